/*
 * Keeps the views of one question-and-answer row: the question and answer texts, an arrow icon,
 * edit and share icons, and an options container.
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

public class JainSaarHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as LinearLayout, unlike the CardView roots of the other holders.
     */
    @Bind(R.id.main_view)
    public LinearLayout mainView;
    @Bind(R.id.iv_que_arrow)
    public ImageView ivArrow;
    @Bind(R.id.iv_que_ans_edit)
    public ImageView ivEdit;
    @Bind(R.id.iv_que_ans_share)
    public ImageView ivShare;
    @Bind(R.id.tv_que)
    public TextView tvQue;
    @Bind(R.id.tv_ans)
    public TextView tvAns;
    @Bind(R.id.layout_options)
    public LinearLayout layoutOptions;


    public JainSaarHolder(View itemView) {
        super(itemView);
        // Runs after super stores itemView; the binder then fills every public field above.
        ButterKnife.bind(this, itemView);
    }
}
