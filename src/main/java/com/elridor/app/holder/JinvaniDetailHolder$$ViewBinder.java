/*
 * Binds the card, image, edit icon, title and detail text of a JinvaniDetailHolder row, and clears
 * them on unbind. ButterKnife calls bind as the holder is constructed.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class JinvaniDetailHolder$$ViewBinder<T extends JinvaniDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found in source and cast to the field's declared type. A missing id or a wrong type
   * stops binding with an error that names the field, so the fields bound before it keep their
   * views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_jinvani_detail_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_jinvani_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_jinvani_detail_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_jinvani_detail_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.tv_jinvani_detail_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_jinvani_detail_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_jinvani_detail_text, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_jinvani_detail_text, "field 'tvDetail'");
  }

  /**
   * Nulls all five references; reading them afterward yields null.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.ivEdit = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
