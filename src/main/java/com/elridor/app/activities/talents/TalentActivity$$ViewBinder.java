/*
 * Copies the three views a TalentActivity needs out of its inflated layout into the activity's
 * fields, and fails if any of them is missing. Unbinding clears those fields again.
 */
package com.elridor.app.activities.talents;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentActivity$$ViewBinder<T extends TalentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id on the source and cast to its field's type. The quoted field
   * names are only used to label the error raised when an id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recView'");
    view = (View) finder.findRequiredView(source, R.id.fab_new_talent, "field 'bAddTalent'");
    target.fabNewTalent = finder.castView(view, R.id.fab_new_talent, "field 'bAddTalent'");
    view = (View) finder.findRequiredView(source, R.id.tv_marquee_talent, "field 'tMarqueTalent'");
    target.tvMarqueeTalent = finder.castView(view, R.id.tv_marquee_talent, "field 'tMarqueTalent'");
  }

  /**
   * Nulls the fields so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.fabNewTalent = null;
    target.tvMarqueeTalent = null;
  }
}
