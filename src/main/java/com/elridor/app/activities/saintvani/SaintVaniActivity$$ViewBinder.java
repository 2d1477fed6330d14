/*
 * Wires the activity's recycler view: bind finds the required view with id recycleview in the
 * source and casts it into the target's recyclerView field, and unbind sets that field back to
 * null.
 */
package com.elridor.app.activities.saintvani;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SaintVaniActivity$$ViewBinder<T extends SaintVaniActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
