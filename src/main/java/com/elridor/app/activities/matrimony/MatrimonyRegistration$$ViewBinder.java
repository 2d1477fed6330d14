/*
 * ButterKnife binder for MatrimonyRegistration. bind looks up the recycler view, the submit and
 * delete buttons and the photo view by id, and stores them in the activity's package-visible
 * fields. unbind clears those fields again. Each lookup is required, so the activity's layout must
 * already be set when bind runs.
 */
package com.elridor.app.activities.matrimony;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MatrimonyRegistration$$ViewBinder<T extends MatrimonyRegistration> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ** View Fields binding ** //
    View view;
    // findRequiredView fails when the id is absent from the source layout, and castView checks the
    // view's type before the cast result is assigned.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = (Button) finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'bDelete'");
    target.deleteButton = (Button) finder.castView(view, R.id.btn_delete, "field 'bDelete'");
    view = finder.findRequiredView(source, R.id.iv_user_image, "field 'ivUser'");
    target.userImage = (ImageView) finder.castView(view, R.id.iv_user_image, "field 'ivUser'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.submitButton = null;
    target.deleteButton = null;
    target.userImage = null;
  }
}
