/*
 * Binds NewsActivity's RecyclerView field to the layout's recycleview id and clears it again.
 */
package com.elridor.app.activities.news;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the layout has no recycleview id.
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
        target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
