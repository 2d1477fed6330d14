/*
 * Binds four views from the blog detail layout onto the matching BlogDetailFragment fields by
 * resource id, and clears them again. bind looks up each view as required and casts it to the
 * field's type, so a missing id or a wrong type fails during binding.
 */
package com.elridor.app.activities.blogs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BlogDetailFragment$$ViewBinder<T extends BlogDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_blogs_detail_image, "field 'ivImage'");
    target.detailImage = finder.castView(view, R.id.iv_blogs_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_blogs_detail_text, "field 'tvDetail'");
    target.detailText = finder.castView(view, R.id.tv_blogs_detail_text, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.fab_blogs_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.fab_blogs_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.postUserPhoto = finder.castView(view, R.id.post_by_user, "field 'postByUser'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no references to a view hierarchy that
   * has been discarded.
   */
  @Override public void unbind(T target) {
    target.detailImage = null;
    target.detailText = null;
    target.shareButton = null;
    target.postUserPhoto = null;
  }
}
