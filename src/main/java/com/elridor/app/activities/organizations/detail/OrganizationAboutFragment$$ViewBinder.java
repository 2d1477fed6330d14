/*
 * Binds the organization about-screen fragment's eleven view fields to views found by id, and
 * clears them again. bind looks up each view in the given source and casts it to the type of the
 * field that receives it. unbind undoes it by nulling the same fields. The fragment calls bind
 * from onCreateView with its freshly inflated layout.
 */
package com.elridor.app.activities.organizations.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationAboutFragment$$ViewBinder<T extends OrganizationAboutFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id under source and then casts it to the field's
   * type. findRequiredView fails when the id is absent and castView fails when the view has
   * another type, with the quoted string naming the field in the error. So a layout change that
   * drops or retypes any of these ids stops the screen from opening rather than leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_business_title, "field 'tTitle'");
    target.titleText = (TextView) finder.castView(view, R.id.tv_business_title, "field 'tTitle'");
    view = finder.findRequiredView(source, R.id.tv_business_detail, "field 'tDetail'");
    target.detailText = (TextView) finder.castView(view, R.id.tv_business_detail, "field 'tDetail'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.iv_business_user, "field 'imageLogo'");
    target.logoImage = (ImageView) finder.castView(view, R.id.iv_business_user, "field 'imageLogo'");
    view = finder.findRequiredView(source, R.id.iv_business_image, "field 'imageOrg'");
    target.orgImage = (ImageView) finder.castView(view, R.id.iv_business_image, "field 'imageOrg'");
    view = finder.findRequiredView(source, R.id.iv_org_user, "field 'bUser'");
    target.userButton = (ImageView) finder.castView(view, R.id.iv_org_user, "field 'bUser'");
    view = finder.findRequiredView(source, R.id.iv_org_call, "field 'bCall'");
    target.callButton = (ImageView) finder.castView(view, R.id.iv_org_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_org_email, "field 'bEmail'");
    target.emailButton = (ImageView) finder.castView(view, R.id.iv_org_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_org_sms, "field 'bSMS'");
    target.smsButton = (ImageView) finder.castView(view, R.id.iv_org_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.iv_org_web, "field 'bWeb'");
    target.webButton = (ImageView) finder.castView(view, R.id.iv_org_web, "field 'bWeb'");
    view = finder.findRequiredView(source, R.id.iv_org_share, "field 'bShare'");
    target.shareButton = (ImageView) finder.castView(view, R.id.iv_org_share, "field 'bShare'");
  }

  /**
   * Nulls the same eleven fields bind set, so the fragment holds no views from a layout that is
   * gone; they must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.detailText = null;
    target.ratingBar = null;
    target.logoImage = null;
    target.orgImage = null;
    target.userButton = null;
    target.callButton = null;
    target.emailButton = null;
    target.smsButton = null;
    target.webButton = null;
    target.shareButton = null;
  }
}
