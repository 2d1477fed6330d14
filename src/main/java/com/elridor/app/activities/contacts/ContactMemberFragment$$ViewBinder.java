/*
 * Binds the fragment's recycler view to the view with id recycleview when the layout is attached,
 * and clears that field again on unbind.
 */
package com.elridor.app.activities.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ContactMemberFragment$$ViewBinder<T extends ContactMemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so it does not outlive the layout.
    target.recyclerView = null;
  }
}
