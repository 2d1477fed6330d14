/*
 * Looks up the eleven views of the bhajan form and assigns each one to its field on the activity:
 * the title, English title and singer EditTexts with their TextInputLayout wrappers, the file
 * preview image, the file picker button, the attachment layout, and the cancel and submit buttons.
 */
package com.elridor.app.activities.bhajan;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddBhajan$$ViewBinder<T extends AddBhajan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout that lacks one of these ids fails at bind time; the
    // description string names the field in ButterKnife's error message.
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    // castView casts the found view to the declared type of the target field, such as EditText or
    // TextInputLayout.
    target.titleEdit = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.titleLayout = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
    target.titleEnglishEdit = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
    target.titleEnglishLayout = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_singer, "field 'eSinger'");
    target.singerEdit = finder.castView(view, R.id.et_singer, "field 'eSinger'");
    view = finder.findRequiredView(source, R.id.layout_singer, "field 'laySinger'");
    target.singerLayout = finder.castView(view, R.id.layout_singer, "field 'laySinger'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.fileImage = finder.castView(view, R.id.iv_file, "field 'ivImage'");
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
   * unbind undoes bind field by field, setting all eleven references to null so the activity no
   * longer holds its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.titleEdit = null;
    target.titleLayout = null;
    target.titleEnglishEdit = null;
    target.titleEnglishLayout = null;
    target.singerEdit = null;
    target.singerLayout = null;
    target.fileImage = null;
    target.selectFileButton = null;
    target.attachmentLayout = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
