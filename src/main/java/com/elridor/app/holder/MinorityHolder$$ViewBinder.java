/*
 * Fills the seven view fields of a MinorityHolder from its item view and clears them again. bind
 * looks up each id inside source and casts the view to the field's declared type. unbind sets
 * every field back to null, so the holder no longer keeps those views.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MinorityHolder$$ViewBinder<T extends MinorityHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view passed in by MinorityHolder's constructor, and each lookup is scoped
   * to it, so the shared card_view id resolves only within this one row. A missing id or a view of
   * the wrong type throws, and any field assigned before that point stays set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_minority_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_minority_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_minority_tab_file_type, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.iv_minority_tab_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.tv_minority_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_minority_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_minority_tab_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_minority_tab_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_minority_tab_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_minority_tab_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_minority_tab_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_minority_tab_date, "field 'tvDate'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivFileType = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvCategory = null;
    target.tvDate = null;
  }
}
