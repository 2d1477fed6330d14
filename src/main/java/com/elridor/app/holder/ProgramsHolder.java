/*
 * Holder for a program-tab row card that caches its image, file-type icon, title, detail and date
 * views plus the enclosing CardView.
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

public class ProgramsHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_program_tab_image) public ImageView ivImage;
    @Bind(R.id.iv_program_tab_file_type) public ImageView ivFileType;
    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.tv_program_tab_title) public TextView tvTitle;
    @Bind(R.id.tv_program_tab_detail) public TextView tvDetail;
    @Bind(R.id.tv_program_tab_date) public TextView tvDate;


    /**
     * super stores itemView, then ButterKnife.bind fills the annotated fields from it; until bind
     * returns, the fields are null.
     */
    public ProgramsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
