/*
 * Binds the nine views of a MatrimonyHolder row: a card, an image, two texts and five action
 * icons. It nulls all nine on unbind. ButterKnife calls bind while the holder is constructed, and
 * unbind when the binding is released.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MatrimonyHolder$$ViewBinder<T extends MatrimonyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are found by id in source one at a time, then cast to each field's declared type. The
   * five action fields are ImageViews despite their prefix, so the layout needs image views at
   * those ids. The first missing id or mismatched type throws with the quoted field name. The
   * fields bound before it keep their views and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_matrimony_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_user_reg, "field 'tvReg'");
    target.tvReg = finder.castView(view, R.id.tv_user_reg, "field 'tvReg'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_matrimony_title, "field 'tvTitle'");
    // Each of the five action icons only gets a reference here; any listener has to be set on
    // these fields by whoever fills the row.
    view = finder.findRequiredView(source, R.id.iv_matrimony_call, "field 'bCall'");
    target.bCall = finder.castView(view, R.id.iv_matrimony_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_email, "field 'bEmail'");
    target.bEmail = finder.castView(view, R.id.iv_matrimony_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_map, "field 'bMap'");
    target.bMap = finder.castView(view, R.id.iv_matrimony_map, "field 'bMap'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_share, "field 'bShare'");
    target.bShare = finder.castView(view, R.id.iv_matrimony_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_sms, "field 'bSMS'");
    target.bSMS = finder.castView(view, R.id.iv_matrimony_sms, "field 'bSMS'");
  }

  /**
   * Clears all nine references so the holder stops keeping the row's views reachable.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvReg = null;
    target.tvTitle = null;
    target.bCall = null;
    target.bEmail = null;
    target.bMap = null;
    target.bShare = null;
    target.bSMS = null;
  }
}
