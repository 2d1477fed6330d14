/*
 * Connects FeedbackActivity's ten view fields to views in its layout: four EditText inputs, four
 * TextInputLayout fields and the submit and cancel buttons. bind must run before the activity
 * touches any of these fields, and unbind sets all ten back to null.
 */
package com.elridor.app.activities.feedback;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * ButterKnife.bind(this) in FeedbackActivity finds and calls this class by its generated name.
 */
public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout, and castView throws when the view is not of the field's type. So a layout change
        // that drops or retypes one of these ids fails at bind time rather than later in the
        // activity.
        view = finder.findRequiredView(source, R.id.et_name, "field 'inputName'");
        target.inputName = finder.castView(view, R.id.et_name, "field 'inputName'");
        view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
        target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'inputMobile'");
        target.inputMobile = finder.castView(view, R.id.et_mobile, "field 'inputMobile'");
        view = finder.findRequiredView(source, R.id.layout_mobile, "field 'layoutMobile'");
        target.layoutMobile = finder.castView(view, R.id.layout_mobile, "field 'layoutMobile'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'inputEmail'");
        target.inputEmail = finder.castView(view, R.id.et_email, "field 'inputEmail'");
        view = finder.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
        target.layoutEmail = finder.castView(view, R.id.layout_email, "field 'layoutEmail'");
        view = finder.findRequiredView(source, R.id.et_message, "field 'inputMessage'");
        target.inputMessage = finder.castView(view, R.id.et_message, "field 'inputMessage'");
        view = finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage'");
        target.layoutMessage = finder.castView(view, R.id.layout_message, "field 'layoutMessage'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any code that still reads these fields gets null, so it must not run once
        // the views are released.
        target.inputName = null;
        target.layoutName = null;
        target.inputMobile = null;
        target.layoutMobile = null;
        target.inputEmail = null;
        target.layoutEmail = null;
        target.inputMessage = null;
        target.layoutMessage = null;
        target.submitButton = null;
        target.cancelButton = null;
    }
}
