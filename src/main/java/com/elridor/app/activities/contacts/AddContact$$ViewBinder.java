/*
 * Connects the add-contact screen's fields to the views in its inflated layout, and releases them
 * again. bind looks up each of the twelve views by resource id, requires every one to exist, and
 * casts it to the field's declared type. unbind sets the same twelve fields back to null. The
 * screen's fields are usable only after bind has run.
 */
package com.elridor.app.activities.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddContact$$ViewBinder<T extends AddContact> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView fails if the id is missing from source, and the quoted
     * field description names the field in that failure. castView then converts the found view to
     * the field's type. Each pair of calls shares the local view variable, so the two calls must
     * stay together and in this order.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.et_facebook_url, "field 'inputFacebookLink'");
        target.inputFacebookLink = finder.castView(view, R.id.et_facebook_url, "field 'inputFacebookLink'");
        view = finder.findRequiredView(source, R.id.layout_facebook_url, "field 'layoutFacebookLink'");
        target.layoutFacebookLink = finder.castView(view, R.id.layout_facebook_url, "field 'layoutFacebookLink'");
        view = finder.findRequiredView(source, R.id.iv_image_user, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image_user, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.btn_image, "field 'btnImage'");
        target.btnImage = finder.castView(view, R.id.btn_image, "field 'btnImage'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    }

    /**
     * Clears every field that bind assigned, so the target stops holding the views after
     * unbinding. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.inputName = null;
        target.layoutName = null;
        target.inputMobile = null;
        target.layoutMobile = null;
        target.inputEmail = null;
        target.layoutEmail = null;
        target.inputFacebookLink = null;
        target.layoutFacebookLink = null;
        target.ivImage = null;
        target.btnImage = null;
        target.bSubmit = null;
        target.bCancel = null;
    }
}
