/*
 * Binds the seven views of a MediaHolder row and nulls them on unbind: a card, an image, edit and
 * share icons, and title, date and user texts. ButterKnife drives both calls, bind during
 * construction and unbind on release.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MediaHolder$$ViewBinder<T extends MediaHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. A missing view or a wrong type
   * throws an error labelled with the quoted field name, and fields bound before it stay assigned.
   * Both icon fields are ImageViews, so click behaviour must be attached by the code that fills
   * the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_media_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_media_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_media_tab_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_media_tab_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.iv_media_tab_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_media_tab_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_media_tab_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_media_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_media_tab_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_media_tab_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_media_tab_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_media_tab_user, "field 'tvUser'");
  }

  /**
   * Nulls all seven references; the holder must not be used to reach views after this.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivEdit = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvUser = null;
  }
}
