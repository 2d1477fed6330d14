/*
 * Attaches a talent section's title and more TextViews and its nested RecyclerView to
 * TalentListHolder, and releases all three in unbind.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentListHolder$$ViewBinder<T extends TalentListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_talent_list_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_talent_list_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_talent_list_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_talent_list_more, "field 'tvMore'");
    // recList is cast to RecyclerView, so rec_talent_list must be a RecyclerView in the layout or
    // binding throws.
    view = finder.findRequiredView(source, R.id.rec_talent_list, "field 'recList'");
    target.recList = finder.castView(view, R.id.rec_talent_list, "field 'recList'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMore = null;
    target.recList = null;
  }
}
