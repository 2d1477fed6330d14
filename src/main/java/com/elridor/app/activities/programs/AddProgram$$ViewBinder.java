/*
 * Looks up every view that the program form needs from the source and stores each one in the
 * matching field of the target activity, then sets those fields back to null on unbind. The
 * ButterKnife.bind call in the activity's onCreate runs bind, after the layout has been set, so
 * that the activity's click and validation code finds each field filled. bind and unbind cover the
 * same 26 fields, so a new view needs a line in both.
 */
package com.elridor.app.activities.programs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * The type parameter lets the same binder fill any subclass of AddProgram, because it only touches
 * fields declared there.
 */
public class AddProgram$$ViewBinder<T extends AddProgram> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is bound with the same two steps: find it by id in the source, then cast it to the
   * field's type. A missing or wrongly typed view stops binding with an error from the Finder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to be present in the inflated layout. The quoted text only
    // labels the view in the library's error message.
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    // castView converts the found View to the declared type of titleEdit. Here that type is
    // EditText, so a view of another class under this id fails at bind time instead of on first
    // use.
    target.titleEdit = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.titleLayout = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
    target.titleEnglishEdit = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
    target.titleEnglishLayout = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.descriptionEdit = finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.descriptionLayout = finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.et_date, "field 'eDate'");
    target.dateEdit = finder.castView(view, R.id.et_date, "field 'eDate'");
    view = finder.findRequiredView(source, R.id.layout_date, "field 'layDate'");
    target.dateLayout = finder.castView(view, R.id.layout_date, "field 'layDate'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'eTime'");
    target.timeEdit = finder.castView(view, R.id.et_time, "field 'eTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layTime'");
    target.timeLayout = finder.castView(view, R.id.layout_time, "field 'layTime'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'eAddress'");
    target.addressEdit = finder.castView(view, R.id.et_address, "field 'eAddress'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layAddress'");
    target.addressLayout = finder.castView(view, R.id.layout_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'eCity'");
    target.cityEdit = finder.castView(view, R.id.et_city, "field 'eCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layCity'");
    target.cityLayout = finder.castView(view, R.id.layout_city, "field 'layCity'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'eContact'");
    target.contactEdit = finder.castView(view, R.id.et_contact, "field 'eContact'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'layContact'");
    target.contactLayout = finder.castView(view, R.id.layout_contact, "field 'layContact'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'eEmail'");
    target.emailEdit = finder.castView(view, R.id.et_email, "field 'eEmail'");
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layEmail'");
    target.emailLayout = finder.castView(view, R.id.layout_email, "field 'layEmail'");
    view = finder.findRequiredView(source, R.id.et_website, "field 'eWebsite'");
    target.websiteEdit = finder.castView(view, R.id.et_website, "field 'eWebsite'");
    view = finder.findRequiredView(source, R.id.layout_website, "field 'layWebsite'");
    target.websiteLayout = finder.castView(view, R.id.layout_website, "field 'layWebsite'");
    // The spinner, image, button and container fields follow the same find-then-cast pattern as
    // the text fields. Only the target type of the cast changes.
    view = finder.findRequiredView(source, R.id.spinner_file_type, "field 'sFileType'");
    target.fileTypeSpinner = finder.castView(view, R.id.spinner_file_type, "field 'sFileType'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.fileImage = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    // This is the button that opens the picker for the chosen file type. AddProgram registers it
    // for clicks after binding.
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.selectFileButton = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
    target.attachmentLayout = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
    // The cancel and submit buttons are bound last. init then attaches the activity as their click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds views of a layout that is
   * gone.
   */
  @Override public void unbind(T target) {
    // The order matches bind, which makes a field missing from either list easy to spot.
    target.titleEdit = null;
    target.titleLayout = null;
    target.titleEnglishEdit = null;
    target.titleEnglishLayout = null;
    target.descriptionEdit = null;
    target.descriptionLayout = null;
    target.dateEdit = null;
    target.dateLayout = null;
    target.timeEdit = null;
    target.timeLayout = null;
    target.addressEdit = null;
    target.addressLayout = null;
    target.cityEdit = null;
    target.cityLayout = null;
    target.contactEdit = null;
    target.contactLayout = null;
    target.emailEdit = null;
    target.emailLayout = null;
    target.websiteEdit = null;
    target.websiteLayout = null;
    target.fileTypeSpinner = null;
    target.fileImage = null;
    target.selectFileButton = null;
    target.attachmentLayout = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
