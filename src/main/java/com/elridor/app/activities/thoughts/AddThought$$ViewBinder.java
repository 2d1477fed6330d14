/*
 * Binds the nine views of the add-or-edit thought screen into the fields of an AddThought target
 * and clears them again. Each lookup fails through the finder when a view id is absent from the
 * source layout, and each cast names the field in its error text.
 */
package com.elridor.app.activities.thoughts;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddThought$$ViewBinder<T extends AddThought> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks each view up by id in the source and casts it to its field's widget type. Any missing id
   * or wrong widget type stops the bind with the given description, so the layout must hold all
   * nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_photo, "field 'rbPhoto'");
    target.rbPhoto = (RadioButton) finder.castView(view, R.id.rb_photo, "field 'rbPhoto'");
    view = finder.findRequiredView(source, R.id.rb_text, "field 'rbText'");
    target.rbText = (RadioButton) finder.castView(view, R.id.rb_text, "field 'rbText'");
    view = finder.findRequiredView(source, R.id.et_thought, "field 'eThought'");
    target.etThought = (EditText) finder.castView(view, R.id.et_thought, "field 'eThought'");
    view = finder.findRequiredView(source, R.id.lay_text_thought, "field 'layTextThought'");
    target.layTextThought = (TextInputLayout) finder.castView(view, R.id.lay_text_thought, "field 'layTextThought'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_file, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
    target.fileTypeButton = (ImageButton) finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.lay_photo_thought, "field 'layPhotoThought'");
    target.layPhotoThought = (LinearLayout) finder.castView(view, R.id.lay_photo_thought, "field 'layPhotoThought'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Sets every bound field back to null so the target no longer holds the views; after this the
   * target must not touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rbPhoto = null;
    target.rbText = null;
    target.etThought = null;
    target.layTextThought = null;
    target.ivImage = null;
    target.fileTypeButton = null;
    target.layPhotoThought = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
