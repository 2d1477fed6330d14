/*
 * Fills the five view fields of ChatListAdapter.MyViewHolder from a row layout; this is the
 * binding that ButterKnife.bind runs from the holder's constructor. Each field is found by its
 * resource id and cast to the field's type, and unbind sets them all back to null.
 */
package com.elridor.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ChatListAdapter$MyViewHolder$$ViewBinder<T extends ChatListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted field text only
        // serves that error message.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.iv_chat_list_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_chat_list_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_chat_list_name, "field 'tName'");
        target.tName = finder.castView(view, R.id.tv_chat_list_name, "field 'tName'");
        view = finder.findRequiredView(source, R.id.tv_chat_list_detail, "field 'tDetail'");
        target.tDetail = finder.castView(view, R.id.tv_chat_list_detail, "field 'tDetail'");
        view = finder.findRequiredView(source, R.id.tv_chat_list_mobile, "field 'tMobile'");
        target.tMobile = finder.castView(view, R.id.tv_chat_list_mobile, "field 'tMobile'");
    }

    @Override public void unbind(T target) {
        target.cardView = null;
        target.ivImage = null;
        target.tName = null;
        target.tDetail = null;
        target.tMobile = null;
    }
}
