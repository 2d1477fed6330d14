/*
 * Binds the ten views of a Teerth card onto TeerthHolder: the card, two images, the five
 * ImageViews bCall, bEmail, bMap, bShare and bSMS, and the title and god-name TextViews. bind runs
 * a required find-then-cast for each id in field order, so the first missing or mistyped view
 * aborts binding and leaves the later fields unset. unbind nulls the same ten fields, so the
 * holder drops every view reference it took.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TeerthHolder$$ViewBinder<T extends TeerthHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_teerth_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_image_god, "field 'ivGodImage'");
    target.ivGodImage = finder.castView(view, R.id.iv_teerth_tab_image_god, "field 'ivGodImage'");
    // bCall through bSMS are cast to ImageView, the field type in TeerthHolder, so each of these
    // five ids must name an ImageView or a subclass of it in the layout.
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_call, "field 'bCall'");
    target.bCall = finder.castView(view, R.id.iv_teerth_tab_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_email, "field 'bEmail'");
    target.bEmail = finder.castView(view, R.id.iv_teerth_tab_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_map, "field 'bMap'");
    target.bMap = finder.castView(view, R.id.iv_teerth_tab_map, "field 'bMap'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_share, "field 'bShare'");
    target.bShare = finder.castView(view, R.id.iv_teerth_tab_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_sms, "field 'bSMS'");
    target.bSMS = finder.castView(view, R.id.iv_teerth_tab_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.tv_teerth_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_teerth_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_teerth_tab_god_name, "field 'tvGodName'");
    target.tvGodName = finder.castView(view, R.id.tv_teerth_tab_god_name, "field 'tvGodName'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivGodImage = null;
    target.bCall = null;
    target.bEmail = null;
    target.bMap = null;
    target.bShare = null;
    target.bSMS = null;
    target.tvTitle = null;
    target.tvGodName = null;
  }
}
