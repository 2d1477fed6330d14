/*
 * ButterKnife binder that finds the agenda_calendar_view view in the bound layout, casts it and
 * stores it in the fragment's agendaCalendarView field; unbind clears that field again.
 */
package com.elridor.app.activities.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.github.tibolte.agendacalendarview.AgendaCalendarView;
import com.elridor.app.R;

public class CalendarFragment$$ViewBinder<T extends com.elridor.app.activities.calendar.CalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so the
    // fragment layout must contain it.
    view = finder.findRequiredView(source, R.id.agenda_calendar_view, "field 'mAgendaCalendarView'");
    target.agendaCalendarView = finder.<AgendaCalendarView>castView(view, R.id.agenda_calendar_view, "field 'mAgendaCalendarView'");
  }

  @Override
  public void unbind(T target) {
    target.agendaCalendarView = null;
  }
}
