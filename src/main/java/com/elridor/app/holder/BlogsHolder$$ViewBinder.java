/*
 * Fills the six view fields of a BlogsHolder from its blog card layout, including the date and
 * author-name text, and clears them again. bind finds each view by id in source and casts it to
 * the field's type. A missing view fails at bind time, and the quoted field name in the message
 * tells which one it was.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BlogsHolder$$ViewBinder<T extends BlogsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_blogs_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_blogs_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_blogs_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_blogs_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_blogs_tab_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_blogs_tab_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_blogs_tab_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_blogs_tab_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_blogs_tab_by_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_blogs_tab_by_name, "field 'tvName'");
  }

  /**
   * Resets all six fields to null so the holder stops referencing the card's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;
    target.tvName = null;
  }
}
