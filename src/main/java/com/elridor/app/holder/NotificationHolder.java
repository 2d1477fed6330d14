/*
 * Holds the views of one row in a RecyclerView (a card, an image, and title, detail and date
 * texts), bound from the row view at construction.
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

public class NotificationHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.iv_notification_image) public ImageView ivImage;
	@Bind(R.id.tv_notification_title) public TextView tvTitle;
	@Bind(R.id.tv_notification_detail) public TextView tvDetail;
	@Bind(R.id.tv_notification_date) public TextView tvDate;

	public NotificationHolder(View view){
		super(view);
		// Must follow super(view); the fields stay public so the binder can assign them.
		ButterKnife.bind(this, view);
	}

}
