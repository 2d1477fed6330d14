/*
 * Keeps the views of one detail row: a card, an image, an edit icon, and title and body texts, so
 * an adapter can fill them without repeated lookups.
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

public class JinvaniDetailHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_jinvani_detail_image)
    public ImageView ivImage;
    @Bind(R.id.iv_jinvani_detail_edit)
    public ImageView ivEdit;

    @Bind(R.id.tv_jinvani_detail_title)
    public TextView tvTitle;
    @Bind(R.id.tv_jinvani_detail_text)
    public TextView tvDetail;

    public JinvaniDetailHolder(View itemView) {
        super(itemView);
        // Must come after super. ButterKnife assigns the public fields directly, which is why they
        // are not private.
        ButterKnife.bind(this, itemView);
    }
}
