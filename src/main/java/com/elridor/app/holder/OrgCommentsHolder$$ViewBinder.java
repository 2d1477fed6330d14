/*
 * Binds the six views of a comment row, including a RatingBar, onto OrgCommentsHolder and releases
 * them again in unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrgCommentsHolder$$ViewBinder<T extends OrgCommentsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up only inside source, so the generic ratingBar and card_view ids resolve
   * within this row alone. castView infers the target type from the field, so ratingBar must be a
   * RatingBar in the layout or binding throws with the field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Nulls all six fields; nothing else is reset.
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
