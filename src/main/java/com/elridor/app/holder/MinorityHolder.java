/*
 * Row view holder for a RecyclerView list that exposes seven child views of one item layout as
 * public fields, which ButterKnife fills when the holder is built.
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

public class MinorityHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_minority_tab_image) public ImageView ivImage;
	@Bind(R.id.iv_minority_tab_file_type) public ImageView ivFileType;
	@Bind(R.id.tv_minority_tab_title) public TextView tvTitle;
	@Bind(R.id.tv_minority_tab_detail) public TextView tvDetail;
	@Bind(R.id.tv_minority_tab_category) public TextView tvCategory;
	@Bind(R.id.tv_minority_tab_date) public TextView tvDate;

	public MinorityHolder(View view){
		super(view);
		// Runs after super so itemView is already set; the fields must stay non-private because
		// the binder class assigns them directly.
		ButterKnife.bind(this, view);
	}


}
