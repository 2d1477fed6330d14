/*
 * Keeps the views of one matrimony row so an adapter can fill texts and wire icons without looking
 * up ids again. There are five action icons: call, email, map, share and SMS.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class MatrimonyHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_matrimony_image)
    public ImageView ivImage;

    @Bind(R.id.tv_user_reg)
    public TextView tvReg;
    @Bind(R.id.tv_matrimony_title)
    public TextView tvTitle;
    /**
     * These five action fields are plain ImageViews, not buttons.
     */
    @Bind(R.id.iv_matrimony_call)
    public ImageView bCall;
    @Bind(R.id.iv_matrimony_email)
    public ImageView bEmail;
    @Bind(R.id.iv_matrimony_map)
    public ImageView bMap;
    @Bind(R.id.iv_matrimony_share)
    public ImageView bShare;
    @Bind(R.id.iv_matrimony_sms)
    public ImageView bSMS;

    public MatrimonyHolder(View itemView) {
        super(itemView);
        // Must come after super so itemView is stored. ButterKnife then writes these public
        // fields, which is why they cannot be private.
        ButterKnife.bind(this, itemView);
    }
}
