/*
 * Binds a video card's card, image, ivShare icon, title, date and description views onto
 * VideoHolder, and clears the same six fields in unbind. Each id goes through a required lookup
 * and then a cast to the field's type. The inflated row must therefore contain all six ids with
 * matching view classes, or binding stops with an exception naming the field.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class VideoHolder$$ViewBinder<T extends VideoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_video_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_video_tab_image, "field 'ivImage'");
    // ivShare is an ImageView like ivImage; only its id tells the two apart.
    view = finder.findRequiredView(source, R.id.iv_video_tab_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_video_tab_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_video_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_video_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_video_tab_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_video_tab_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_video_tab_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_video_tab_description, "field 'tvDescription'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDescription = null;
  }
}
