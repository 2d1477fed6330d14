/*
 * Butter Knife binder for ProgramActivity: bind finds the required recycleview view in the source
 * and stores it in the target's recyclerView field, and unbind clears that field.
 */
package com.elridor.app.activities.programs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ProgramActivity$$ViewBinder<T extends ProgramActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
