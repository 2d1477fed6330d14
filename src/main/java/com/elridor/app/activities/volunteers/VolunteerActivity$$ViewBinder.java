/*
 * Wires the volunteer form's twelve views into a VolunteerActivity. bind looks up each view by its
 * resource id in the given source, casts it to the type of the matching target field and assigns
 * it. unbind sets the same twelve fields back to null. When a required id is absent from the
 * source, ButterKnife reports the field name quoted in the description string.
 */
package com.elridor.app.activities.volunteers;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * Typed on VolunteerActivity, so it can write straight into that activity's package-visible view
 * fields.
 */
public class VolunteerActivity$$ViewBinder<T extends com.elridor.app.activities.volunteers.VolunteerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, since each found view is only needed until
    // its cast and assignment.
    View view;
    // Each pair of calls first finds the view, failing with the quoted field name if it is absent,
    // then casts it to the declared type of the target field.
    view = finder.findRequiredView(source, R.id.iv_image_user, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image_user, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_image, "field 'btnImage'");
    target.btnImage = finder.castView(view, R.id.btn_image, "field 'btnImage'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'inputName'");
    target.inputName = finder.castView(view, R.id.et_name, "field 'inputName'");
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'inputMobile'");
    target.inputMobile = finder.castView(view, R.id.et_mobile, "field 'inputMobile'");
    view = finder.findRequiredView(source, R.id.layout_mobile, "field 'layoutMobile'");
    target.layoutMobile = finder.castView(view, R.id.layout_mobile, "field 'layoutMobile'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'inputEmail'");
    target.inputEmail = finder.castView(view, R.id.et_email, "field 'inputEmail'");
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
    target.layoutEmail = finder.castView(view, R.id.layout_email, "field 'layoutEmail'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'inputCity'");
    target.inputCity = finder.castView(view, R.id.et_city, "field 'inputCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Clears every field set in bind, so the target keeps no references to its views after
   * unbinding. A field added to bind also needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.btnImage = null;
    target.inputName = null;
    target.layoutName = null;
    target.inputMobile = null;
    target.layoutMobile = null;
    target.inputEmail = null;
    target.layoutEmail = null;
    target.inputCity = null;
    target.layoutCity = null;
    target.bSubmit = null;
    target.bCancel = null;
  }
}
