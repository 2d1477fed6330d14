/*
 * Holds the views of one contact card in a RecyclerView list. These are the name and mobile text
 * plus the call, email, SMS and overflow icons. The constructor binds them at once through
 * ContactHolder$$ViewBinder, so every @Bind id must be present in the given view.
 */
package com.elridor.app.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class ContactHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view) public CardView cardView;
    @Bind(R.id.iv_contact_tab_image) public ImageView ivImage;
    @Bind(R.id.tv_contact_name) public TextView tvName;
    @Bind(R.id.tv_contact_mobile) public TextView tvMobile;
    @Bind(R.id.iv_contact_sms) public ImageView bSMS;
    @Bind(R.id.iv_contact_call) public ImageView bCall;
    @Bind(R.id.iv_contact_email) public ImageView bEmail;
    @Bind(R.id.iv_contact_overflow) public ImageView bOverflow;

    public ContactHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
