/*
 * Looks up each of the ten widgets of the add-page screen by resource id in the given source and
 * stores it in the matching field of the target activity, then clears the same fields on unbind.
 * Because every lookup uses findRequiredView, binding has to happen after the layout holding all
 * ten ids is in place; a missing id makes ButterKnife throw, with the quoted field text in its
 * message.
 */
package com.elridor.app.activities.jinvani;

import android.view.View;

import butterknife.ButterKnife;

public class AddJinvaniPage$$ViewBinder<T extends com.elridor.app.activities.jinvani.AddJinvaniPage> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView fetches the view and castView converts it
   * to the field's declared type, so a layout widget of another type fails here rather than at
   * first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.elridor.app.R.id.et_title, "field 'inputTitle'");
    target.inputTitle = finder.castView(view, com.elridor.app.R.id.et_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, com.elridor.app.R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.et_title_english, "field 'inputTitleEnglish'");
    target.inputTitleEnglish = finder.castView(view, com.elridor.app.R.id.et_title_english, "field 'inputTitleEnglish'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.layout_title_english, "field 'layoutTitleEnglish'");
    target.layoutTitleEnglish = finder.castView(view, com.elridor.app.R.id.layout_title_english, "field 'layoutTitleEnglish'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.et_description, "field 'inputDescription'");
    target.inputDescription = finder.castView(view, com.elridor.app.R.id.et_description, "field 'inputDescription'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.layout_description, "field 'layoutDescription'");
    target.layoutDescription = finder.castView(view, com.elridor.app.R.id.layout_description, "field 'layoutDescription'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.iv_jinvani_page, "field 'ivJinvaniPage'");
    target.ivJinvaniPage = finder.castView(view, com.elridor.app.R.id.iv_jinvani_page, "field 'ivJinvaniPage'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.btn_jinvani_page, "field 'btnJinvaniPage'");
    target.btnJinvaniPage = finder.castView(view, com.elridor.app.R.id.btn_jinvani_page, "field 'btnJinvaniPage'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.btn_submit, "field 'bSubmit'");
    target.bSubmit = finder.castView(view, com.elridor.app.R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, com.elridor.app.R.id.btn_cancel, "field 'bCancel'");
    target.bCancel = finder.castView(view, com.elridor.app.R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Sets every field bound above back to null so the activity no longer holds its views; the
   * fields must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.inputTitle = null;
    target.layoutTitle = null;
    target.inputTitleEnglish = null;
    target.layoutTitleEnglish = null;
    target.inputDescription = null;
    target.layoutDescription = null;
    target.ivJinvaniPage = null;
    target.btnJinvaniPage = null;
    target.bSubmit = null;
    target.bCancel = null;
  }
}
