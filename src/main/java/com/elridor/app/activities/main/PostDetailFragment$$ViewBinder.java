/*
 * Binds the five view fields of PostDetailFragment to their layout ids inside the given source,
 * failing with a message that names the field when a view is missing or has the wrong type. unbind
 * sets all five back to null, so the fragment holds no views once it is unbound.
 */
package com.elridor.app.activities.main;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

@SuppressWarnings("unchecked")
public class PostDetailFragment$$ViewBinder<T extends com.elridor.app.activities.main.PostDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup; each findRequiredView is paired with
    // castView on the same id and field name, so an error reports exactly which binding failed.
    view = finder.findRequiredView(source, R.id.iv_post_detail_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_post_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_post_detail_text, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_post_detail_text, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.fab_news_share, "field 'bShare'");
    target.bShare = finder.castView(view, R.id.fab_news_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_post_detail_file_type, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.iv_post_detail_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.postByUser = finder.castView(view, R.id.post_by_user, "field 'postByUser'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvDetail = null;
    target.bShare = null;
    target.ivFileType = null;
    target.postByUser = null;
  }
}
