/*
 * Binds OrganizationListHolder's title text, more text and nested RecyclerView from the row view,
 * and clears all three in unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationListHolder$$ViewBinder<T extends OrganizationListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * There is no card_view here: only three ids are looked up, and rec_org_list must be a
   * RecyclerView or castView throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_org_list_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_org_list_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_org_list_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_org_list_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.rec_org_list, "field 'recList'");
    target.recList = finder.castView(view, R.id.rec_org_list, "field 'recList'");
  }

  /**
   * Nulls recList too, so the holder stops referencing the inner list view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMore = null;
    target.recList = null;
  }
}
