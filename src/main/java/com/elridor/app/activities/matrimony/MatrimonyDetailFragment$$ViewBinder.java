/*
 * Connects the detail fragment's thirteen view fields to views in its inflated layout, and later
 * clears them. ButterKnife finds this class by the "$$ViewBinder" suffix on the fragment's class
 * name when the fragment calls ButterKnife.bind. bind looks up each view by resource id through
 * the finder, casts it to the field's declared type and stores it on the target. unbind sets the
 * same thirteen fields back to null, so it only matters after bind has run.
 */
package com.elridor.app.activities.matrimony;

import android.view.View;

import com.elridor.app.R;

public class MatrimonyDetailFragment$$ViewBinder<T extends com.elridor.app.activities.matrimony.MatrimonyDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled one at a time in this order. findRequiredView throws when an id is absent
   * from source, so a missing view stops binding partway: fields assigned before it stay set and
   * the rest stay untouched. The quoted text only labels the field in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, so each lookup and the cast after it must name
    // the same id, or the cast would apply to the wrong view.
    view = finder.findRequiredView(source, R.id.iv_matrimony_call, "field 'bCall'");
    target.callButton = finder.castView(view, R.id.iv_matrimony_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_email, "field 'bEmail'");
    target.emailButton = finder.castView(view, R.id.iv_matrimony_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_map, "field 'bMap'");
    target.mapButton = finder.castView(view, R.id.iv_matrimony_map, "field 'bMap'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.iv_matrimony_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_sms, "field 'bSMS'");
    target.smsButton = finder.castView(view, R.id.iv_matrimony_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.iv_matrimony_detail_image, "field 'ivImage'");
    target.detailImage = finder.castView(view, R.id.iv_matrimony_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_user_reg, "field 'tvUserReg'");
    target.userRegView = finder.castView(view, R.id.tv_user_reg, "field 'tvUserReg'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.userNameView = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_user_detail_text, "field 'tvUserDetail'");
    target.userDetailView = finder.castView(view, R.id.tv_matrimony_user_detail_text, "field 'tvUserDetail'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_address_detail_text, "field 'tvAddressDetail'");
    target.addressDetailView = finder.castView(view, R.id.tv_matrimony_address_detail_text, "field 'tvAddressDetail'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_family_detail_text, "field 'tvFamilyDetail'");
    target.familyDetailView = finder.castView(view, R.id.tv_matrimony_family_detail_text, "field 'tvFamilyDetail'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_contact_detail_1_text, "field 'tvContactDetail1'");
    target.contactDetail1View = finder.castView(view, R.id.tv_matrimony_contact_detail_1_text, "field 'tvContactDetail1'");
    view = finder.findRequiredView(source, R.id.tv_matrimony_contact_detail_2_text, "field 'tvContactDetail2'");
    target.contactDetail2View = finder.castView(view, R.id.tv_matrimony_contact_detail_2_text, "field 'tvContactDetail2'");
  }

  /**
   * Clears exactly the fields that bind assigned. After this, any use of them in the fragment
   * reads null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.callButton = null;
    target.emailButton = null;
    target.mapButton = null;
    target.shareButton = null;
    target.smsButton = null;
    target.detailImage = null;
    target.userRegView = null;
    target.userNameView = null;
    target.userDetailView = null;
    target.addressDetailView = null;
    target.familyDetailView = null;
    target.contactDetail1View = null;
    target.contactDetail2View = null;
  }
}
