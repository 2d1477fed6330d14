/*
 * Connects the views of an AddAdvertisement screen to its fields. bind looks up each view by
 * resource id as a required view, casts it to the field's type and stores it. unbind sets the same
 * nine fields back to null. bind has to run before the activity reads any of these fields, and
 * after unbind they are null again.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddAdvertisement$$ViewBinder<T extends AddAdvertisement> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast, so a layout without one of these ids
   * fails here at bind time rather than later with a null field. The quoted text is the
   * description passed along with each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.titleInput = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.titleLayout = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_link, "field 'eLink'");
    target.linkInput = finder.castView(view, R.id.et_link, "field 'eLink'");
    view = finder.findRequiredView(source, R.id.layout_link, "field 'layLink'");
    target.linkLayout = finder.castView(view, R.id.layout_link, "field 'layLink'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.imageView = finder.castView(view, R.id.iv_file, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.fileButton = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'bDelete'");
    target.deleteButton = finder.castView(view, R.id.btn_delete, "field 'bDelete'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity holds no view
   * references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.titleInput = null;
    target.titleLayout = null;
    target.linkInput = null;
    target.linkLayout = null;
    target.imageView = null;
    target.fileButton = null;
    target.cancelButton = null;
    target.submitButton = null;
    target.deleteButton = null;
  }
}
