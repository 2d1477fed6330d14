/*
 * Connects the fourteen views of the multiple-choice entry screen to fields of an AddQue target,
 * and later clears them. There are six text inputs, each with its TextInputLayout, plus the submit
 * and cancel buttons. bind must run before the target uses those fields; unbind then sets every
 * one of them back to null so the target no longer holds the views.
 */
package com.elridor.app.activities.quiz;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddQue$$ViewBinder<T extends AddQue> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is looked up by id, then cast to the type of the field it is stored in. If the id
    // is absent from the source, findRequiredView fails, and the quoted label names the field in
    // the failure message.
    view = finder.findRequiredView(source, R.id.et_que, "field 'inputQue'");
    target.questionInput = finder.castView(view, R.id.et_que, "field 'inputQue'");
    view = finder.findRequiredView(source, R.id.layout_que, "field 'layoutQue'");
    target.questionLayout = finder.castView(view, R.id.layout_que, "field 'layoutQue'");
    // The four option inputs and their layouts follow the same numbered id pattern, one to four,
    // with each input paired with the layout of the same number.
    view = finder.findRequiredView(source, R.id.et_option_1, "field 'inputOption1'");
    target.option1Input = finder.castView(view, R.id.et_option_1, "field 'inputOption1'");
    view = finder.findRequiredView(source, R.id.layout_option_1, "field 'layoutOption1'");
    target.option1Layout = finder.castView(view, R.id.layout_option_1, "field 'layoutOption1'");
    view = finder.findRequiredView(source, R.id.et_option_2, "field 'inputOption2'");
    target.option2Input = finder.castView(view, R.id.et_option_2, "field 'inputOption2'");
    view = finder.findRequiredView(source, R.id.layout_option_2, "field 'layoutOption2'");
    target.option2Layout = finder.castView(view, R.id.layout_option_2, "field 'layoutOption2'");
    view = finder.findRequiredView(source, R.id.et_option_3, "field 'inputOption3'");
    target.option3Input = finder.castView(view, R.id.et_option_3, "field 'inputOption3'");
    view = finder.findRequiredView(source, R.id.layout_option_3, "field 'layoutOption3'");
    target.option3Layout = finder.castView(view, R.id.layout_option_3, "field 'layoutOption3'");
    view = finder.findRequiredView(source, R.id.et_option_4, "field 'inputOption4'");
    target.option4Input = finder.castView(view, R.id.et_option_4, "field 'inputOption4'");
    view = finder.findRequiredView(source, R.id.layout_option_4, "field 'layoutOption4'");
    target.option4Layout = finder.castView(view, R.id.layout_option_4, "field 'layoutOption4'");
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
    // Clears each reference set in bind, in the same order, so no bound view remains reachable
    // through the target.
    target.questionInput = null;
    target.questionLayout = null;
    target.option1Input = null;
    target.option1Layout = null;
    target.option2Input = null;
    target.option2Layout = null;
    target.option3Input = null;
    target.option3Layout = null;
    target.option4Input = null;
    target.option4Layout = null;
    target.answerInput = null;
    target.answerLayout = null;
    target.submitButton = null;
    target.cancelButton = null;
  }
}
