/*
 * Attaches the calendar view from the inflated layout to PanchangFragment's calendarView field in
 * bind, and clears that field in unbind; the quoted field text appears in ButterKnife's error when
 * the lookup or the cast fails.
 */
package com.elridor.app.activities.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.applandeo.materialcalendarview.CalendarView;
import com.elridor.app.R;

public class PanchangFragment$$ViewBinder<T extends PanchangFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = (CalendarView) finder.castView(view, R.id.calendarView, "field 'calendarView'");
  }

  @Override public void unbind(T target) {
    target.calendarView = null;
  }
}
