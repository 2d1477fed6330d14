/*
 * Connects EditRasifal's six view fields to the views of its inflated layout and later releases
 * them. bind looks up each id on the source through the finder, which fails with the quoted field
 * description when a view is missing, and casts the view to the field's type. unbind clears the
 * same six fields so the activity stops holding the views. bind has to run before any of these
 * fields is read, which EditRasifal.onCreate does through ButterKnife.bind.
 */
package com.elridor.app.activities.rasifal;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class EditRasifal$$ViewBinder<T extends EditRasifal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.et_title,"field 'eTitle'");
    target.titleEditText = finder.castView(view,R.id.et_title,"field 'eTitle'");
    view = finder.findRequiredView(source,R.id.layout_title,"field 'layTitle'");
    target.titleLayout = finder.castView(view,R.id.layout_title,"field 'layTitle'");
    view = finder.findRequiredView(source,R.id.et_description,"field 'eDescription'");
    target.descriptionEditText = finder.castView(view,R.id.et_description,"field 'eDescription'");
    view = finder.findRequiredView(source,R.id.layout_description,"field 'layDescription'");
    target.descriptionLayout = finder.castView(view,R.id.layout_description,"field 'layDescription'");
    view = finder.findRequiredView(source,R.id.btn_cancel,"field 'bCancel'");
    target.cancelButton = finder.castView(view,R.id.btn_cancel,"field 'bCancel'");
    view = finder.findRequiredView(source,R.id.btn_submit,"field 'bSubmit'");
    target.submitButton = finder.castView(view,R.id.btn_submit,"field 'bSubmit'");
  }

  @Override public void unbind(T target) {
    target.titleEditText = null;
    target.titleLayout = null;
    target.descriptionEditText = null;
    target.descriptionLayout = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
