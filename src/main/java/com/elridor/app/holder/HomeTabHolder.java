/*
 * Keeps the card, image and title views of one home-tab row so an adapter can fill them directly.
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

public class HomeTabHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_home_tab_image)
    public ImageView ivImage;
    @Bind(R.id.tv_home_tab_title)
    public TextView tvTitle;

    public HomeTabHolder(View itemView) {
        super(itemView);
        // Must follow super; ButterKnife assigns these public fields, so they cannot be private.
        ButterKnife.bind(this, itemView);
    }
}
