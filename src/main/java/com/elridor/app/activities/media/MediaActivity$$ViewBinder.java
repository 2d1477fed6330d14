/*
 * Assigns the ViewPager from the layout to MediaActivity.viewPager when ButterKnife binds the
 * activity, failing with the quoted field description if the id is missing or of another type, and
 * clears it on unbind.
 */
package com.elridor.app.activities.media;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MediaActivity$$ViewBinder<T extends MediaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
    }
}
