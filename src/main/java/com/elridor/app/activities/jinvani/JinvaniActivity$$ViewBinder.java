/*
 * Binds the activity's list view by resource id, failing through findRequiredView if the layout
 * lacks it, and sets the field back to null on unbind.
 */
package com.elridor.app.activities.jinvani;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class JinvaniActivity$$ViewBinder<T extends JinvaniActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source,
                R.id.recycleview,
                "field 'recView'");
        target.recView = finder.castView(view, R.id.recycleview, "field 'recView'");
    }

    @Override
    public void unbind(T target) {
        target.recView = null;
    }
}
