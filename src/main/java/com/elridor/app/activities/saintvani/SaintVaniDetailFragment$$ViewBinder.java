/*
 * Connects the five view fields of SaintVaniDetailFragment to views looked up by id in a source
 * view, and clears them again. bind must run before the fragment uses those fields, and unbind
 * ends their use.
 */
package com.elridor.app.activities.saintvani;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SaintVaniDetailFragment$$ViewBinder<T extends SaintVaniDetailFragment>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is found by id and cast to the field's declared type. findRequiredView fails with an
   * exception quoting the given description if the id is absent, so a layout missing any of these
   * ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_news_detail_image, "field 'ivImage'");
    target.newsDetailImage = finder.castView(view, R.id.iv_news_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_news_detail_text, "field 'tvDetail'");
    target.newsDetailText = finder.castView(view, R.id.tv_news_detail_text, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.fab_news_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.fab_news_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_news_detail_file_type, "field 'ivFileType'");
    target.fileTypeIcon = finder.castView(view, R.id.iv_news_detail_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.postByUserImage = finder.castView(view, R.id.post_by_user, "field 'postByUser'");
  }

  /**
   * Nulls every bound field so the fragment no longer holds references into a view hierarchy that
   * has been discarded.
   */
  @Override public void unbind(T target) {
    target.newsDetailImage = null;
    target.newsDetailText = null;
    target.shareButton = null;
    target.fileTypeIcon = null;
    target.postByUserImage = null;
  }
}
