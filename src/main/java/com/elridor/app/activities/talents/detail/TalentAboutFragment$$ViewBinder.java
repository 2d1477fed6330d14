/*
 * Connects the talent detail layout to TalentAboutFragment: bind looks up eleven required views by
 * id and casts each into its matching field, and unbind sets all eleven back to null.
 */
package com.elridor.app.activities.talents.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentAboutFragment$$ViewBinder<T extends TalentAboutFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes binding fail; the quoted
   * text is only the description attached to that lookup and need not match the field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Two steps per view: findRequiredView fetches it from source, then castView converts it to
    // the field's type, here TextView, RatingBar or ImageView.
    view = finder.findRequiredView(source, R.id.tv_talent_title, "field 'tTitle'");
    target.titleView = finder.castView(view, R.id.tv_talent_title, "field 'tTitle'");
    view = finder.findRequiredView(source, R.id.tv_talent_detail, "field 'tDetail'");
    target.detailView = finder.castView(view, R.id.tv_talent_detail, "field 'tDetail'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.iv_talent_logo, "field 'imageLogo'");
    target.logoImage = finder.castView(view, R.id.iv_talent_logo, "field 'imageLogo'");
    view = finder.findRequiredView(source, R.id.iv_talent_image, "field 'imageTalent'");
    target.talentImage = finder.castView(view, R.id.iv_talent_image, "field 'imageTalent'");
    view = finder.findRequiredView(source, R.id.iv_talent_user, "field 'bUser'");
    target.userButton = finder.castView(view, R.id.iv_talent_user, "field 'bUser'");
    view = finder.findRequiredView(source, R.id.iv_talent_call, "field 'bCall'");
    target.callButton = finder.castView(view, R.id.iv_talent_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_talent_email, "field 'bEmail'");
    target.emailButton = finder.castView(view, R.id.iv_talent_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_talent_sms, "field 'bSMS'");
    target.smsButton = finder.castView(view, R.id.iv_talent_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.iv_talent_web, "field 'bWeb'");
    target.webButton = finder.castView(view, R.id.iv_talent_web, "field 'bWeb'");
    view = finder.findRequiredView(source, R.id.iv_talent_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.iv_talent_share, "field 'bShare'");
  }

  /**
   * Every field set in bind is cleared here, so the fragment holds no views after unbinding; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.detailView = null;
    target.ratingBar = null;
    target.logoImage = null;
    target.talentImage = null;
    target.userButton = null;
    target.callButton = null;
    target.emailButton = null;
    target.smsButton = null;
    target.webButton = null;
    target.shareButton = null;
  }
}
