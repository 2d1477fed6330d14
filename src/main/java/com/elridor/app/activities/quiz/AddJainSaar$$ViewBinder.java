/*
 * Connects the six views of the question-and-answer entry screen to fields of an AddJainSaar
 * target, and later clears them. bind must run before the target reads those fields; after unbind
 * they are all null again.
 */
package com.elridor.app.activities.quiz;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddJainSaar$$ViewBinder<T extends AddJainSaar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair of lines looks the view up by id and then casts it to the field's type. A missing
    // id makes findRequiredView fail, and the quoted string names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.et_que, "field 'inputQue'");
    target.questionInput = finder.castView(view, R.id.et_que, "field 'inputQue'");
    view = finder.findRequiredView(source, R.id.layout_que, "field 'layoutQue'");
    target.questionLayout = finder.castView(view, R.id.layout_que, "field 'layoutQue'");
    view = finder.findRequiredView(source, R.id.et_ans, "field 'inputAns'");
    target.answerInput = finder.castView(view, R.id.et_ans, "field 'inputAns'");
    view = finder.findRequiredView(source, R.id.layout_ans, "field 'layoutAns'");
    target.answerLayout = finder.castView(view, R.id.layout_ans, "field 'layoutAns'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  @Override
  public void unbind(T target) {
    target.questionInput = null;
    target.questionLayout = null;
    target.answerInput = null;
    target.answerLayout = null;
    target.submitButton = null;
    target.cancelButton = null;
  }
}
