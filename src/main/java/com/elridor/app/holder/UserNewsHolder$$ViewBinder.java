/*
 * Binds a news card's six views (the card, the image, the file-type icon, and the title, detail
 * and date text) onto UserNewsHolder, and nulls all six in unbind. Lookups run in field order, and
 * each one both finds the id and casts the view to the field's type. The first missing or wrongly
 * typed view throws with that field's name, and the fields after it stay unbound.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class UserNewsHolder$$ViewBinder<T extends UserNewsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_news_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_news_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_news_tab_file_type, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.iv_news_tab_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.tv_news_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_news_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_tab_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_news_tab_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_news_tab_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_news_tab_date, "field 'tvDate'");
  }

  /**
   * Must list the same fields that bind sets; a field left out keeps its view reference after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivFileType = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;
  }
}
