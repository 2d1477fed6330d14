/*
 * Connects the screen's views to the fields of an AddSaintLocation target. bind looks up each view
 * by its resource id in the given source and stores it, cast to the field's type. unbind sets
 * every one of those same fields back to null. The target therefore holds its view references only
 * between the two calls.
 */
package com.elridor.app.activities.saintlocation;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * The type bound lets bind and unbind write the package-visible view fields of AddSaintLocation,
 * and of any subclass, directly.
 */
public class AddSaintLocation$$ViewBinder<T extends AddSaintLocation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view just long enough to cast it into its field.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text is only the
    // label used in that exception's message. castView likewise reports a view whose type does not
    // match the field.
    view = finder.findRequiredView(source, R.id.spinner_saint_type, "field 'sSaintType'");
    target.saintTypeSpinner = finder.castView(view, R.id.spinner_saint_type, "field 'sSaintType'");
    // Inputs alternate with their TextInputLayout, since the activity's validation is passed each
    // edit text together with its layout.
    view = finder.findRequiredView(source, R.id.et_saint_name, "field 'eName'");
    target.nameEditText = finder.castView(view, R.id.et_saint_name, "field 'eName'");
    view = finder.findRequiredView(source, R.id.layout_saint_name, "field 'layName'");
    target.nameLayout = finder.castView(view, R.id.layout_saint_name, "field 'layName'");
    view = finder.findRequiredView(source, R.id.et_saint_name_english, "field 'eSaintNameEnglish'");
    target.nameEnglishEditText = finder.castView(view, R.id.et_saint_name_english, "field 'eSaintNameEnglish'");
    view = finder.findRequiredView(source, R.id.layout_saint_name_english, "field 'laySaintNameEnglish'");
    target.nameEnglishLayout = finder.castView(view, R.id.layout_saint_name_english, "field 'laySaintNameEnglish'");
    view = finder.findRequiredView(source, R.id.et_saint_acharya_shree, "field 'eAcharyShri'");
    target.acharyaShreeEditText = finder.castView(view, R.id.et_saint_acharya_shree, "field 'eAcharyShri'");
    view = finder.findRequiredView(source, R.id.layout_saint_acharya_shree, "field 'layAcharyShri'");
    target.acharyaShreeLayout = finder.castView(view, R.id.layout_saint_acharya_shree, "field 'layAcharyShri'");
    view = finder.findRequiredView(source, R.id.et_saint_address, "field 'eAddress'");
    target.addressEditText = finder.castView(view, R.id.et_saint_address, "field 'eAddress'");
    view = finder.findRequiredView(source, R.id.layout_saint_address, "field 'layAddress'");
    target.addressLayout = finder.castView(view, R.id.layout_saint_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.et_map_location, "field 'eMapLocation'");
    target.mapLocationEditText = finder.castView(view, R.id.et_map_location, "field 'eMapLocation'");
    view = finder.findRequiredView(source, R.id.layout_map_location, "field 'layMapLocation'");
    target.mapLocationLayout = finder.castView(view, R.id.layout_map_location, "field 'layMapLocation'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'eCity'");
    target.cityEditText = finder.castView(view, R.id.et_city, "field 'eCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layCity'");
    target.cityLayout = finder.castView(view, R.id.layout_city, "field 'layCity'");
    view = finder.findRequiredView(source, R.id.et_district, "field 'eDistrict'");
    target.districtEditText = finder.castView(view, R.id.et_district, "field 'eDistrict'");
    view = finder.findRequiredView(source, R.id.layout_district, "field 'layDistrict'");
    target.districtLayout = finder.castView(view, R.id.layout_district, "field 'layDistrict'");
    view = finder.findRequiredView(source, R.id.et_state, "field 'eState'");
    target.stateEditText = finder.castView(view, R.id.et_state, "field 'eState'");
    view = finder.findRequiredView(source, R.id.layout_state, "field 'layState'");
    target.stateLayout = finder.castView(view, R.id.layout_state, "field 'layState'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'eContact'");
    target.contactEditText = finder.castView(view, R.id.et_contact, "field 'eContact'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'layContact'");
    target.contactLayout = finder.castView(view, R.id.layout_contact, "field 'layContact'");
    // The image view, the image button and the two action buttons come after the text fields. The
    // activity attaches its click handling to these buttons only after bind has filled them.
    view = finder.findRequiredView(source, R.id.iv_image_saint, "field 'ivSaintImage'");
    target.saintImageView = finder.castView(view, R.id.iv_image_saint, "field 'ivSaintImage'");
    view = finder.findRequiredView(source, R.id.btn_image_saint, "field 'btnSaintImage'");
    target.saintImageButton = finder.castView(view, R.id.btn_image_saint, "field 'btnSaintImage'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Called when the binding is released. Afterwards every one of these fields reads null, so no
   * view can be reached through the target once its layout is gone.
   */
  @Override
  public void unbind(T target) {
    target.saintTypeSpinner = null;
    target.nameEditText = null;
    target.nameLayout = null;
    target.nameEnglishEditText = null;
    target.nameEnglishLayout = null;
    target.acharyaShreeEditText = null;
    target.acharyaShreeLayout = null;
    target.addressEditText = null;
    target.addressLayout = null;
    target.mapLocationEditText = null;
    target.mapLocationLayout = null;
    target.cityEditText = null;
    target.cityLayout = null;
    target.districtEditText = null;
    target.districtLayout = null;
    target.stateEditText = null;
    target.stateLayout = null;
    target.contactEditText = null;
    target.contactLayout = null;
    target.saintImageView = null;
    target.saintImageButton = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
