/*
 * Fills OrganizationItemHolder's card, image and three text fields from its item view, then nulls
 * them on unbind.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationItemHolder$$ViewBinder<T extends OrganizationItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All five lookups are required: an absent id throws instead of leaving the field null, and
   * binding stops at the first failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_org_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_org_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_org_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_org_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_org_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_org_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_org_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_org_rate, "field 'tvRate'");
  }

  /**
   * Resets every field that bind set, in the same order, so the holder no longer references the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.tvRate = null;
  }
}
