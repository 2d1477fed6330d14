/*
 * Holds one organization card's views (an image, and title, city and rate texts), bound from the
 * item view in the constructor so the RecyclerView can reuse them.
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

public class OrganizationItemHolder extends RecyclerView.ViewHolder{

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_org_image) public ImageView ivImage;
	@Bind(R.id.tv_org_title) public TextView tvTitle;
	@Bind(R.id.tv_org_city) public TextView tvCity;
	@Bind(R.id.tv_org_rate) public TextView tvRate;

	public OrganizationItemHolder(View view){
		super(view);
		// Called after super so itemView is set before lookups begin.
		ButterKnife.bind(this, view);
	}
}
