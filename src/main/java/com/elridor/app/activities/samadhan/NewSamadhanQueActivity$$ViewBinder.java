package com.elridor.app.activities.samadhan;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.ViewIds;

public class NewSamadhanQueActivity$$ViewBinder<T extends NewSamadhanQueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, ViewIds.et_question, "field 'inputQuestioin'");
        target.inputQuestion = finder.castView(view, ViewIds.et_question, "field 'inputQuestioin'");
        view = finder.findRequiredView(source, ViewIds.layout_question, "field 'layoutQuestion'");
        target.layoutQuestion = finder.castView(view, ViewIds.layout_question, "field 'layoutQuestion'");
        view = finder.findRequiredView(source, ViewIds.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, ViewIds.btn_submit, "field 'bSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Clears the bound references so the activity no longer holds its views.
        target.inputQuestion = null;
        target.layoutQuestion = null;
        target.bSubmit = null;
    }
}
