/*
 * Fills SaintVaniHolder's six fields from the row view and clears them on unbind. The ids it looks
 * up carry the news_tab prefix, so the row layout used with this holder must contain those ids
 * along with card_view.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class SaintVaniHolder$$ViewBinder<T extends com.elridor.app.holder.SaintVaniHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup throws on a missing id or a wrong view type, leaving the fields after
     * the failing one unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.cardView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.card_view, "field 'cardView'"), com.elridor.app.R.id.card_view, "field 'cardView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_news_tab_image, "field 'ivImage'"), com.elridor.app.R.id.iv_news_tab_image, "field 'ivImage'");
        target.ivFileType = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_news_tab_file_type, "field 'ivFileType'"), com.elridor.app.R.id.iv_news_tab_file_type, "field 'ivFileType'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_news_tab_title, "field 'tvTitle'"), com.elridor.app.R.id.tv_news_tab_title, "field 'tvTitle'");
        target.tvDetail = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_news_tab_detail, "field 'tvDetail'"), com.elridor.app.R.id.tv_news_tab_detail, "field 'tvDetail'");
        target.tvDate = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_news_tab_date, "field 'tvDate'"), com.elridor.app.R.id.tv_news_tab_date, "field 'tvDate'");
    }

    /**
     * Clears the six fields in the same order that bind assigned them.
     */
    @Override public void unbind(T target) {
        target.cardView = null;
        target.ivImage = null;
        target.ivFileType = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.tvDate = null;
    }
}
