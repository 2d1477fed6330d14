/*
 * Represents a row that carries a title, a more label and its own inner RecyclerView, so one list
 * can nest another.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class TalentListHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_talent_list_title)
    public TextView tvTitle;
    @Bind(R.id.tv_talent_list_more)
    public TextView tvMore;
    @Bind(R.id.rec_talent_list)
    public RecyclerView recList;

    public TalentListHolder(View view) {
        super(view);
        // Fills tvTitle, tvMore and recList through TalentListHolder$$ViewBinder.
        ButterKnife.bind(this, view);
    }

}
