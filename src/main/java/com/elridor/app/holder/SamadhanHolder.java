/*
 * Holder for a samadhan question-and-answer row. It adds the asking user's image and name to the
 * question, answer and action views that QuestionHolder also carries.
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

public class SamadhanHolder
    extends RecyclerView.ViewHolder {
    @Bind(R.id.main_view)
    public LinearLayout mainView;
    @Bind(R.id.iv_samadhan_user_image)
    public ImageView ivImage;
    @Bind(R.id.iv_samadhan_ans_edit)
    public ImageView ivEdit;
    @Bind(R.id.iv_samadhan_arrow)
    public ImageView ivArrow;
    @Bind(R.id.iv_samadhan_ans_share)
    public ImageView ivShare;
    @Bind(R.id.tv_samadhan_que)
    public TextView tvQue;
    @Bind(R.id.tv_samadhan_ans)
    public TextView tvAns;
    @Bind(R.id.tv_samadhan_user_name)
    public TextView tvName;
    /**
     * Shares the layout_options id with QuestionHolder, which works because each holder looks it
     * up only inside its own itemView.
     */
    @Bind(R.id.layout_options)    public LinearLayout layoutOptions;
    public SamadhanHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
