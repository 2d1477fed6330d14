/*
 * Sets RasifalHolder's three fields (main_view, the image and the title) from the row view, and
 * nulls them on unbind.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class RasifalHolder$$ViewBinder<T extends com.elridor.app.holder.RasifalHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mainView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.main_view, "field 'mainView'"), com.elridor.app.R.id.main_view, "field 'mainView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_rasifal_image, "field 'ivImage'"), com.elridor.app.R.id.iv_rasifal_image, "field 'ivImage'");
        // The title view goes into the field tTitle, and the quoted text names that field, so a
        // lookup or cast failure identifies it.
        target.tTitle = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_rasifal_title, "field 'tTitle'"), com.elridor.app.R.id.tv_rasifal_title, "field 'tTitle'");
    }

    @Override public void unbind(T target) {
        target.mainView = null;
        target.ivImage = null;
        target.tTitle = null;
    }
}
