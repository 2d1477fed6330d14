/*
 * Finds the required recycleview view in the source, casts it to RecyclerView and stores it in the
 * fragment's recyclerView field; unbind sets that field back to null so the fragment no longer
 * holds the view.
 */
package com.elridor.app.activities.matrimony;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MatrimonyFragment$$ViewBinder<T extends MatrimonyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
