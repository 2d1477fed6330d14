/*
 * Binds MediaFragment's recView field to the RecyclerView with id recycleview in the given source.
 * findRequiredView fails with the field description if that view is absent, and unbind sets the
 * field back to null.
 */
package com.elridor.app.activities.media;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MediaFragment$$ViewBinder<T extends com.elridor.app.activities.media.MediaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recView = (RecyclerView)
        finder.castView(
            finder.findRequiredView(source, R.id.recycleview, "field 'recView'"),
            R.id.recycleview,
            "field 'recView'");
  }

  @Override
  public void unbind(final T target) {
    target.recView = null;
  }
}
