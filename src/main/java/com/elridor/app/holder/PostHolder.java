package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R.ViewIds;

/**
 * Holds the views of one post row. Every field is filled from itemView by ButterKnife.bind in the
 * constructor, so a layout that lacks any of these ids fails at construction.
 */
public class PostHolder
    extends RecyclerView.ViewHolder {
    @Bind(ViewIds.iv_post_image)
    public ImageView ivImage;
    @Bind(ViewIds.iv_user_image)
    public ImageView ivUser;
    @Bind(ViewIds.iv_post_file_type)
    public ImageView ivFileType;
    @Bind(ViewIds.card_view)
    public CardView cardView;
    @Bind(ViewIds.tv_post_title)
    public TextView tvTitle;
    @Bind(ViewIds.tv_post_detail)
    public TextView tvDetail;
    @Bind(ViewIds.tv_user_name)
    public TextView tvUser;
    @Bind(ViewIds.tv_post_type)
    public TextView tvPostType;
    @Bind(ViewIds.tv_post_date)
    public TextView tvDate;
    @Bind(ViewIds.btn_whatsapp)
    public LinearLayout btnWhatsApp;

    /**
     * Binding runs here, so fields are non-null once construction ends. A missing or wrongly typed
     * view throws instead.
     */
    public PostHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
