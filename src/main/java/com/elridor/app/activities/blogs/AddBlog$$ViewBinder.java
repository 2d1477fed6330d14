/*
 * Connects each view field of AddBlog to the view with the matching id inside source, and releases
 * those references again on unbind. For each field, bind looks up the id with findRequiredView and
 * then converts the view with castView to the field's declared type. The quoted text names the
 * field in the error raised when the lookup or conversion fails. unbind nulls the same twelve
 * fields, so the activity stops holding the views.
 */
package com.elridor.app.activities.blogs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddBlog$$ViewBinder<T extends AddBlog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found.
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'inputTitle'");
    target.inputTitle = finder.castView(view, R.id.et_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.et_title_english, "field 'inputTitleEnglish'");
    target.inputTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'inputTitleEnglish'");
    view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layoutTitleEnglish'");
    target.layoutTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layoutTitleEnglish'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'inputDescription'");
    target.inputDescription = finder.castView(view, R.id.et_description, "field 'inputDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layoutDescription'");
    target.layoutDescription = finder.castView(view, R.id.layout_description, "field 'layoutDescription'");
    view = finder.findRequiredView(source, R.id.et_by_name, "field 'inputName'");
    target.inputName = finder.castView(view, R.id.et_by_name, "field 'inputName'");
    view = finder.findRequiredView(source, R.id.layout_by_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.layout_by_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.iv_image_blog, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image_blog, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_image, "field 'btnImage'");
    target.btnImage = finder.castView(view, R.id.btn_image, "field 'btnImage'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer keeps the layout's views
   * reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.inputTitle = null;
    target.layoutTitle = null;
    target.inputTitleEnglish = null;
    target.layoutTitleEnglish = null;
    target.inputDescription = null;
    target.layoutDescription = null;
    target.inputName = null;
    target.layoutName = null;
    target.ivImage = null;
    target.btnImage = null;
    target.btnSubmit = null;
    target.btnCancel = null;
  }
}
