/*
 * Caches the card, the image and the three text views of a single talent item row so the adapter
 * can set them for each position.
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

public class TalentItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_talent_image)
    public ImageView ivImage;
    @Bind(R.id.tv_talent_title)
    public TextView tvTitle;
    @Bind(R.id.tv_talent_city)
    public TextView tvCity;
    @Bind(R.id.tv_talent_rate)
    public TextView tvRate;

    public TalentItemHolder(View view) {
        super(view);
        // Populates the five @Bind fields via TalentItemHolder$$ViewBinder before any caller reads
        // them.
        ButterKnife.bind(this, view);
    }

}
