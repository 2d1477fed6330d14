// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.render.EventRenderer:
// draws one kind of event. The agenda inflates getEventLayout() and hands the view to render().
// A subclass must extend EventRenderer<ConcreteEventClass> directly: the agenda reads that class
// to pick the renderer of an event.
package com.github.tibolte.agendacalendarview.render;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;

import java.lang.reflect.ParameterizedType;

public abstract class EventRenderer<T extends CalendarEvent> {

    public abstract void render(View view, T event);

    @LayoutRes
    public abstract int getEventLayout();

    @SuppressWarnings("unchecked")
    public Class<T> getRenderType() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }
}
