/*
 * Connects each of PostHolder's ten view fields to a view inside the row's root, looking each view
 * up by resource id and assigning it straight into the holder's public field. bind runs once per
 * holder, through ButterKnife.bind in the PostHolder constructor. unbind reverses it by clearing
 * the same ten fields.
 */
package com.elridor.app.holder;

import butterknife.ButterKnife;

public class PostHolder$$ViewBinder<T extends com.elridor.app.holder.PostHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line looks up one id under source with findRequiredView, which throws when the id is
     * absent and uses the quoted field text in its message. castView then casts the view to the
     * field's declared type. A failure part-way leaves earlier fields set and later ones null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.cardView = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.card_view, "field 'cardView'"), com.elridor.app.R.id.card_view, "field 'cardView'");
        target.ivImage = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_post_image, "field 'ivImage'"), com.elridor.app.R.id.iv_post_image, "field 'ivImage'");
        target.ivUser = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_user_image, "field 'ivUser'"), com.elridor.app.R.id.iv_user_image, "field 'ivUser'");
        target.ivFileType = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.iv_post_file_type, "field 'ivFileType'"), com.elridor.app.R.id.iv_post_file_type, "field 'ivFileType'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_post_title, "field 'tvTitle'"), com.elridor.app.R.id.tv_post_title, "field 'tvTitle'");
        target.tvDetail = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_post_detail, "field 'tvDetail'"), com.elridor.app.R.id.tv_post_detail, "field 'tvDetail'");
        target.tvUser = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_user_name, "field 'tvUser'"), com.elridor.app.R.id.tv_user_name, "field 'tvUser'");
        target.tvPostType = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_post_type, "field 'tvPostType'"), com.elridor.app.R.id.tv_post_type, "field 'tvPostType'");
        target.tvDate = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.tv_post_date, "field 'tvDate'"), com.elridor.app.R.id.tv_post_date, "field 'tvDate'");
        target.btnWhatsApp = finder.castView(finder.findRequiredView(source, com.elridor.app.R.id.btn_whatsapp, "field 'btnWhatsApp'"), com.elridor.app.R.id.btn_whatsapp, "field 'btnWhatsApp'");
    }

    /**
     * Clears exactly the fields bind set, so the holder no longer refers to its views; any later
     * access to them finds null.
     */
    @Override public void unbind(T target) {
        target.cardView = null;
        target.ivImage = null;
        target.ivUser = null;
        target.ivFileType = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.tvUser = null;
        target.tvPostType = null;
        target.tvDate = null;
        target.btnWhatsApp = null;
    }
}
