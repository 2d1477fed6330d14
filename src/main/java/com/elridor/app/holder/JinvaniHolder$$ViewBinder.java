/*
 * Fills the card, image and title fields of a JinvaniHolder from its row layout, and nulls them on
 * unbind. ButterKnife drives both calls.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class JinvaniHolder$$ViewBinder<T extends JinvaniHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to its field type. A failure throws with the
   * quoted field name, and the earlier assignments stay in place.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_jinvani_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_jinvani_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_jinvani_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_jinvani_title, "field 'tvTitle'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
  }
}
