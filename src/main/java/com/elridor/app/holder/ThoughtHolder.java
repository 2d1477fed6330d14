/*
 * Holds the card, the image and the single thought text of one list row, so an adapter can set
 * them without repeated id lookups.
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

public class ThoughtHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_thought_image)
    public ImageView ivImage;
    @Bind(R.id.tv_thought)
    public TextView tvThought;

    public ThoughtHolder(View view) {
        super(view);
        // Sets the three @Bind fields via ThoughtHolder$$ViewBinder.
        ButterKnife.bind(this, view);
    }

}
