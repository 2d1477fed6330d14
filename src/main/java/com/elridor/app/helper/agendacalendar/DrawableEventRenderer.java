package com.elridor.app.helper.agendacalendar;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.github.tibolte.agendacalendarview.render.EventRenderer;

/**
 * Draws an agenda event as two lines, title and location, with a dot in the event's colour
 * before the title. It uses the platform's two-line list item, so it needs no layout of its own.
 */
public class DrawableEventRenderer extends EventRenderer<BaseCalendarEvent> {

    private static final int DOT_DP = 10;

    public DrawableEventRenderer() {
    }

    @Override
    public void render(View view, BaseCalendarEvent event) {
        TextView title = (TextView) view.findViewById(android.R.id.text1);
        TextView location = (TextView) view.findViewById(android.R.id.text2);
        if (title != null) {
            title.setText(event.getTitle());
            int size = Math.round(DOT_DP * view.getResources().getDisplayMetrics().density);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(event.getColor());
            dot.setSize(size, size);
            title.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
            title.setCompoundDrawablePadding(size / 2);
        }
        if (location != null) {
            location.setText(event.getLocation());
        }
    }

    @Override
    public int getEventLayout() {
        return android.R.layout.simple_list_item_2;
    }
}
