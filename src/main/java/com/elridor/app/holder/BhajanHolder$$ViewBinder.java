/*
 * Fills the six view fields of a BhajanHolder from its audio card layout, including the edit and
 * download icons, and clears them again. bind finds each view by id in source and casts it to the
 * field's type. A missing view fails at bind time, and the quoted field name tells which one it
 * was.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BhajanHolder$$ViewBinder<T extends BhajanHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_media_audio_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_media_audio_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_media_audio_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_media_audio_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.iv_media_audio_download, "field 'ivDownload'");
    target.ivDownload = finder.castView(view, R.id.iv_media_audio_download, "field 'ivDownload'");
    view = finder.findRequiredView(source, R.id.tv_media_audio_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_media_audio_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_media_audio_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_media_audio_detail, "field 'tvDetail'");
  }

  /**
   * Every bound field is reset to null here, so the holder no longer keeps the card's views
   * reachable.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivEdit = null;
    target.ivDownload = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
