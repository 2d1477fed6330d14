/*
 * Connects AddNews's widget fields to the views of its inflated layout, and clears them again.
 * bind looks up each required id through the finder and casts it to the field's declared type. It
 * goes through each text input with its TextInputLayout, then the file type spinner, the
 * attachment views and the two buttons. unbind sets the same eighteen fields back to null.
 */
package com.elridor.app.activities.news;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddNews$$ViewBinder<T extends com.elridor.app.activities.news.AddNews> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView converts the view to the type of the
    // field on the left, so a layout view of another class fails here rather than later in
    // AddNews.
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
    view = finder.findRequiredView(source, R.id.et_date, "field 'eDate'");
    target.dateEditText = finder.castView(view, R.id.et_date, "field 'eDate'");
    view = finder.findRequiredView(source, R.id.layout_date, "field 'layDate'");
    target.dateLayout = finder.castView(view, R.id.layout_date, "field 'layDate'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'eTime'");
    target.timeEditText = finder.castView(view, R.id.et_time, "field 'eTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layTime'");
    target.timeLayout = finder.castView(view, R.id.layout_time, "field 'layTime'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'eCity'");
    target.cityEditText = finder.castView(view, R.id.et_city, "field 'eCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layCity'");
    target.cityLayout = finder.castView(view, R.id.layout_city, "field 'layCity'");
    view = finder.findRequiredView(source, R.id.spinner_file_type, "field 'sFileType'");
    target.fileTypeSpinner = finder.castView(view, R.id.spinner_file_type, "field 'sFileType'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.imageView = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    // This id fills selectFileButton, which AddNews declares as an ImageButton, so the layout view
    // must be one too.
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.selectFileButton = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
    target.attachmentLayout = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.titleEditText = null;
    target.titleLayout = null;
    target.titleEnglishEditText = null;
    target.titleEnglishLayout = null;
    target.descriptionEditText = null;
    target.descriptionLayout = null;
    target.dateEditText = null;
    target.dateLayout = null;
    target.timeEditText = null;
    target.timeLayout = null;
    target.cityEditText = null;
    target.cityLayout = null;
    target.fileTypeSpinner = null;
    target.imageView = null;
    target.selectFileButton = null;
    target.attachmentLayout = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
