/*
 * Binds the twelve view fields of an AddPathshalaPost target to views in its layout, and releases
 * them again. bind looks up each view by resource id through the finder, casts it to the field's
 * type and assigns it directly to the target. unbind sets the same fields back to null. The fields
 * are written from this class, so they cannot be private in the target.
 */
package com.elridor.app.activities.pathshala;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddPathshalaPost$$ViewBinder<T extends AddPathshalaPost> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, so the layout must contain every id
   * listed. castView turns the found View into the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.titleEditText = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.titleLayout = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
    target.titleEnglishEditText = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
    target.titleEnglishLayout = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.descriptionEditText = finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.descriptionLayout = finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.spinner_file_type, "field 'sFileType'");
    target.fileTypeSpinner = finder.castView(view, R.id.spinner_file_type, "field 'sFileType'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.previewImageView = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.selectFileButton = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
    target.attachmentLayout = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Clearing the fields drops the activity's references to its views, so they can be freed once
   * the layout is gone.
   */
  @Override public void unbind(T target) {
    target.titleEditText = null;
    target.titleLayout = null;
    target.titleEnglishEditText = null;
    target.titleEnglishLayout = null;
    target.descriptionEditText = null;
    target.descriptionLayout = null;
    target.fileTypeSpinner = null;
    target.previewImageView = null;
    target.selectFileButton = null;
    target.attachmentLayout = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
