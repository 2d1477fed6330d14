/*
 * Holds the views of one blog card in a RecyclerView list: an image, title, detail, date and
 * author name. The constructor binds them at once through BlogsHolder$$ViewBinder, so each @Bind
 * id must be present in the given view.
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

public class BlogsHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.iv_blogs_tab_image) public ImageView ivImage;
    @Bind(R.id.tv_blogs_tab_title) public TextView tvTitle;
    @Bind(R.id.tv_blogs_tab_detail) public TextView tvDetail;
    @Bind(R.id.tv_blogs_tab_date) public TextView tvDate;
    @Bind(R.id.tv_blogs_tab_by_name) public TextView tvName;

    public BlogsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
