/*
 * Fills the eight view fields of a ContactHolder from its contact card layout and clears them
 * again. These are the card, photo, name, mobile number, and the call, email, SMS and overflow
 * icons. bind finds each view by id in source and casts it to the field's type. A missing id or a
 * wrong view type fails at bind time, and the quoted field name says which field it was.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ContactHolder$$ViewBinder<T extends ContactHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_contact_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_contact_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_contact_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_contact_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_contact_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.iv_contact_call, "field 'bCall'");
    target.bCall = finder.castView(view, R.id.iv_contact_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_contact_email, "field 'bEmail'");
    target.bEmail = finder.castView(view, R.id.iv_contact_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_contact_sms, "field 'bSMS'");
    target.bSMS = finder.castView(view, R.id.iv_contact_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.iv_contact_overflow, "field 'bOverflow'");
    target.bOverflow = finder.castView(view, R.id.iv_contact_overflow, "field 'bOverflow'");
  }

  /**
   * Resets all eight fields to null so the holder stops referencing the card's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvMobile = null;
    target.bCall = null;
    target.bEmail = null;
    target.bSMS = null;
    target.bOverflow = null;
  }
}
