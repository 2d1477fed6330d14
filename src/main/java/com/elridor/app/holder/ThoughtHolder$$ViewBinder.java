/*
 * Attaches a thought card's CardView, ImageView and thought TextView to ThoughtHolder in bind, and
 * clears them in unbind.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ThoughtHolder$$ViewBinder<T extends ThoughtHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required and cast to its field's type, so a layout that is missing tv_thought, or
   * uses another view class for it, throws here with the field named.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_thought_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_thought_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_thought, "field 'tvThought'");
    target.tvThought = finder.castView(view, R.id.tv_thought, "field 'tvThought'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvThought = null;
  }
}
