/*
 * ButterKnife binder that finds the tv_day_detail_text view, casts it to TextView and stores it in
 * tvDayDetailText; unbind sets that field back to null.
 */
package com.elridor.app.activities.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PanchangDetailFragment$$ViewBinder<T extends com.elridor.app.activities.calendar.PanchangDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day_detail_text, "field 'tvDetail'");
    target.tvDayDetailText = finder.<TextView>castView(view, R.id.tv_day_detail_text, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvDayDetailText = null;
  }
}
