package com.elridor.app.activities.livetv;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * Binds recView to R.id.recycleview. findRequiredView fails, naming the field, if the layout
 * lacks that view. unbind clears the reference.
 */
@SuppressWarnings("unchecked")
public class LiveTVActivity$$ViewBinder<T extends com.elridor.app.activities.livetv.LiveTVActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override
  public void unbind(T target) {
    target.recView = null;
  }
}
