/*
 * Sets SiteHolder's card, image and title fields by id from the row view, and clears them on
 * unbind.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class SiteHolder$$ViewBinder<T extends com.elridor.app.holder.SiteHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is absent and castView throws on a type mismatch, so the
     * site layout must supply all three.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.cardView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.card_view, "field 'cardView'"), com.elridor.app.R.id.card_view, "field 'cardView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_site_image, "field 'ivImage'"), com.elridor.app.R.id.iv_site_image, "field 'ivImage'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_site_title, "field 'tvTitle'"), com.elridor.app.R.id.tv_site_title, "field 'tvTitle'");
    }

    @Override public void unbind(T target) {
        target.cardView = null;
        target.ivImage = null;
        target.tvTitle = null;
    }
}
