/*
 * Caches the card, the two images (content and file type) and the title, detail and date TextViews
 * of a news row, so an adapter can fill each position directly.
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

public class UserNewsHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view)
    public CardView cardView;
    @Bind(R.id.iv_news_tab_image)
    public ImageView ivImage;
    @Bind(R.id.iv_news_tab_file_type)
    public ImageView ivFileType;
    @Bind(R.id.tv_news_tab_title)
    public TextView tvTitle;
    @Bind(R.id.tv_news_tab_detail)
    public TextView tvDetail;
    @Bind(R.id.tv_news_tab_date)
    public TextView tvDate;

    public UserNewsHolder(View view) {
        super(view);
        // Populates the six @Bind fields through UserNewsHolder$$ViewBinder.
        ButterKnife.bind(this, view);
    }

}
