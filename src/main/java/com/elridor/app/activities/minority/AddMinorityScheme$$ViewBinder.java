/*
 * Wires the add-scheme screen's thirteen view fields to its inflated layout and releases them
 * again. bind looks up each view by its resource id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. The quoted
 * field labels are used for the error text when a lookup or cast fails.
 */
package com.elridor.app.activities.minority;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddMinorityScheme$$ViewBinder<T extends AddMinorityScheme> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView throws if the id is absent from the layout, so
   * binding stops at the first missing view. Each castView must directly follow its own lookup,
   * because the single view variable is reused for every pair and would otherwise hold the wrong
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_category, "field 'sCategory'");
    target.spinnerCategory = finder.castView(view, R.id.spinner_category, "field 'sCategory'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
    target.etTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
    target.layoutTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.layoutDescription = finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.spinner_file_type, "field 'sFileType'");
    target.spinnerFileType = finder.castView(view, R.id.spinner_file_type, "field 'sFileType'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.ivFile = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.btnSelectFile = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
    target.layAttachment = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * After this runs, every bound field on the target is null, so nothing may touch those views
   * until bind runs again; dropping the references lets the views be collected with the torn-down
   * screen.
   */
  @Override public void unbind(T target) {
    target.spinnerCategory = null;
    target.etTitle = null;
    target.layoutTitle = null;
    target.etTitleEnglish = null;
    target.layoutTitleEnglish = null;
    target.etDescription = null;
    target.layoutDescription = null;
    target.spinnerFileType = null;
    target.ivFile = null;
    target.btnSelectFile = null;
    target.layAttachment = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
