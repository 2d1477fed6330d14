/*
 * Fills the card, image and title fields of a HomeTabHolder from a row layout, and nulls them on
 * unbind. ButterKnife drives both calls.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class HomeTabHolder$$ViewBinder<T extends HomeTabHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found in source and cast to the field's type. A missing id or a wrong view type
   * throws, naming the field in the quoted text, and the fields before it stay assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_home_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_home_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_home_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_home_tab_title, "field 'tvTitle'");
  }

  /**
   * After this the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
  }
}
