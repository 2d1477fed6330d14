/*
 * Binds the list's RecyclerView and the new-question button of a SamadhanActivity from the
 * inflated layout, and unbind sets both fields back to null.
 */
package com.elridor.app.activities.samadhan;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SamadhanActivity$$ViewBinder<T extends SamadhanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if the id is absent.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recView'");
        target.recView = finder.castView(view, R.id.recycler_view, "field 'recView'");
        view = finder.findRequiredView(source, R.id.fab_new_que, "field 'bNewQue'");
        target.bNewQue = finder.castView(view, R.id.fab_new_que, "field 'bNewQue'");
    }

    @Override
    public void unbind(T target) {
        target.recView = null;
        target.bNewQue = null;
    }
}
