/*
 * Connects the views of AddNotification's layout to its annotated fields. bind looks up each
 * required view by resource id, casts it to the field's declared type and stores it on the target,
 * and unbind clears those same fields. bind must run after the layout is set and before the target
 * touches any of these fields. AddNotification does this by calling ButterKnife.bind right after
 * setContentView.
 */
package com.elridor.app.activities.notification;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddNotification$$ViewBinder<T extends AddNotification> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.eTitle = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.layTitle = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
    target.eTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
    target.layTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.eDescription = finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.layDescription = finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.spinner_file_type, "field 'sFileType'");
    target.sFileType = finder.castView(view, R.id.spinner_file_type, "field 'sFileType'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    // The btn_select_file button is stored in the field named ivFileType. AddNotification uses
    // that field as the trigger for the attachment picker.
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
    target.layAttachment = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Nulls every field that bind set, so the target stops holding its views after unbinding. A
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.eTitle = null;
    target.layTitle = null;
    target.eTitleEnglish = null;
    target.layTitleEnglish = null;
    target.eDescription = null;
    target.layDescription = null;
    target.sFileType = null;
    target.ivImage = null;
    target.ivFileType = null;
    target.layAttachment = null;
    target.bCancel = null;
    target.bSubmit = null;
  }
}
