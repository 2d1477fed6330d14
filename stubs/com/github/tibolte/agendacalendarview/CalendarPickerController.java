// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.CalendarPickerController:
// told when the agenda scrolls to another day, when a day's header is tapped and when an event is
// tapped.
package com.github.tibolte.agendacalendarview;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;

import java.util.Calendar;

public interface CalendarPickerController {
    void onDaySelected(DayItem dayItem);

    void onEventSelected(CalendarEvent event);

    void onScrollToDate(Calendar calendar);
}
