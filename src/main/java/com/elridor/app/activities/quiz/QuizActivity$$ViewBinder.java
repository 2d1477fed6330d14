/*
 * Wires an activity's viewPager field to the viewpager view found in the given source, failing
 * when that view is missing, and sets the field back to null on unbind.
 */
package com.elridor.app.activities.quiz;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class QuizActivity$$ViewBinder<T extends com.elridor.app.activities.quiz.QuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
