/*
 * Fills a RecyclerView with one card per TeerthankarResult from the list given to the constructor.
 * onCreateViewHolder inflates the card layout, MyViewHolder binds its views through ButterKnife,
 * and onBindViewHolder sets colour, name, symbol text and remote images and attaches three click
 * listeners. Tapping the card opens PagerActivity with the whole list and the tapped position, but
 * only when the item has detail text; tapping either image opens PreviewActivity for that image.
 * Each clickable view carries its item as its tag, which the listeners read back.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.TeerthankarResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TirthankarListAdapter extends RecyclerView.Adapter<TirthankarListAdapter.MyViewHolder> {

    /**
     * Starts empty, but the constructor replaces it with the caller's list object, so getItemCount
     * follows whatever that list holds.
     */
    private List<TeerthankarResult> list = Collections.emptyList();
    private Activity activity;
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.card_view)
        public CardView cardView;

        @Bind(R.id.iv_tirthankar_image)
        public ImageView ivImage;

        @Bind(R.id.iv_tirthankar_symbol)
        public ImageView ivSymbol;

        @Bind(R.id.tv_tirthankar_name)
        public TextView tName;

        @Bind(R.id.tv_tirthankar_symbol)
        public TextView tSymbol;

        public MyViewHolder(View view) {
            super(view);
            // Binding against itemView fills the annotated fields from the inflated card, which
            // onBindViewHolder relies on.
            ButterKnife.bind(this, itemView);
        }
    }

    public TirthankarListAdapter(Activity activity, ArrayList<TeerthankarResult> horizontlist) {

        this.activity = activity;
        this.list = horizontlist;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TeerthankarResult result = list.get(position);

        // Types 1 and 3 get the first card colour; every other type value, including unknown ones,
        // gets the second.
        if (result.getTeerthankar_type() == 1 || result.getTeerthankar_type() == 3) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.color_tirthankar_list_1));
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.color_tirthankar_list_2));
        }

        holder.tName.setText(MethodUtils.getTirthankarName(activity, result.getName_hindi()));
        // Appending an empty string turns the symbol text into a String whatever its type, so a
        // null object shows as the word null.
        holder.tSymbol.setText(result.getSymbol_text() + "");

        // An image is requested only when its file name passes isValidInput; otherwise this bind
        // leaves the ImageView as it was.
        if (MethodUtils.isValidInput(result.getTeerthankar_image()))
            MethodUtils.setImage(activity, "Tirthankar", "http://content.example/Webservices/Images/" + result.getTeerthankar_image(), holder.ivImage);

        if (MethodUtils.isValidInput(result.getSymbol_image()))
            MethodUtils.setImage(activity, "Tirthankar", "http://content.example/Webservices/Images/" + result.getSymbol_image(), holder.ivSymbol);

        holder.cardView.setTag(result);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));

                TeerthankarResult item = (TeerthankarResult) v.getTag();
                // Items without detail text still play the animation but open nothing.
                if (!TextUtils.isEmpty(item.getTeerthankar_detail())) {
                    // The whole list travels as a Serializable extra together with the bound
                    // position, so the pager can start at the tapped item.
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });

        holder.ivImage.setTag(result);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));

                TeerthankarResult item = (TeerthankarResult) v.getTag();
                // Only the file name and a storage key go to the preview, not the full image
                // address.
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", item.getTeerthankar_image()).putExtra("Storage", "Tirthankar"));
            }
        });

        holder.ivSymbol.setTag(result);
        holder.ivSymbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));

                TeerthankarResult item = (TeerthankarResult) v.getTag();
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", item.getSymbol_image()).putExtra("Storage", "Tirthankar"));
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.inflater_tirthankar_list, parent, false);
        return new MyViewHolder(convertView);
    }
}
