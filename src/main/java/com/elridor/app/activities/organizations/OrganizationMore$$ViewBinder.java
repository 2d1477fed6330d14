/*
 * Binds the activity's recyclerView field to the view with id recycleview, failing through
 * findRequiredView if that view is missing from the layout, and sets the field back to null on
 * unbind.
 */
package com.elridor.app.activities.organizations;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationMore$$ViewBinder<T extends com.elridor.app.activities.organizations.OrganizationMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
