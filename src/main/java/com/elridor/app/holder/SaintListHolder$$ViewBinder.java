/*
 * Assigns SaintListHolder's card, image and name views from the row view by id, and clears all
 * three on unbind.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class SaintListHolder$$ViewBinder<T extends com.elridor.app.holder.SaintListHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * If any of the three ids is missing from source, or belongs to a view of another type,
     * binding throws at that line.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.cardView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.card_view, "field 'cardView'"), com.elridor.app.R.id.card_view, "field 'cardView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_saint_tab_image, "field 'ivImage'"), com.elridor.app.R.id.iv_saint_tab_image, "field 'ivImage'");
        target.tvName = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_saint_name, "field 'tvName'"), com.elridor.app.R.id.tv_saint_name, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.cardView = null;
        target.ivImage = null;
        target.tvName = null;
    }
}
