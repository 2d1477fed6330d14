/*
 * Keeps the card, image and title views of one list row for an adapter to fill.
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

public class JinvaniHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_jinvani_image)
    public ImageView ivImage;
    @Bind(R.id.tv_jinvani_title)
    public TextView tvTitle;

    public JinvaniHolder(View itemView) {
        super(itemView);
        // Follows super so itemView exists; it then assigns these public fields.
        ButterKnife.bind(this, itemView);
    }
}
