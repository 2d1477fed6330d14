/*
 * Binds ParichayaHolder's card, image and name fields from the row view and nulls them on unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ParichayaHolder$$ViewBinder<T extends ParichayaHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs three required lookups, each scoped to source and cast to the field's type; a missing or
   * mistyped id throws and stops the remaining assignments.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_parichaya_tab_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_parichaya_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_parichaya_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_parichaya_name, "field 'tvName'");
  }

  /**
   * Clears the three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvName = null;
  }
}
