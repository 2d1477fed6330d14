/*
 * Lists users as cards that show name, city, mobile number and photo. Tapping a card opens
 * ChatActivity for that user, and tapping the photo opens PreviewActivity on it. The holder's
 * views are found by ButterKnife through its @Bind fields.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.chat.ChatActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.UserResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.MyViewHolder> {

    private List<UserResult> list = Collections.emptyList();
    private Activity activity;
    private LayoutInflater inflater;

    public ChatListAdapter(Activity activity, ArrayList<UserResult> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflater_chat_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserResult data = list.get(position);
        holder.tName.setText(data.getName());
        holder.tDetail.setText(data.getCity());
        holder.tMobile.setText(data.getMobile());
        // When the photo name is not valid input, the image is cleared, because a recycled holder
        // would otherwise keep the previous user's picture.
        if (MethodUtils.isValidInput(data.getPhoto()))
            MethodUtils.setImage(activity, "Users", "http://media.example/Webservices/Images/" + data.getPhoto(), holder.ivImage);
        else
            holder.ivImage.setImageDrawable(null);
        // The user is stored as the card's tag so the listener reads the row's current item at tap
        // time, not a value fixed when the listener was made.
        holder.cardView.setTag(data);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                UserResult vo = (UserResult) view.getTag();
                // The extra keys "Flag" and "UserResult" must match the names the started activity
                // reads.
                activity.startActivity(new Intent(activity, ChatActivity.class)
                        .putExtra("Flag", 0)
                        .putExtra("UserResult", vo));
            }
        });
        holder.ivImage.setTag(data);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                UserResult vo = (UserResult) view.getTag();
                // Only the photo name and the storage name "Users" are sent, not a full URL;
                // "Users" is the same folder name used when loading the thumbnail above.
                activity.startActivity(new Intent(activity, PreviewActivity.class)
                        .putExtra("Image", vo.getPhoto())
                        .putExtra("Storage", "Users"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.card_view)
        public CardView cardView;
        @Bind(R.id.iv_chat_list_image)
        public ImageView ivImage;
        @Bind(R.id.tv_chat_list_name)
        public TextView tName;
        @Bind(R.id.tv_chat_list_detail)
        public TextView tDetail;
        @Bind(R.id.tv_chat_list_mobile)
        public TextView tMobile;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
