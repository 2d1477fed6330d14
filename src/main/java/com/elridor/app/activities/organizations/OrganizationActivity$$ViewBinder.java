/*
 * Copies the list view and the add button of an organization screen into the matching
 * OrganizationActivity fields, and sets them back to null on unbind; bind must run before the
 * activity uses either field.
 */
package com.elridor.app.activities.organizations;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationActivity$$ViewBinder<T extends OrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The labels 'recView' and 'bAddOrg' only describe the lookups and differ from the field
    // names.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recView'");
    view = finder.findRequiredView(source, R.id.fab_new_organization, "field 'bAddOrg'");
    target.addOrganizationButton = finder.castView(view, R.id.fab_new_organization, "field 'bAddOrg'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.addOrganizationButton = null;
  }
}
