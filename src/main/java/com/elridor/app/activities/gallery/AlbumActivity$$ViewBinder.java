/*
 * Binds AlbumActivity's recyclerView field to the R.id.recycleview view when ButterKnife.bind
 * runs, and fails if that view is missing from the layout; unbind clears the field again.
 */
package com.elridor.app.activities.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AlbumActivity$$ViewBinder<T extends AlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(final T target) {
    target.recyclerView = null;
  }
}
