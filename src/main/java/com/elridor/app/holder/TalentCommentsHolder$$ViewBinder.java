/*
 * Binds the six views of a comment card (the card, the commenter's picture, name, date, text and
 * rating bar) to TalentCommentsHolder's fields, and nulls them all on unbind. Each lookup follows
 * the same pattern: find the required view by id, then cast it to the field's type. A missing id,
 * or a view of the wrong class, stops binding with an exception that names the field.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentCommentsHolder$$ViewBinder<T extends TalentCommentsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The reused local view only carries each lookup into the cast on the following line.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_comment_user_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_comment_user_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_comment_user_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_comment_user_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_comment_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_comment_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_comment_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
  }

  /**
   * Clears the same six fields that bind set, so the holder keeps no view references afterwards.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvText = null;
    target.ratingBar = null;
  }
}
