/*
 * Binds a talent card's five views (the card, the image, and the title, city and rate TextViews)
 * onto TalentItemHolder, then nulls the same five in unbind. Every lookup is required, so an
 * inflated layout that lacks one of these ids, or holds a different view class there, throws
 * during binding with the quoted field name in the message.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentItemHolder$$ViewBinder<T extends TalentItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_talent_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_talent_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_talent_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_talent_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_talent_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_talent_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_talent_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_talent_rate, "field 'tvRate'");
  }

  /**
   * Mirrors bind field for field; a field added to one method needs the matching line in the
   * other.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.tvRate = null;
  }
}
