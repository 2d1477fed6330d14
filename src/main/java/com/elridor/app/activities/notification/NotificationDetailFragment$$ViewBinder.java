/*
 * Copies the six views of a notification detail layout into the matching
 * NotificationDetailFragment fields, and clears them again. bind looks up each view by id in the
 * source it is given and casts it to the field's declared type. unbind sets the same fields back
 * to null, so the fragment keeps no view references once its layout is released.
 */
package com.elridor.app.activities.notification;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NotificationDetailFragment$$ViewBinder<T extends NotificationDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the lookup and need not match the field; here 'ivImage' labels
    // notificationImage.
    view = finder.findRequiredView(source, R.id.iv_notification_image, "field 'ivImage'");
    target.notificationImage = finder.castView(view, R.id.iv_notification_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_notification_title, "field 'tvTitle'");
    target.titleView = finder.castView(view, R.id.tv_notification_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notification_detail, "field 'tvDetail'");
    target.detailView = finder.castView(view, R.id.tv_notification_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_notification_date, "field 'tvDate'");
    target.dateView = finder.castView(view, R.id.tv_notification_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.userPhotoView = finder.castView(view, R.id.post_by_user, "field 'postByUser'");
    view = finder.findRequiredView(source, R.id.fab_notification_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.fab_notification_share, "field 'bShare'");
  }

  /**
   * Must null exactly the fields that bind assigns, so a field added to one method needs adding to
   * the other too.
   */
  @Override public void unbind(T target) {
    target.notificationImage = null;
    target.titleView = null;
    target.detailView = null;
    target.dateView = null;
    target.userPhotoView = null;
    target.shareButton = null;
  }
}
