/*
 * Finds the question input, its layout and the submit button in the inflated layout and stores
 * them on a NewSamadhanQueActivity; unbind clears those three fields again.
 */
package com.elridor.app.activities.samadhan;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NewSamadhanQueActivity$$ViewBinder<T extends NewSamadhanQueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only labels the field in the error raised when the id is missing; the
        // lookup and the assignment use the id and the field itself.
        view = finder.findRequiredView(source, R.id.et_question, "field 'inputQuestioin'");
        target.inputQuestion = finder.castView(view, R.id.et_question, "field 'inputQuestioin'");
        view = finder.findRequiredView(source, R.id.layout_question, "field 'layoutQuestion'");
        target.layoutQuestion = finder.castView(view, R.id.layout_question, "field 'layoutQuestion'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.inputQuestion = null;
        target.layoutQuestion = null;
        target.bSubmit = null;
    }
}
