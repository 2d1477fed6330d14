/*
 * Connects SplashActivity's sect layout, its two radio buttons and the continue button to their
 * layout views on bind, and nulls all four fields on unbind.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lay_sect, "field 'laySect'");
    // castView casts to each field's declared type, for example LinearLayout for laySect.
    target.laySect = finder.castView(view, R.id.lay_sect, "field 'laySect'");
    view = finder.findRequiredView(source, R.id.rb_digambar, "field 'rbDigambar'");
    target.rbDigambar = finder.castView(view, R.id.rb_digambar, "field 'rbDigambar'");
    view = finder.findRequiredView(source, R.id.rb_shwetambar, "field 'rbShwetambar'");
    target.rbShwetambar = finder.castView(view, R.id.rb_shwetambar, "field 'rbShwetambar'");
    // The quoted label is what findRequiredView reports if the id is missing from the source
    // layout.
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'bContinue'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'bContinue'");
  }

  @Override public void unbind(T target) {
    target.laySect = null;
    target.rbDigambar = null;
    target.rbShwetambar = null;
    target.btnContinue = null;
  }
}
