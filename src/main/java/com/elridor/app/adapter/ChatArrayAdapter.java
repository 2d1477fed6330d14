/*
 * Shows chat messages in a list, one ChatResult per row. Each message is coloured and aligned by
 * whether the current user sent it. Messages are kept in the adapter's own list as well as in
 * ArrayAdapter's internal storage. getCount and getItem read only the adapter's own list, so a row
 * appears only when added through add. Rows reuse convertView, but their child views are looked up
 * again on every bind.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.ChatResult;
import com.elridor.app.model.UserResult;

import java.util.ArrayList;
import java.util.List;

public class ChatArrayAdapter extends ArrayAdapter<ChatResult> {


    /**
     * These view fields point at the children of whichever row was bound last; they hold no
     * per-row state.
     */
    private TextView chatText;
    private List<ChatResult> chatMessageList = new ArrayList<>();
    private LinearLayout singleMessageContainer;
    private CardView cardView;
    private Activity activity;

    public ChatArrayAdapter(Activity activity, int textViewResourceId) {
        super(activity, textViewResourceId);
        this.activity = activity;
    }

    /**
     * Appends to both lists. super.add also notifies the list of the change by default, so the new
     * row is drawn.
     */
    public void add(ChatResult object) {
        chatMessageList.add(object);
        super.add(object);
    }

    public int getCount() {
        return this.chatMessageList.size();
    }

    public ChatResult getItem(int index) {
        return this.chatMessageList.get(index);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.inflater_chat_message, parent, false);
        }
        singleMessageContainer = (LinearLayout) convertView.findViewById(R.id.singleMessageContainer);
        final ChatResult chatMessageObj = getItem(position);
        chatText = (TextView) convertView.findViewById(R.id.singleMessage);
        chatText.setText(chatMessageObj.getChat_msg());
        MethodUtils methodUtils = new MethodUtils();
        // The user is read on every bind. Messages whose sender id matches that user's id are
        // white and right-aligned; all others are cyan and left-aligned.
        UserResult vo = methodUtils.getUserDetail(activity);
        chatText.setBackgroundColor(chatMessageObj.getSender_id()==vo.getUser_id() ? Color.WHITE : Color.CYAN);
        singleMessageContainer.setGravity(chatMessageObj.getSender_id()==vo.getUser_id() ? Gravity.RIGHT : Gravity.LEFT);
        cardView = (CardView) convertView.findViewById(R.id.cardView);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
            }
        });
        return convertView;

    }

    // to convert the byte array to bitmap
    public Bitmap decodeToBitmap(byte[] decodedByte) {
        // BitmapFactory returns null when the bytes are not a decodable image, and a null array
        // throws NullPointerException when its length is read.
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

}
