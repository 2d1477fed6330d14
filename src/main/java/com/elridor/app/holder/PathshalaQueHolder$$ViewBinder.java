/*
 * Binds PathshalaQueHolder's ten view fields (two cards, four images and four texts) from its row
 * view, and nulls them all in unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PathshalaQueHolder$$ViewBinder<T extends PathshalaQueHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * cv_ans_file is a second CardView besides card_view; each is found by its own id under source,
   * and both must be CardViews or castView throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.cv_ans_file, "field 'cvAns'");
    target.cvAns = finder.castView(view, R.id.cv_ans_file, "field 'cvAns'");
    view = finder.findRequiredView(source, R.id.iv_ans_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_ans_image, "field 'ivImage'");
    // If iv_ans_edit is absent, findRequiredView throws here; cardView, cvAns and ivImage stay
    // bound while the six fields after it remain null.
    view = finder.findRequiredView(source, R.id.iv_ans_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_ans_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.iv_ans_file_type, "field 'ivFileType'");
    target.ivFileType = finder.castView(view, R.id.iv_ans_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.iv_ans_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_ans_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_pathshala_que, "field 'tvQue'");
    target.tvQue = finder.castView(view, R.id.tv_pathshala_que, "field 'tvQue'");
    view = finder.findRequiredView(source, R.id.tv_ans_detail, "field 'tvAns'");
    target.tvAns = finder.castView(view, R.id.tv_ans_detail, "field 'tvAns'");
    view = finder.findRequiredView(source, R.id.tv_ans_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_ans_date, "field 'tvDate'");
    // tv_more is a generic id, but it is found only within this row's view.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
  }

  /**
   * Clears all ten fields, both cards included, so the holder keeps no reference to any view of
   * the row.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.cvAns = null;
    target.ivImage = null;
    target.ivEdit = null;
    target.ivFileType = null;
    target.ivShare = null;
    target.tvQue = null;
    target.tvAns = null;
    target.tvDate = null;
    target.tvMore = null;
  }
}
