/*
 * Keeps references to the card, the image, the ivShare icon and the title, date and description
 * TextViews of one video row, for an adapter to fill for each position.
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

public class VideoHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_video_tab_image)
    public ImageView ivImage;
    @Bind(R.id.iv_video_tab_share)
    public ImageView ivShare;
    @Bind(R.id.tv_video_tab_title)
    public TextView tvTitle;
    @Bind(R.id.tv_video_tab_date)
    public TextView tvDate;
    @Bind(R.id.tv_video_tab_description)
    public TextView tvDescription;

    public VideoHolder(View view) {
        super(view);
        // Resolves all six @Bind fields via VideoHolder$$ViewBinder when the holder is
        // constructed.
        ButterKnife.bind(this, view);
    }

}
