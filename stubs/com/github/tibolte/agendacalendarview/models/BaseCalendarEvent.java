// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.models.BaseCalendarEvent:
// the plain event (title, description, location, colour, start, end, all-day), drawn by the
// agenda's built-in renderer as its colour bar, title and location.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public class BaseCalendarEvent implements CalendarEvent {

    private final String title;
    private final String description;
    private final String location;
    private final int color;
    private final Calendar startTime;
    private final Calendar endTime;
    private final boolean allDay;

    public BaseCalendarEvent(String title, String description, String location, int color, Calendar startTime, Calendar endTime, boolean allDay) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public int getColor() {
        return color;
    }

    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    @Override
    public Calendar getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        // The description and the all-day flag can be read only through this string, because this
        // stub has no getDescription or isAllDay, while the library's BaseCalendarEvent has both.
        return "BaseCalendarEvent{title='" + title + "', description='" + description + "', location='" + location
                + "', start=" + startTime.getTime() + ", end=" + endTime.getTime() + ", allDay=" + allDay + "}";
    }
}
