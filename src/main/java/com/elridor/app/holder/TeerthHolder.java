/*
 * Keeps direct references to the views on a Teerth card, so an adapter can fill them: the main and
 * god images, the bCall, bEmail, bMap, bShare and bSMS ImageViews, and the title and god-name
 * TextViews.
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

public class TeerthHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_teerth_tab_image)
    public ImageView ivImage;
    @Bind(R.id.iv_teerth_tab_image_god)
    public ImageView ivGodImage;
    @Bind(R.id.iv_teerth_tab_call)
    public ImageView bCall;
    @Bind(R.id.iv_teerth_tab_email)
    public ImageView bEmail;
    @Bind(R.id.iv_teerth_tab_map)
    public ImageView bMap;
    @Bind(R.id.iv_teerth_tab_share)
    public ImageView bShare;
    @Bind(R.id.iv_teerth_tab_sms)
    public ImageView bSMS;
    @Bind(R.id.tv_teerth_tab_title)
    public TextView tvTitle;
    @Bind(R.id.tv_teerth_tab_god_name)
    public TextView tvGodName;

    public TeerthHolder(View view) {
        super(view);
        // Resolves all ten @Bind fields through TeerthHolder$$ViewBinder when the holder is
        // created.
        ButterKnife.bind(this, view);
    }

}
