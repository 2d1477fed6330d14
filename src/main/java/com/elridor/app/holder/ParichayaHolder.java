/*
 * Row holder with just a card, an image and a name text, bound from the item view when the holder
 * is created.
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

public class ParichayaHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_parichaya_tab_image) public ImageView ivImage;
	@Bind(R.id.tv_parichaya_name) public TextView tvName;

	public ParichayaHolder(View view){
		super(view);
		// The fields stay public so the binder can set them once super has stored itemView.
		ButterKnife.bind(this, view);
	}
}
