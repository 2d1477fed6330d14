/*
 * Copies views out of an inflated layout into the six widget fields of an AddShankaSamadhan
 * screen, and clears them again. bind looks up each id through the finder, casts the view to the
 * field's type and assigns it. unbind sets the same fields back to null, so it belongs after a
 * bind on that target.
 */
package com.elridor.app.activities.samadhan;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddShankaSamadhan$$ViewBinder<T extends AddShankaSamadhan> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the source, so every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.et_samadhan_que, "field 'inputQue'");
        target.inputQue = finder.castView(view, R.id.et_samadhan_que, "field 'inputQue'");
        view = finder.findRequiredView(source, R.id.layout_samadhan_que, "field 'layoutQue'");
        target.layoutQue = finder.castView(view, R.id.layout_samadhan_que, "field 'layoutQue'");
        view = finder.findRequiredView(source, R.id.et_shanka_samadhan, "field 'inputSamadhan'");
        target.inputSamadhan = finder.castView(view, R.id.et_shanka_samadhan, "field 'inputSamadhan'");
        view = finder.findRequiredView(source, R.id.layout_shanka_samadhan, "field 'layoutSamadhan'");
        target.layoutSamadhan = finder.castView(view, R.id.layout_shanka_samadhan, "field 'layoutSamadhan'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    }

    @Override
    public void unbind(T target) {
        target.inputQue = null;
        target.layoutQue = null;
        target.inputSamadhan = null;
        target.layoutSamadhan = null;
        target.bSubmit = null;
        target.bCancel = null;
    }
}
