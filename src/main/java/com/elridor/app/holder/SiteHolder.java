/*
 * Holder for a site card that keeps its CardView, image and title, bound once from itemView in the
 * constructor and then accessed directly.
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

public class SiteHolder extends RecyclerView.ViewHolder {
    /**
     * The card_view id also appears in other row layouts, but the lookup stays within this row's
     * itemView.
     */
    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.iv_site_image) public ImageView ivImage;
    @Bind(R.id.tv_site_title) public TextView tvTitle;

    public SiteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
