/*
 * Binds the seven views of a question-and-answer row into a JainSaarHolder and nulls them on
 * unbind. This holder has two LinearLayout fields, mainView and layoutOptions, where most holders
 * here use a CardView, so the row layout must use compatible types at those ids.
 */
package com.elridor.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class JainSaarHolder$$ViewBinder<T extends JainSaarHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up one by one in source and cast to each field's type. The first missing id
   * or mismatched type throws with the quoted field name, leaving earlier fields assigned and
   * later ones null. The arrow, edit and share icons are all plain ImageViews, so any click
   * handling is attached elsewhere.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.main_view, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.iv_que_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_que_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.iv_que_ans_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_que_ans_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.iv_que_ans_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_que_ans_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_que, "field 'tvQue'");
    target.tvQue = finder.castView(view, R.id.tv_que, "field 'tvQue'");
    view = finder.findRequiredView(source, R.id.tv_ans, "field 'tvAns'");
    target.tvAns = finder.castView(view, R.id.tv_ans, "field 'tvAns'");
    view = finder.findRequiredView(source, R.id.layout_options, "field 'layoutOptions'");
    target.layoutOptions = finder.castView(view, R.id.layout_options, "field 'layoutOptions'");
  }

  /**
   * Clears all seven references so the row's views are no longer held by the holder.
   */
  @Override public void unbind(T target) {
    target.mainView = null;
    target.ivArrow = null;
    target.ivEdit = null;
    target.ivShare = null;
    target.tvQue = null;
    target.tvAns = null;
    target.layoutOptions = null;
  }
}
