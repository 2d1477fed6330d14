/*
 * Binds PathshalaActivity's view pager to the view with id viewpager, failing if the layout lacks
 * it, and nulls the field on unbind so the activity drops the view.
 */
package com.elridor.app.activities.pathshala;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PathshalaActivity$$ViewBinder<T extends com.elridor.app.activities.pathshala.PathshalaActivity> implements ButterKnife.ViewBinder<T> {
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
