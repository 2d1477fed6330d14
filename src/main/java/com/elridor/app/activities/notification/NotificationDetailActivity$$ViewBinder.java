/*
 * Binds the eight view fields of NotificationDetailActivity to their layout ids and nulls them all
 * on unbind. findRequiredView throws when an id is missing from the layout, and castView returns
 * the view as the field's declared type; the quoted text only names the field in that error
 * message.
 */
package com.elridor.app.activities.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NotificationDetailActivity$$ViewBinder<T extends NotificationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_file_type, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.iv_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_description, "field 'tvDetail'");
    // btnMore is declared as a TextView in the activity, so it is cast to TextView here even
    // though its id names a button.
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    view = finder.findRequiredView(source, R.id.btn_app, "field 'bApp'");
    target.btnApp = finder.castView(view, R.id.btn_app, "field 'bApp'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'bShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  /**
   * Clears every reference set in bind, so the views are not kept through the activity after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.ivFileType = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.btnMore = null;
    target.btnApp = null;
    target.btnShare = null;
    target.btnCancel = null;
  }
}
