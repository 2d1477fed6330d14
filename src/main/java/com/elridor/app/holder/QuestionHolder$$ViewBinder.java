/*
 * Populates QuestionHolder's seven view fields from the row view, including the edit, share and
 * arrow icons and the layout_options container, and clears them on unbind. The ids main_view and
 * layout_options are also used by other row layouts. Because lookups run only under source, each
 * holder gets its own row's views.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class QuestionHolder$$ViewBinder<T extends com.elridor.app.holder.QuestionHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing, and castView throws if the found view does not
     * match the field type; for example, mainView needs a LinearLayout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mainView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.main_view, "field 'mainView'"), com.elridor.app.R.id.main_view, "field 'mainView'");
        target.ivShare = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_que_ans_share, "field 'ivShare'"), com.elridor.app.R.id.iv_que_ans_share, "field 'ivShare'");
        target.ivEdit = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_que_ans_edit, "field 'ivEdit'"), com.elridor.app.R.id.iv_que_ans_edit, "field 'ivEdit'");
        target.ivArrow = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_que_arrow, "field 'ivArrow'"), com.elridor.app.R.id.iv_que_arrow, "field 'ivArrow'");
        target.tvQue = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_que, "field 'tvQue'"), com.elridor.app.R.id.tv_que, "field 'tvQue'");
        target.tvAns = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_ans, "field 'tvAns'"), com.elridor.app.R.id.tv_ans, "field 'tvAns'");
        target.layoutOptions = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.layout_options, "field 'layoutOptions'"), com.elridor.app.R.id.layout_options, "field 'layoutOptions'");
    }

    /**
     * Resets the seven fields to null.
     */
    @Override public void unbind(T target) {
        target.mainView = null;
        target.ivShare = null;
        target.ivEdit = null;
        target.ivArrow = null;
        target.tvQue = null;
        target.tvAns = null;
        target.layoutOptions = null;
    }
}
