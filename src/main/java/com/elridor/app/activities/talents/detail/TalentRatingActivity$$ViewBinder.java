/*
 * Finds five required views in the source by resource id and casts each into the matching field of
 * a TalentRatingActivity. unbind sets the same five fields back to null, so the activity drops its
 * references to those views.
 */
package com.elridor.app.activities.talents.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentRatingActivity$$ViewBinder<T extends TalentRatingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup finds the view by id and then casts it to the field's declared type. The quoted
   * text names the field in the error ButterKnife raises when a required view is absent or has the
   * wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'ivUser'");
    target.userPhoto = finder.castView(view, R.id.iv_user_photo, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tUser'");
    target.userName = finder.castView(view, R.id.tv_user_name, "field 'tUser'");
    view = finder.findRequiredView(source, R.id.edittext_comment, "field 'inputComment'");
    target.commentInput = finder.castView(view, R.id.edittext_comment, "field 'inputComment'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.button_submit, "field 'bSubmit'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.userPhoto = null;
    target.userName = null;
    target.commentInput = null;
    target.submitButton = null;
  }
}
