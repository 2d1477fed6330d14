/*
 * Connects the six view fields of AddGalleryPhoto to their layout views and releases them. bind
 * finds each required view by id in the source through the finder and casts it to the field's
 * type, and unbind sets the same fields back to null.
 */
package com.elridor.app.activities.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddGalleryPhoto$$ViewBinder<T extends AddGalleryPhoto> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root searched for each id; ButterKnife.bind(this) passes the activity itself.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'inputTitle'");
    target.inputTitle = finder.castView(view, R.id.et_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.btn_image, "field 'btnImage'");
    target.btnImage = finder.castView(view, R.id.btn_image, "field 'btnImage'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Clears exactly the fields bind set, so the title field and buttons read null until the
   * activity is bound again.
   */
  @Override public void unbind(T target) {
    target.inputTitle = null;
    target.layoutTitle = null;
    target.ivImage = null;
    target.btnImage = null;
    target.bSubmit = null;
    target.bCancel = null;
  }
}
