/*
 * Binds EBookActivity's recyclerView field to the view with id recycleview when the activity calls
 * ButterKnife.bind, failing if the layout lacks that view, and sets the field back to null on
 * unbind.
 */
package com.elridor.app.activities.ebooks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class EBookActivity$$ViewBinder<T extends EBookActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
        target.recyclerView = finder.castView(view, R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
