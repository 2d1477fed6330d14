/*
 * Keeps the card, image and title views of one live-TV row for an adapter.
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

public class LiveTVHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_live_tv)
    public ImageView ivImage;
    @Bind(R.id.tv_live_tv)
    public TextView tvTitle;

    public LiveTVHolder(View itemView) {
        super(itemView);
        // Must follow super; it fills these public fields.
        ButterKnife.bind(this, itemView);
    }
}
