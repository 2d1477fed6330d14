/*
 * Connects the views of an AddBreakingNews screen to its fields. bind looks up each view by
 * resource id as a required view, casts it and assigns it to the matching field. unbind sets the
 * same eight fields back to null. bind must run before the activity uses any of these fields.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddBreakingNews$$ViewBinder<T extends AddBreakingNews> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, so a layout mismatch shows up at
   * bind time rather than as a null field later. The quoted text is the description passed with
   * each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_thought, "field 'inputThought'");
    target.thoughtInput = finder.castView(view, R.id.et_thought, "field 'inputThought'");
    view = finder.findRequiredView(source, R.id.layout_thought, "field 'layoutThought'");
    target.thoughtLayout = finder.castView(view, R.id.layout_thought, "field 'layoutThought'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'inputTitle'");
    target.titleInput = finder.castView(view, R.id.et_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.titleLayout = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'inputDescription'");
    target.descriptionInput = finder.castView(view, R.id.et_description, "field 'inputDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layoutDescription'");
    target.descriptionLayout = finder.castView(view, R.id.layout_description, "field 'layoutDescription'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Nulls every field that bind assigned, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.thoughtInput = null;
    target.thoughtLayout = null;
    target.titleInput = null;
    target.titleLayout = null;
    target.descriptionInput = null;
    target.descriptionLayout = null;
    target.submitButton = null;
    target.cancelButton = null;
  }
}
