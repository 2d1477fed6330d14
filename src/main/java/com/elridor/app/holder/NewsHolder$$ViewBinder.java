/*
 * Assigns NewsHolder's six view fields from its item view and later nulls them. It follows the
 * minority binder but has no category field: bind does a required lookup and a typed cast for each
 * id, and unbind releases every reference.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NewsHolder$$ViewBinder<T extends NewsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView throws if the id is absent under source, and
   * castView throws if the found view does not match the field type, for example a TextView id
   * assigned to ivImage. The description string only feeds those error messages.
   */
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

  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivFileType = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;
  }
}
