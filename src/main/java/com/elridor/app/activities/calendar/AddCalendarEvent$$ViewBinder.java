/*
 * Connects the views of the add-event screen to AddCalendarEvent's fields. ButterKnife.bind(this)
 * in that activity's onCreate runs bind, which looks up each of eleven views by resource id and
 * stores it in the matching field. unbind sets the same eleven fields back to null. The activity's
 * code may only touch these fields between the two calls.
 */
package com.elridor.app.activities.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddCalendarEvent$$ViewBinder<T extends com.elridor.app.activities.calendar.AddCalendarEvent> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, quoting the given field description, when the id is absent
   * from the layout. castView fails when the view's class does not fit the field's declared type.
   * A layout lacking one of these ids therefore stops the screen at bind time rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_category, "field 'sCategory'");
    target.spinnerCategory = finder.castView(view, R.id.spinner_category, "field 'sCategory'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'eTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'eDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'eDescription'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'layDescription'");
    target.layoutDescription = finder.castView(view, R.id.layout_description, "field 'layDescription'");
    view = finder.findRequiredView(source, R.id.et_date, "field 'eDate'");
    target.etDate = finder.castView(view, R.id.et_date, "field 'eDate'");
    view = finder.findRequiredView(source, R.id.layout_date, "field 'layDate'");
    target.layoutDate = finder.castView(view, R.id.layout_date, "field 'layDate'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'eTime'");
    target.etTime = finder.castView(view, R.id.et_time, "field 'eTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layTime'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * After this runs every bound field is null, so no activity code may use the views afterwards.
   */
  @Override public void unbind(T target) {
    target.spinnerCategory = null;
    target.etTitle = null;
    target.layoutTitle = null;
    target.etDescription = null;
    target.layoutDescription = null;
    target.etDate = null;
    target.layoutDate = null;
    target.etTime = null;
    target.layoutTime = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
