/*
 * Holder for a saint list card that keeps its CardView, image and name text view. They are bound
 * once in the constructor, so later data updates use the fields directly.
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

public class SaintListHolder
    extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_saint_tab_image)
    public ImageView ivImage;
    @Bind(R.id.tv_saint_name)
    public TextView tvName;
    @Bind(R.id.card_view)
    public CardView cardView;
    public SaintListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
