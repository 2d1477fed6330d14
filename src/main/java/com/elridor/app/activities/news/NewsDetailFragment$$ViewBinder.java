/*
 * Looks up the five views of the news detail layout in the source by id and stores each in the
 * matching field of a NewsDetailFragment. unbind clears the same five fields.
 */
package com.elridor.app.activities.news;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NewsDetailFragment$$ViewBinder<T extends NewsDetailFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an exception carrying the quoted description when the id is
        // absent, and castView checks the view against the field type, so a layout missing any of
        // these ids fails at bind time.
        target.ivNewsDetailImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_news_detail_image, "field 'ivImage'"), R.id.iv_news_detail_image, "field 'ivImage'");
        target.tvNewsDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_news_detail_text, "field 'tvDetail'"), R.id.tv_news_detail_text, "field 'tvDetail'");
        target.fabNewsShare = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fab_news_share, "field 'bShare'"), R.id.fab_news_share, "field 'bShare'");
        target.ivFileType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_news_detail_file_type, "field 'ivFileType'"), R.id.iv_news_detail_file_type, "field 'ivFileType'");
        target.ivPostByUser = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'"), R.id.post_by_user, "field 'postByUser'");
    }

    @Override
    public void unbind(T target) {
        // Each bound field goes back to null, so any use after unbind sees null.
        target.ivNewsDetailImage = null;
        target.tvNewsDetail = null;
        target.fabNewsShare = null;
        target.ivFileType = null;
        target.ivPostByUser = null;
    }
}
