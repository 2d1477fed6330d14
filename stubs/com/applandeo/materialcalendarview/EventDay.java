// Stand-in for Applandeo Material-Calendar-View's com.applandeo.materialcalendarview.EventDay: a
// day of the CalendarView with the drawable shown under its number.
package com.applandeo.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class EventDay {

    private final Calendar calendar;
    private final Drawable drawable;

    public EventDay(Calendar day, Drawable drawable) {
        this.calendar = day;
        this.drawable = drawable;
    }

    /** A tapped day that has no event. */
    EventDay(Calendar day) {
        this(day, null);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    Drawable getDrawable() {
        return drawable;
    }
}
