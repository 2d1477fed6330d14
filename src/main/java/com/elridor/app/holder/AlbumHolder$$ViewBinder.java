/*
 * Fills the five view fields of an AlbumHolder from its album card layout, and clears them again.
 * bind looks up each view by id in source and casts it to the field's type. A missing view makes
 * it fail at bind time, with the quoted field name in the message.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AlbumHolder$$ViewBinder<T extends AlbumHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_gallery_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_gallery_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_gallery_tab_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_gallery_tab_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.tv_gallery_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_gallery_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_gallery_tab_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_gallery_tab_detail, "field 'tvDetail'");
  }

  /**
   * Setting every field to null drops the holder's references to the card's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivEdit = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
