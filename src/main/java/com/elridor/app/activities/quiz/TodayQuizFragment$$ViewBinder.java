/*
 * Copies the seven views of a TodayQuizFragment layout into the fragment's fields on bind and sets
 * them back to null on unbind. Each field is filled in two steps: findRequiredView looks up the
 * id, then castView converts the view to the field's declared type. The quoted string is only a
 * description passed with each lookup.
 */
package com.elridor.app.activities.quiz;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TodayQuizFragment$$ViewBinder<T extends TodayQuizFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment passes to ButterKnife.bind. A required id missing
   * from that layout makes the lookup fail, so every field is non-null once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.tv_que, "field 'tQue'");
    target.questionText = finder.castView(view, R.id.tv_que, "field 'tQue'");
    view = finder.findRequiredView(source, R.id.rb_option1, "field 'rOption1'");
    target.option1RadioButton = finder.castView(view, R.id.rb_option1, "field 'rOption1'");
    view = finder.findRequiredView(source, R.id.rb_option2, "field 'rOption2'");
    target.option2RadioButton = finder.castView(view, R.id.rb_option2, "field 'rOption2'");
    view = finder.findRequiredView(source, R.id.rb_option3, "field 'rOption3'");
    target.option3RadioButton = finder.castView(view, R.id.rb_option3, "field 'rOption3'");
    view = finder.findRequiredView(source, R.id.rb_option4, "field 'rOption4'");
    target.option4RadioButton = finder.castView(view, R.id.rb_option4, "field 'rOption4'");
    view = finder.findRequiredView(source, R.id.iv_banner_image, "field 'imageBanner'");
    target.bannerImage = finder.castView(view, R.id.iv_banner_image, "field 'imageBanner'");
  }

  /**
   * Clears every field that bind filled, so the fragment no longer refers to views from a layout
   * that is gone.
   */
  @Override public void unbind(T target) {
    target.submitButton = null;
    target.questionText = null;
    target.option1RadioButton = null;
    target.option2RadioButton = null;
    target.option3RadioButton = null;
    target.option4RadioButton = null;
    target.bannerImage = null;
  }
}
