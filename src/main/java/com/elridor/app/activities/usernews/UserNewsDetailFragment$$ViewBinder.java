/*
 * Copies four views from the layout into UserNewsDetailFragment's fields when bind runs, looking
 * each up by id and casting it to the field's type, and unbind sets those same fields back to null
 * so the fragment no longer holds those views.
 */
package com.elridor.app.activities.usernews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class UserNewsDetailFragment$$ViewBinder<T extends com.elridor.app.activities.usernews.UserNewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_news_detail_image, "field 'ivImage'");
    target.newsDetailImage = (ImageView) finder.castView(view, R.id.iv_news_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_news_detail_text, "field 'tvDetail'");
    target.newsDetailText = (TextView) finder.castView(view, R.id.tv_news_detail_text, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.iv_news_detail_file_type, "field 'ivFileType'");
    target.fileTypeIcon = (ImageView) finder.castView(view, R.id.iv_news_detail_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.postByUser = (ImageView) finder.castView(view, R.id.post_by_user, "field 'postByUser'");
  }

  @Override
  public void unbind(T target) {
    target.newsDetailImage = null;
    target.newsDetailText = null;
    target.fileTypeIcon = null;
    target.postByUser = null;
  }
}
