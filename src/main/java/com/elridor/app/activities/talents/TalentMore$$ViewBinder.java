/*
 * Copies the single list view that TalentMore needs from its inflated layout into the activity's
 * recyclerView field, failing if the id is absent, and nulls that field again on unbind.
 */
package com.elridor.app.activities.talents;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentMore$$ViewBinder<T extends TalentMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
