/*
 * Sets BlogActivity's recView from the view with id recycleview, failing with the quoted field
 * name if it is missing, and clears it on unbind.
 */
package com.elridor.app.activities.blogs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BlogActivity$$ViewBinder<T extends BlogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recView = null;
  }
}
