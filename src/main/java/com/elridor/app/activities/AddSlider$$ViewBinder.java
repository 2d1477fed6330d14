/*
 * Attaches the seven views of an add-slider screen to the fields of an AddSlider activity by view
 * ID, and later clears those fields. `bind` looks each view up in the inflated layout and casts it
 * to the field's type. `unbind` sets every field back to null.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddSlider$$ViewBinder<T extends AddSlider> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found with `findRequiredView`, so a layout without that ID fails at once. The
     * quoted description labels the error that is raised. `castView` then converts the view to the
     * field's declared type, such as EditText or Button.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.linkInput = finder.castView((View)finder.findRequiredView(source, R.id.et_link, "field 'eLink'"), R.id.et_link, "field 'eLink'");
        target.linkLayout = finder.castView((View)finder.findRequiredView(source, R.id.layout_link, "field 'layLink'"), R.id.layout_link, "field 'layLink'");
        target.fileImage = finder.castView((View)finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'"), R.id.iv_file, "field 'ivImage'");
        target.selectFileButton = finder.castView((View)finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'"), R.id.btn_select_file, "field 'ivFileType'");
        target.cancelButton = finder.castView((View)finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'"), R.id.btn_cancel, "field 'bCancel'");
        target.submitButton = finder.castView((View)finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'"), R.id.btn_submit, "field 'bSubmit'");
        target.deleteButton = finder.castView((View)finder.findRequiredView(source, R.id.btn_delete, "field 'bDelete'"), R.id.btn_delete, "field 'bDelete'");
    }

    /**
     * Clears all seven view references so the activity no longer holds the views after unbinding.
     * Any code that touches these fields after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.linkInput = null;
        target.linkLayout = null;
        target.fileImage = null;
        target.selectFileButton = null;
        target.cancelButton = null;
        target.submitButton = null;
        target.deleteButton = null;
    }
}
