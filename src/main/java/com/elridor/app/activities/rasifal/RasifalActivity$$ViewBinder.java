/*
 * Binds RasifalActivity's recyclerView field to the R.id.gv_rasifal view, failing if that view is
 * absent, and clears the field again on unbind.
 */
package com.elridor.app.activities.rasifal;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class RasifalActivity$$ViewBinder<T extends RasifalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.gv_rasifal,"field 'recView'");
    target.recyclerView = finder.castView(view,R.id.gv_rasifal,"field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
