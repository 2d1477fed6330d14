/*
 * Looks up four required views in the source by resource id, casts each to its field's type and
 * assigns it to the matching field of the target activity. findRequiredView fails when a view is
 * missing, and the quoted field name goes into its message.
 */
package com.elridor.app.activities.teerth;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class TeerthActivity$$ViewBinder<T extends TeerthActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_teerth_list, "field 'recView'");
        target.recView = finder.castView(view, R.id.lv_teerth_list, "field 'recView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recSearch'");
        target.recSearch = finder.castView(view, R.id.recycler_view, "field 'recSearch'");
        view = finder.findRequiredView(source, R.id.layout_search, "field 'mainView'");
        target.mainView = finder.castView(view, R.id.layout_search, "field 'mainView'");
        view = finder.findRequiredView(source, R.id.ib_my_place, "field 'bMyPlace'");
        target.bMyPlace = finder.castView(view, R.id.ib_my_place, "field 'bMyPlace'");
    }

    /**
     * Clears the same four fields, so bind must run again before the activity uses any of them.
     */
    @Override
    public void unbind(final T target) {
        target.recView = null;
        target.recSearch = null;
        target.mainView = null;
        target.bMyPlace = null;
    }
}
