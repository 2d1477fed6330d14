/*
 * Looks up the required view pager by resource id, casts it into ContactActivity's viewPager
 * field, and clears that field again on unbind; the field is unusable until bind has run.
 */
package com.elridor.app.activities.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.viewPager = null;
    }
}
