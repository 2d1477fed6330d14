// Stand-in for Applandeo Material-Calendar-View's com.applandeo.materialcalendarview.CalendarView:
// a month grid (weeks from Monday) that opens on the current month, with buttons to the previous
// and next month; each day shows its number and, when an EventDay was set for it, that EventDay's
// drawable. Tapping a day of the shown month reports it to the OnDayClickListener.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Draws a six-week grid of day cells, starting on Monday, for the month held in shownMonth.
 * showMonth rebuilds every cell's number, icon and click listener whenever the month or the set of
 * events changes. Events are looked up by a year-month-day integer key, so the time of day in an
 * EventDay's calendar is ignored. Days outside the shown month stay blank and cannot be clicked.
 * Unlike the library's view, the month changes only through the previous and next buttons, not by
 * swiping.
 */
public class CalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int[] WEEK_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /** First day of the month on screen, at midnight. */
    private final Calendar shownMonth = Calendar.getInstance();
    private final Map<Integer, EventDay> events = new HashMap<>();
    private final TextView monthTitle;
    private final LinearLayout[] cells = new LinearLayout[WEEKS * 7];
    private OnDayClickListener onDayClickListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shownMonth.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shownMonth.add(Calendar.MONTH, 1);
                showMonth();
            }
        });
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        String[] dayNames = new DateFormatSymbols().getShortWeekdays();
        LinearLayout namesRow = new LinearLayout(context);
        for (int weekDay : WEEK_DAYS) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(dayNames[weekDay]);
            namesRow.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(namesRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int iconSize = dp(24);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(0, dp(4), 0, dp(4));
                TextView number = new TextView(context);
                number.setGravity(Gravity.CENTER);
                ImageView icon = new ImageView(context);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cell.addView(number);
                cell.addView(icon, new LayoutParams(iconSize, iconSize));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cells[week * 7 + day] = cell;
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        shownMonth.set(Calendar.HOUR_OF_DAY, 0);
        shownMonth.set(Calendar.MINUTE, 0);
        shownMonth.set(Calendar.SECOND, 0);
        shownMonth.set(Calendar.MILLISECOND, 0);
        showMonth();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    /** Replaces the days that carry a drawable; a later EventDay for the same day wins. */
    public void setEvents(List<EventDay> eventDays) {
        events.clear();
        for (EventDay eventDay : eventDays)
            events.put(dayKey(eventDay.getCalendar()), eventDay);
        showMonth();
    }

    private void showMonth() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        Calendar today = Calendar.getInstance();
        // Cells before the 1st: how far the 1st is from Monday.
        int lead = (shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            LinearLayout cell = cells[i];
            TextView number = (TextView) cell.getChildAt(0);
            ImageView icon = (ImageView) cell.getChildAt(1);
            int dayOfMonth = i - lead + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                number.setText("");
                icon.setImageDrawable(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            final Calendar day = (Calendar) shownMonth.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            number.setText(String.valueOf(dayOfMonth));
            boolean isToday = dayKey(day) == dayKey(today);
            number.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            number.setTextColor(isToday ? Color.RED : Color.DKGRAY);
            final EventDay eventDay = events.get(dayKey(day));
            icon.setImageDrawable(eventDay == null ? null : eventDay.getDrawable());
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDayClickListener != null)
                        onDayClickListener.onDayClick(eventDay != null ? eventDay : new EventDay(day));
                }
            });
        }
    }

    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
