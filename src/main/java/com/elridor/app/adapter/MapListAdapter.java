/*
 * Shows saint locations as cards that alternate between a left and a right layout. Each card shows
 * the address and last update date and has buttons to call, text, map and share the location.
 * getItemViewType returns the parity of the position, and onCreateViewHolder chooses the layout
 * from it, so both layouts need every view id the holder looks up. A tap on the card opens the
 * edit screen only for an admin user.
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

import com.elridor.app.R;
import com.elridor.app.activities.saintlocation.AddSaintLocation;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintLocationResult;
import com.elridor.app.model.UserResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.MyViewHolder> {
    private Activity activity;
    private List<SaintLocationResult> list = Collections.emptyList();
    private LayoutInflater inflater;

    public MapListAdapter(Activity activity, ArrayList<SaintLocationResult> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType is the position parity: even positions get the left layout and odd ones the
        // right. For example, position 4 gives type 0 and the left layout, while position 7 gives
        // type 1 and the right layout.
        if (viewType % 2 == 0){
            view = inflater.inflate(R.layout.inflater_saint_location_left, parent, false);
        }else {
            view = inflater.inflate(R.layout.inflater_saint_location_right, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SaintLocationResult data = list.get(position);
        MethodUtils.setImage(activity, "SaintLocation", "http://media.example/Webservices/Images/" + data.getPhoto(), holder.ivImage);
        // The header shows the name that getAcharyName derives from the achary_shri field, not the
        // raw value.
        holder.tvHeader.setText(MethodUtils.getAcharyName(data.getAchary_shri()));
        holder.tvTitle.setText(data.getName());
        // The detail line joins landmark, city, the localized district label, district and state
        // with spaces; any null part appears as the text "null".
        holder.tvDetail.setText(data.getLandmark() + " " + data.getCity() + " " +
                activity.getString(R.string.prompt_district) + " - " +
                data.getDistrict() + " " + data.getState());
        holder.tvUpdatedOn.setText(activity.getString(R.string.updated_on) + ": " + MethodUtils.getPostDate(data.getPost_date()));
        // Each clickable view gets the current item as its tag, and each listener reads that tag
        // at tap time, so a recycled holder acts on the item it was last bound to.
        holder.cardView.setTag(list.get(position));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                MethodUtils methodUtils = new MethodUtils();
                UserResult vo = methodUtils.getUserDetail(activity);
                // Non-admins, and a missing user, get only the animation; is_admin must be exactly
                // 1 to open the edit screen with this location as an extra.
                if (vo != null && vo.getIs_admin() == 1) {
                    SaintLocationResult saintLoc = (SaintLocationResult) v.getTag();
                    activity.startActivity(new Intent(activity, AddSaintLocation.class)
                            .putExtra("SaintLocationResult", saintLoc));
                }
            }
        });
        holder.ivCall.setTag(list.get(position));
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaintLocationResult data = (SaintLocationResult) v.getTag();
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                MethodUtils.mCall(activity, data.getContact_no());
            }
        });

        holder.ivSms.setTag(list.get(position));
        holder.ivSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaintLocationResult data = (SaintLocationResult) v.getTag();
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                // getSaintLocMsg builds the text for SMS here and for sharing below, so both send
                // the same message.
                MethodUtils.mSMS(activity, data.getContact_no(), MethodUtils.getSaintLocMsg(data));
            }
        });

        holder.ivMap.setTag(list.get(position));
        holder.ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaintLocationResult data = (SaintLocationResult) v.getTag();
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                MethodUtils.mMap(activity, data.getLatitude(), data.getLongitude(), data.getCity());
            }
        });

        holder.ivShare.setTag(list.get(position));
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaintLocationResult data = (SaintLocationResult) v.getTag();
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                MethodUtils.mShare(activity, MethodUtils.getSaintLocMsg(data));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for even positions and 1 for odd ones. RecyclerView recycles holders only
        // between rows of the same type, so a left card is never reused for a right row.
        return position % 2;
    }

    /**
     * Views are looked up once per holder; an id missing from either layout leaves its field null.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView ivImage, ivCall, ivSms, ivMap, ivShare;
        TextView tvHeader, tvTitle, tvDetail, tvUpdatedOn;

        public MyViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_saint_loc_image);
            tvHeader = (TextView) itemView.findViewById(R.id.tv_saint_loc_header);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_saint_loc_title);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_saint_loc_detail);
            ivCall = (ImageView) itemView.findViewById(R.id.iv_saint_loc_call);
            ivSms = (ImageView) itemView.findViewById(R.id.iv_saint_loc_sms);
            ivMap = (ImageView) itemView.findViewById(R.id.iv_saint_loc_map);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_saint_loc_share);
            tvUpdatedOn = (TextView) itemView.findViewById(R.id.tv_marker_updated_on);
        }

    }

}
