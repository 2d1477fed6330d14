/*
 * Binds PathshalaFragment's recycler view and new-question button to the views with ids
 * recycler_view and fab_new_que inside the fragment's inflated view, failing if either is absent,
 * and nulls both fields on unbind so the fragment drops the discarded views.
 */
package com.elridor.app.activities.pathshala;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PathshalaFragment$$ViewBinder<T extends com.elridor.app.activities.pathshala.PathshalaFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recView'");
        view = finder.findRequiredView(source, R.id.fab_new_que, "field 'bNewQue'");
        target.newQueButton = finder.castView(view, R.id.fab_new_que, "field 'bNewQue'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.newQueButton = null;
    }
}
