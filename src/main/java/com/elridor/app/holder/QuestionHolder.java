package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R.ViewIds;

/**
 * Question-and-answer row. The share, edit and arrow icons plus the options layout are all
 * required in its layout.
 */
public class QuestionHolder
    extends RecyclerView.ViewHolder {
    @Bind(ViewIds.main_view)
    public LinearLayout mainView;
    @Bind(ViewIds.iv_que_ans_share)
    public ImageView ivShare;
    @Bind(ViewIds.iv_que_ans_edit)
    public ImageView ivEdit;
    @Bind(ViewIds.iv_que_arrow)
    public ImageView ivArrow;
    @Bind(ViewIds.tv_que)
    public TextView tvQue;
    @Bind(ViewIds.tv_ans)
    public TextView tvAns;
    @Bind(ViewIds.layout_options)    public LinearLayout layoutOptions;
    /**
     * Binding happens at construction, so a layout missing any bound id fails here rather than at
     * first use.
     */
    public QuestionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
