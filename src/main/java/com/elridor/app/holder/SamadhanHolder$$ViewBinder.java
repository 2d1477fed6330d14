/*
 * Populates SamadhanHolder's nine view fields from the row view: question, answer, user name and
 * image, the edit, share and arrow icons, the main container and layout_options. unbind nulls them
 * again. It follows QuestionHolder's binder, but with samadhan-prefixed ids and the two extra user
 * fields.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class SamadhanHolder$$ViewBinder<T extends com.elridor.app.holder.SamadhanHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups are scoped to source, so main_view and layout_options, which QuestionHolder's layout
     * also uses, resolve to this row's own views. A missing id or a mismatched type throws with
     * the quoted field name.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mainView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.main_view, "field 'mainView'"), com.elridor.app.R.id.main_view, "field 'mainView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_samadhan_user_image, "field 'ivImage'"), com.elridor.app.R.id.iv_samadhan_user_image, "field 'ivImage'");
        target.ivEdit = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_samadhan_ans_edit, "field 'ivEdit'"), com.elridor.app.R.id.iv_samadhan_ans_edit, "field 'ivEdit'");
        target.ivArrow = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_samadhan_arrow, "field 'ivArrow'"), com.elridor.app.R.id.iv_samadhan_arrow, "field 'ivArrow'");
        target.ivShare = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_samadhan_ans_share, "field 'ivShare'"), com.elridor.app.R.id.iv_samadhan_ans_share, "field 'ivShare'");
        target.tvQue = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_samadhan_que, "field 'tvQue'"), com.elridor.app.R.id.tv_samadhan_que, "field 'tvQue'");
        target.tvAns = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_samadhan_ans, "field 'tvAns'"), com.elridor.app.R.id.tv_samadhan_ans, "field 'tvAns'");
        target.tvName = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_samadhan_user_name, "field 'tvName'"), com.elridor.app.R.id.tv_samadhan_user_name, "field 'tvName'");
        target.layoutOptions = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.layout_options, "field 'layoutOptions'"), com.elridor.app.R.id.layout_options, "field 'layoutOptions'");
    }

    /**
     * Resets all nine fields, so none of them keeps referring to this row's views.
     */
    @Override public void unbind(T target) {
        target.mainView = null;
        target.ivImage = null;
        target.ivEdit = null;
        target.ivArrow = null;
        target.ivShare = null;
        target.tvQue = null;
        target.tvAns = null;
        target.tvName = null;
        target.layoutOptions = null;
    }
}
