/*
 * Links a SplashHolder's ivImage field to the iv_splash_image view of its layout in bind, and
 * drops that reference again in unbind.
 */
package com.elridor.app.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SplashHolder$$ViewBinder<T extends SplashHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an exception naming ivImage if the layout lacks this id or holds a view that
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_splash_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_splash_image, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
  }
}
