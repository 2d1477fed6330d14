/*
 * Binds CalendarActivity's viewPager field to the view with id viewpager when ButterKnife.bind
 * runs in its onCreate, failing if the layout lacks that id; unbind clears it.
 */
package com.elridor.app.activities.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class CalendarActivity$$ViewBinder<T extends com.elridor.app.activities.calendar.CalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
