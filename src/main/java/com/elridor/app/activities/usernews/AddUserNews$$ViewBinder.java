/*
 * Connects the eight widget fields of AddUserNews to the views in its inflated layout, and later
 * releases them. bind looks up each view by resource id and casts it to the field's type. unbind
 * sets the same eight fields back to null. bind must run after the layout is set, because every
 * lookup is required.
 */
package com.elridor.app.activities.usernews;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddUserNews$$ViewBinder<T extends com.elridor.app.activities.usernews.AddUserNews> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view under an id in source and casts it to the field's type.
   * ButterKnife's findRequiredView throws when the id is missing, and the quoted field label goes
   * into that error message. A missing view or a view of the wrong type stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.editTitle = (EditText) finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.layoutTitle = (TextInputLayout) finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.editDescription = (EditText) finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.layoutDescription = (TextInputLayout) finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.imageView = (ImageView) finder.castView(view, R.id.iv_file, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.selectFileButton = (ImageButton) finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = (Button) finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = (Button) finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.editTitle = null;
    target.layoutTitle = null;
    target.editDescription = null;
    target.layoutDescription = null;
    target.imageView = null;
    target.selectFileButton = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
