/*
 * Binds NotificationHolder's five view fields (a card, one image and three texts) to views inside
 * the given item view, and nulls them in unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NotificationHolder$$ViewBinder<T extends NotificationHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; the first missing or mistyped id throws, leaving later fields null
   * while earlier ones stay assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_notification_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_notification_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_notification_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_notification_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notification_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_notification_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_notification_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_notification_date, "field 'tvDate'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views; any access after this
   * sees null.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;
  }
}
