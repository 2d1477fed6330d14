/*
 * Row holder for a post card that keeps direct references to its ten child views, so they are
 * looked up once when the row is created rather than every time data is shown.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class PostHolder
    extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_post_image)
    public ImageView ivImage;
    @Bind(R.id.iv_user_image)
    public ImageView ivUser;
    @Bind(R.id.iv_post_file_type)
    public ImageView ivFileType;
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.tv_post_title)
    public TextView tvTitle;
    @Bind(R.id.tv_post_detail)
    public TextView tvDetail;
    @Bind(R.id.tv_user_name)
    public TextView tvUser;
    @Bind(R.id.tv_post_type)
    public TextView tvPostType;
    @Bind(R.id.tv_post_date)
    public TextView tvDate;
    /**
     * Typed as LinearLayout, so the layout's btn_whatsapp element must be a LinearLayout or a
     * subclass, or the cast during binding fails.
     */
    @Bind(R.id.btn_whatsapp)
    public LinearLayout btnWhatsApp;

    public PostHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
