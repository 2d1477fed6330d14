/*
 * Holds the views of one audio card in a RecyclerView list: an image, edit and download icons, a
 * title and a detail line. The constructor binds them at once through BhajanHolder$$ViewBinder, so
 * each @Bind id must be present in the given view.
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

public class BhajanHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.iv_media_audio_image) public ImageView ivImage;
    @Bind(R.id.iv_media_audio_edit) public ImageView ivEdit;
    @Bind(R.id.iv_media_audio_download) public ImageView ivDownload;
    @Bind(R.id.tv_media_audio_title) public TextView tvTitle;
    @Bind(R.id.tv_media_audio_detail) public TextView tvDetail;

    public BhajanHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
