/*
 * Row holder for a question with its answer: two cards; image, file-type, edit and share icons;
 * and question, answer, date and more texts, all bound from the item view at construction.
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

public class PathshalaQueHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.card_view) public CardView cardView;
	@Bind(R.id.cv_ans_file) public CardView cvAns;
	@Bind(R.id.iv_ans_image) public ImageView ivImage;
	@Bind(R.id.iv_ans_edit) public ImageView ivEdit;
	@Bind(R.id.iv_ans_file_type) public ImageView ivFileType;
	@Bind(R.id.iv_ans_share) public ImageView ivShare;
	@Bind(R.id.tv_pathshala_que) public TextView tvQue;
	@Bind(R.id.tv_ans_detail) public TextView tvAns;
	@Bind(R.id.tv_ans_date) public TextView tvDate;
	@Bind(R.id.tv_more) public TextView tvMore;

	public PathshalaQueHolder(View view){
		super(view);
		// The ten fields stay public so the binder can assign them once super has set itemView.
		ButterKnife.bind(this, view);
	}
}
