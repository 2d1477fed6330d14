/*
 * Binds the three contact images, for call, email and map, to the fragment's fields when the
 * layout is attached, and clears all three on unbind. Every lookup uses findRequiredView, so the
 * layout must contain each id.
 */
package com.elridor.app.activities.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ContactUsFragment$$ViewBinder<T extends ContactUsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The view variable is reused for each lookup, and each result is cast to the field's ImageView
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_contact_call, "field 'bCall'");
    target.callImage = finder.castView(view, R.id.iv_contact_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_contact_email, "field 'bEmail'");
    target.emailImage = finder.castView(view, R.id.iv_contact_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_contact_map, "field 'bMap'");
    target.mapImage = finder.castView(view, R.id.iv_contact_map, "field 'bMap'");
  }

  @Override public void unbind(T target) {
    // Clearing all three fields on unbind stops them from holding views after the layout is gone.
    target.callImage = null;
    target.emailImage = null;
    target.mapImage = null;
  }
}
