/*
 * Keeps the views of one media row: image, edit and share icons, and title, date and user texts
 * inside a card.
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

public class MediaHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_media_tab_image)
    public ImageView ivImage;
    @Bind(R.id.iv_media_tab_edit)
    public ImageView ivEdit;
    @Bind(R.id.iv_media_tab_share)
    public ImageView ivShare;
    @Bind(R.id.tv_media_tab_title)
    public TextView tvTitle;
    @Bind(R.id.tv_media_tab_date)
    public TextView tvDate;
    @Bind(R.id.tv_media_tab_user)
    public TextView tvUser;

    public MediaHolder(View itemView) {
        super(itemView);
        // Follows super so itemView is set, then assigns every public field above.
        ButterKnife.bind(this, itemView);
    }
}
