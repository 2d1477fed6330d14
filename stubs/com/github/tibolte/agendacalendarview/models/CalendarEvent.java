// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.models.CalendarEvent:
// an event of the agenda, listed on every day from its start to its end.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public interface CalendarEvent {
    Calendar getStartTime();

    Calendar getEndTime();
}
