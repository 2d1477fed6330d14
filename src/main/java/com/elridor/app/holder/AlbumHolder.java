/*
 * Holds the views of one album card in a RecyclerView list. The constructor's ButterKnife.bind
 * fills the annotated fields through AlbumHolder$$ViewBinder, so every @Bind id must exist inside
 * the view passed in.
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

public class AlbumHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.iv_gallery_tab_image) public ImageView ivImage;
    @Bind(R.id.tv_gallery_tab_title) public TextView tvTitle;
    @Bind(R.id.tv_gallery_tab_detail) public TextView tvDetail;
    @Bind(R.id.iv_gallery_tab_edit) public ImageView ivEdit;

    public AlbumHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
