/*
 * Binds the card, image and title of a LiveTVHolder row and nulls them on unbind. ButterKnife
 * calls both.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class LiveTVHolder$$ViewBinder<T extends LiveTVHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds each id in source and casts it to the field's type. A missing or mistyped view throws,
   * naming the field, and the fields before it stay bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_live_tv, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_live_tv, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_live_tv, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_live_tv, "field 'tvTitle'");
  }

  /**
   * Clears all three references to the row's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
  }
}
