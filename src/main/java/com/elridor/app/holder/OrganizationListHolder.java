/*
 * Row holder that carries a title, a more label and an inner RecyclerView, so one row of the outer
 * list can show its own scrollable list.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class OrganizationListHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.tv_org_list_title) public TextView tvTitle;
	@Bind(R.id.tv_org_list_more) public TextView tvMore;
	@Bind(R.id.rec_org_list) public RecyclerView recList;

	public OrganizationListHolder(View view){
		super(view);
		ButterKnife.bind(this, view);
	}
}
