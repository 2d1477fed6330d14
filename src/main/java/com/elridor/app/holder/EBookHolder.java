/*
 * Keeps the card, cover image, title and author views of one list row, so an adapter can fill a
 * row without looking up ids again.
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

public class EBookHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_ebook_image)
    public ImageView ivImage;
    @Bind(R.id.tv_ebook_title)
    public TextView tvTitle;
    @Bind(R.id.tv_ebook_author)
    public TextView tvAuthor;

    public EBookHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is already stored; it assigns the public fields directly.
        ButterKnife.bind(this, itemView);
    }
}
