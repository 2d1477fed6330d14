/*
 * Fills the four view fields of an EBookHolder from a row layout and clears them again.
 * ButterKnife calls bind while the holder is being built and unbind when the binding is released.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class EBookHolder$$ViewBinder<T extends EBookHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id inside source and then cast to the field's declared type. The quoted
   * field name only labels the error raised when an id is missing or holds another view type.
   * Lookups run in order, so a failure leaves the earlier fields set and the later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_ebook_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_ebook_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_ebook_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_ebook_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ebook_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_ebook_author, "field 'tvAuthor'");
  }

  /**
   * Drops every reference so the holder stops keeping the row's views reachable; the fields must
   * not be used after this.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
