// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.models.DayItem:
// a day of the agenda, handed to CalendarPickerController.onDaySelected.
package com.github.tibolte.agendacalendarview.models;

import java.util.Date;

public class DayItem {

    private final Date date;

    public DayItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "DayItem{date=" + date + "}";
    }
}
