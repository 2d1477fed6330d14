/*
 * Binds NewQueActivity's question field, its input layout and its submit button to the views with
 * those ids in the given source, and clears all three fields again on unbind.
 */
package com.elridor.app.activities.pathshala;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NewQueActivity$$ViewBinder<T extends com.elridor.app.activities.pathshala.NewQueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted label when the id is absent, so
        // each of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.et_question, "field 'inputQuestioin'");
        target.etQuestion = finder.castView(view, R.id.et_question, "field 'inputQuestioin'");
        view = finder.findRequiredView(source, R.id.layout_question, "field 'layoutQuestion'");
        target.layoutQuestion = finder.castView(view, R.id.layout_question, "field 'layoutQuestion'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.etQuestion = null;
        target.layoutQuestion = null;
        target.submitButton = null;
    }
}
