/*
 * Binds NotificationActivity's recyclerView field to the R.id.recycleview view, failing if that
 * view is absent, and clears the field on unbind so the view is no longer held.
 */
package com.elridor.app.activities.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
