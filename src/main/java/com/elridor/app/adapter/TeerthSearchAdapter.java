/*
 * Lists states as rows that show the English name with the native name in parentheses, each with
 * two tap targets. Tapping the row expands the host TeerthActivity's search action and submits the
 * English state name as a query. Tapping the search icon asks that activity to load the districts
 * for the state's id. Both listeners cast the adapter's activity to TeerthActivity, so this
 * adapter only works inside that activity.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.teerth.TeerthActivity;
import com.elridor.app.model.StateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeerthSearchAdapter extends RecyclerView.Adapter<TeerthSearchAdapter.MyViewHolder> {

    private List<StateResult> list = Collections.emptyList();
    private Activity activity;
    private LayoutInflater inflater;

    public TeerthSearchAdapter(Activity activity, ArrayList<StateResult> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView bSearch;
        public LinearLayout mainView;

        public MyViewHolder(View view) {
            super(view);
            mainView = (LinearLayout) view.findViewById(R.id.main_view);
            tvTitle = (TextView) view.findViewById(R.id.tv_search_title);
            bSearch = (ImageView) view.findViewById(R.id.iv_search_btn);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final StateResult result = list.get(position);
        // For a state with English name X and native name Y, the title reads "X (Y)".
        holder.tvTitle.setText(result.getState_name_english() + " (" + result.getState_name() + ")");
        // Both tap targets keep the bound StateResult as their tag, so each listener reads the
        // state of the row as it is bound when clicked.
        holder.mainView.setTag(result);

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.view_anim);
                v.startAnimation(animation);

                // The search item is expanded first so the search view is open; setQuery with true
                // then submits the query at once instead of only filling the field.
                StateResult stateResult = (StateResult) v.getTag();
                ((TeerthActivity) activity).searchItem.expandActionView();
                ((TeerthActivity) activity).searchView.setQuery(stateResult.getState_name_english(), true);
            }
        });

        holder.bSearch.setTag(result);
        holder.bSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.view_anim);
                v.startAnimation(animation);
                // The state id is passed to the district lookup as a decimal string.
                StateResult stateResult = (StateResult) v.getTag();
                ((TeerthActivity) activity).webGetDistrictForStates(String.valueOf(stateResult.getState_id()));
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.inflater_search_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }
}
