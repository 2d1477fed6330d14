/*
 * Row holder for a comment list item that exposes the user image, name, date, text and a RatingBar
 * as public fields bound from the item view.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrgCommentsHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_comment_user_image) public ImageView ivImage;
	@Bind(R.id.tv_comment_user_name) public TextView tvName;
	@Bind(R.id.tv_comment_date) public TextView tvDate;
	@Bind(R.id.tv_comment_text) public TextView tvText;
	@Bind(R.id.ratingBar) public RatingBar ratingBar;

	public OrgCommentsHolder(View view){
		super(view);
		// Binding runs once in the constructor, after super has stored the view as itemView.
		ButterKnife.bind(this, view);
	}
}
