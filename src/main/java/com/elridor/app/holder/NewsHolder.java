/*
 * RecyclerView row holder whose six public view fields (a card, two images and three texts) are
 * filled from the item layout when the holder is constructed.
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

public class NewsHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_news_tab_image) public ImageView ivImage;
	@Bind(R.id.iv_news_tab_file_type) public ImageView ivFileType;
	@Bind(R.id.tv_news_tab_title) public TextView tvTitle;
	@Bind(R.id.tv_news_tab_detail) public TextView tvDetail;
	@Bind(R.id.tv_news_tab_date) public TextView tvDate;

	public NewsHolder(View itemView) {
		super(itemView);
		// Binding happens once per holder instance, so the fields keep the same views for as long
		// as the holder is reused.
		ButterKnife.bind(this,itemView);
	}
}
