/*
 * Attaches RasifalDetailFragment's imageView and detailText fields to views found by id in the
 * fragment's inflated view, failing with the quoted field name when one is missing. unbind nulls
 * both fields so the fragment releases the views.
 */
package com.elridor.app.activities.rasifal;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class RasifalDetailFragment$$ViewBinder<T extends RasifalDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.iv_rasifal_detail_image,"field 'ivImage'");
    target.imageView = finder.castView(view,R.id.iv_rasifal_detail_image,"field 'ivImage'");
    view = finder.findRequiredView(source,R.id.tv_rasifal_detail_text,"field 'tvDetail'");
    target.detailText = finder.castView(view,R.id.tv_rasifal_detail_text,"field 'tvDetail'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.detailText = null;
  }
}
