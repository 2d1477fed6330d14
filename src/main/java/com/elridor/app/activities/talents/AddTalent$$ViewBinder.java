/*
 * Connects AddTalent's view fields to the views in its layout. bind looks up each id in source
 * through the ButterKnife Finder, casts the view to the type of the matching field and stores it
 * on target; unbind clears the same fields. Every view is fetched with findRequiredView, so
 * binding stops with an error naming the quoted field description as soon as an id is absent or
 * the view cannot be cast. AddTalent.onCreate calls ButterKnife.bind(this) before it touches any
 * of these fields, so all of them are set by the time init runs.
 */
package com.elridor.app.activities.talents;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * Typed on T extends AddTalent so it can bind an AddTalent or any subclass of it, writing straight
 * into its package-visible fields.
 */
public class AddTalent$$ViewBinder<T extends AddTalent> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where ids are searched (for an activity bound with ButterKnife.bind(this), the
   * activity itself); the single view variable is reused for each lookup and then handed to
   * castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used to build the error message if the lookup or the cast
    // fails; it has no effect on which field receives the view.
    view = finder.findRequiredView(source, R.id.spinner_category, "field 'sCategory'");
    target.sCategory = finder.castView(view, R.id.spinner_category, "field 'sCategory'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'eName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'eName'");
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layName'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layName'");
    view = finder.findRequiredView(source, R.id.et_about_you_short, "field 'eAboutYouShort'");
    target.etAboutYouShort = finder.castView(view, R.id.et_about_you_short, "field 'eAboutYouShort'");
    view = finder.findRequiredView(source, R.id.layout_about_you_short, "field 'layAboutYouShort'");
    target.layoutAboutYouShort = finder.castView(view, R.id.layout_about_you_short, "field 'layAboutYouShort'");
    view = finder.findRequiredView(source, R.id.et_about_talent, "field 'eAboutTalent'");
    target.etAboutTalent = finder.castView(view, R.id.et_about_talent, "field 'eAboutTalent'");
    view = finder.findRequiredView(source, R.id.layout_about_talent, "field 'layAboutTalent'");
    target.layoutAboutTalent = finder.castView(view, R.id.layout_about_talent, "field 'layAboutTalent'");
    view = finder.findRequiredView(source, R.id.et_talent_address, "field 'eAddress'");
    target.etTalentAddress = finder.castView(view, R.id.et_talent_address, "field 'eAddress'");
    view = finder.findRequiredView(source, R.id.layout_talent_address, "field 'layAddress'");
    target.layoutTalentAddress = finder.castView(view, R.id.layout_talent_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.et_map_location, "field 'eMapLocation'");
    target.etMapLocation = finder.castView(view, R.id.et_map_location, "field 'eMapLocation'");
    view = finder.findRequiredView(source, R.id.layout_map_location, "field 'layMapLocation'");
    target.layoutMapLocation = finder.castView(view, R.id.layout_map_location, "field 'layMapLocation'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'eCity'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'eCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layCity'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layCity'");
    view = finder.findRequiredView(source, R.id.et_district, "field 'eDistrict'");
    target.etDistrict = finder.castView(view, R.id.et_district, "field 'eDistrict'");
    view = finder.findRequiredView(source, R.id.layout_district, "field 'layDistrict'");
    target.layoutDistrict = finder.castView(view, R.id.layout_district, "field 'layDistrict'");
    view = finder.findRequiredView(source, R.id.et_state, "field 'eState'");
    target.etState = finder.castView(view, R.id.et_state, "field 'eState'");
    view = finder.findRequiredView(source, R.id.layout_state, "field 'layState'");
    target.layoutState = finder.castView(view, R.id.layout_state, "field 'layState'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'eContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'eContact'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'layContact'");
    target.layoutContact = finder.castView(view, R.id.layout_contact, "field 'layContact'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'eEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'eEmail'");
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layEmail'");
    target.layoutEmail = finder.castView(view, R.id.layout_email, "field 'layEmail'");
    view = finder.findRequiredView(source, R.id.et_website, "field 'eWebsite'");
    target.etWebsite = finder.castView(view, R.id.et_website, "field 'eWebsite'");
    view = finder.findRequiredView(source, R.id.layout_website, "field 'layWebsite'");
    target.layoutWebsite = finder.castView(view, R.id.layout_website, "field 'layWebsite'");
    // castView infers the target type from the field, so the same call returns an ImageView for
    // ivLogo and an ImageButton for btnLogo.
    view = finder.findRequiredView(source, R.id.iv_image_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_image_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.btn_image_logo, "field 'bLogo'");
    target.btnLogo = finder.castView(view, R.id.btn_image_logo, "field 'bLogo'");
    view = finder.findRequiredView(source, R.id.iv_image_talent, "field 'ivTalent'");
    target.ivTalent = finder.castView(view, R.id.iv_image_talent, "field 'ivTalent'");
    view = finder.findRequiredView(source, R.id.btn_image_talent, "field 'bTalent'");
    target.btnTalent = finder.castView(view, R.id.btn_image_talent, "field 'bTalent'");
    // The cancel and submit buttons are bound last; AddTalent.init attaches its click listener to
    // them after bind has returned.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Nulls every field that bind set so the target no longer references the views. Any field added
   * to bind needs a matching line here, and code running on target after unbind sees null for all
   * of them.
   */
  @Override public void unbind(T target) {
    target.sCategory = null;
    target.etName = null;
    target.layoutName = null;
    target.etAboutYouShort = null;
    target.layoutAboutYouShort = null;
    target.etAboutTalent = null;
    target.layoutAboutTalent = null;
    target.etTalentAddress = null;
    target.layoutTalentAddress = null;
    target.etMapLocation = null;
    target.layoutMapLocation = null;
    target.etCity = null;
    target.layoutCity = null;
    target.etDistrict = null;
    target.layoutDistrict = null;
    target.etState = null;
    target.layoutState = null;
    target.etContact = null;
    target.layoutContact = null;
    target.etEmail = null;
    target.layoutEmail = null;
    target.etWebsite = null;
    target.layoutWebsite = null;
    target.ivLogo = null;
    target.btnLogo = null;
    target.ivTalent = null;
    target.btnTalent = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
