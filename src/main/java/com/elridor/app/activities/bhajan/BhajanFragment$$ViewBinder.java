/*
 * Binds the fragment's recyclerView field to the R.id.recycleview view inside the given source.
 * findRequiredView is used for the lookup, so a layout without that id fails at bind time. unbind
 * clears the field again.
 */
package com.elridor.app.activities.bhajan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BhajanFragment$$ViewBinder<T extends BhajanFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleview, "field 'recView'"), R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
