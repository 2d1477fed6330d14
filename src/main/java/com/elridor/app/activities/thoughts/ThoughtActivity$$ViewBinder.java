/*
 * Binds the RecyclerView with id recycleview into the recView field of a ThoughtActivity target
 * and nulls it on unbind; a missing id or non-RecyclerView view stops the bind.
 */
package com.elridor.app.activities.thoughts;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ThoughtActivity$$ViewBinder<T extends ThoughtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recView = null;
  }
}
