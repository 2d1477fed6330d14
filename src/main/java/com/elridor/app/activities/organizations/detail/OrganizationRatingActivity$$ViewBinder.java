/*
 * Wires the rating screen's widgets into OrganizationRatingActivity. bind looks up five view ids
 * in the source, requires each to exist, casts it, and stores it in the matching target field.
 * unbind sets the same five fields back to null. bind has to run before the activity touches any
 * of these fields, which is why onCreate calls ButterKnife.bind right after setContentView.
 */
package com.elridor.app.activities.organizations.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationRatingActivity$$ViewBinder<T extends com.elridor.app.activities.organizations.detail.OrganizationRatingActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted text is only the description used in the error raised when the id is absent
		// from the layout.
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

	@Override public void unbind(T target) {
		target.ratingBar = null;
		target.userPhoto = null;
		target.userName = null;
		target.commentInput = null;
		target.submitButton = null;
	}
}
