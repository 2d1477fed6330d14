/*
 * Fills ProgramsHolder's six view fields from the row view, using the program-tab ids plus the
 * card_view id, and clears them again on unbind. Lookup is scoped to source, so the same card_view
 * id in other row layouts does not clash.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class ProgramsHolder$$ViewBinder<T extends com.elridor.app.holder.ProgramsHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: a missing id or a view of the wrong type throws and stops binding
     * at that field, so the holder's layout must provide all six.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.cardView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.card_view, "field 'cardView'"), com.elridor.app.R.id.card_view, "field 'cardView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_program_tab_image, "field 'ivImage'"), com.elridor.app.R.id.iv_program_tab_image, "field 'ivImage'");
        target.ivFileType = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_program_tab_file_type, "field 'ivFileType'"), com.elridor.app.R.id.iv_program_tab_file_type, "field 'ivFileType'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_program_tab_title, "field 'tvTitle'"), com.elridor.app.R.id.tv_program_tab_title, "field 'tvTitle'");
        target.tvDetail = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_program_tab_detail, "field 'tvDetail'"), com.elridor.app.R.id.tv_program_tab_detail, "field 'tvDetail'");
        target.tvDate = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_program_tab_date, "field 'tvDate'"), com.elridor.app.R.id.tv_program_tab_date, "field 'tvDate'");
    }

    /**
     * Nulls the same six fields that bind set.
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
