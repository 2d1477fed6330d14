/*
 * Wires a fragment's recyclerView field to the recycler_view view found in the given source,
 * failing when that view is missing, and sets the field back to null on unbind.
 */
package com.elridor.app.activities.quiz;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class JainSaarFragment$$ViewBinder<T extends com.elridor.app.activities.quiz.JainSaarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
