/*
 * Binds bhajan categories to cards that show each category's title and image. A tap on a card
 * starts a new search in the owning BhajanFragment. It does this by writing the fragment's
 * bhajanList and search fields directly and then calling the fragment's dialog and web methods.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.bhajan.BhajanFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BhajanCategoryResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BhajanGroupAdapter extends RecyclerView.Adapter<BhajanGroupAdapter.MyViewHolder> {

    private List<BhajanCategoryResult> list = Collections.emptyList();
    private Activity activity;
    private LayoutInflater inflater;
    private BhajanFragment fragment;

    public BhajanGroupAdapter(Activity activity, BhajanFragment fragment, ArrayList<BhajanCategoryResult> list) {
        this.activity = activity;
        this.fragment = fragment;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflater_bhajan_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BhajanCategoryResult vo = list.get(position);
        holder.tvTitle.setText(vo.getTitle());
        MethodUtils.setImage(activity, "Bhajans", "http://media.example/Webservices/Images/" + vo.getPhoto(), holder.ivImage);
        // The category is stored on the card as its tag, so the listener reads the item of the row
        // currently bound. Each rebind of a recycled card sets a new tag and listener.
        holder.cardView.setTag(vo);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                BhajanCategoryResult vo = (BhajanCategoryResult) v.getTag();
                // Order matters: the list is cleared before its size is read, so the request is
                // sent with "0" for both of its first two arguments. For example, with 25 bhajans
                // loaded, clearing first makes the second argument "0" instead of "25".
                fragment.bhajanList.clear();
                fragment.search = vo.getTitle();
                fragment.dismissBhajanGroupDialog();
                fragment.webGetBhajans(String.valueOf(0), String.valueOf(fragment.bhajanList.size()), fragment.search);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView tvTitle;
        public ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_bhajan_group_title);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_bhajan_group_image);
        }

    }
}
