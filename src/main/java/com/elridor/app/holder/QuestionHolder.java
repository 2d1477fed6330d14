/*
 * Holder for a question-and-answer row that exposes its question and answer text, action icons and
 * options container as public fields for direct use.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class QuestionHolder
    extends RecyclerView.ViewHolder {
    @Bind(R.id.main_view)
    public LinearLayout mainView;
    @Bind(R.id.iv_que_ans_share)
    public ImageView ivShare;
    @Bind(R.id.iv_que_ans_edit)
    public ImageView ivEdit;
    @Bind(R.id.iv_que_arrow)
    public ImageView ivArrow;
    @Bind(R.id.tv_que)
    public TextView tvQue;
    @Bind(R.id.tv_ans)
    public TextView tvAns;
    @Bind(R.id.layout_options)    public LinearLayout layoutOptions;
    /**
     * Binding happens in the constructor, so every field is set before the holder is returned.
     */
    public QuestionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
