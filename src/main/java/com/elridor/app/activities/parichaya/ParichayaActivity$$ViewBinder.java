/*
 * Wires ParichayaActivity's only widget: bind stores the required RecyclerView with id recycleview
 * into recycleView, failing if it is missing, and unbind clears it.
 */
package com.elridor.app.activities.parichaya;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ParichayaActivity$$ViewBinder<T extends com.elridor.app.activities.parichaya.ParichayaActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
		target.recycleView = finder.castView(view, R.id.recycleview, "field 'recView'");
	}

	@Override public void unbind(T target) {
		target.recycleView = null;
	}
}
