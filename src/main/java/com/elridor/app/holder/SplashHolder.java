/*
 * Holds the single splash ImageView of a RecyclerView row, filled from the layout when the holder
 * is built.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class SplashHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_splash_image)
    public ImageView ivImage;

    public SplashHolder(View view) {
        super(view);
        // Fills ivImage through SplashHolder$$ViewBinder, which throws if the id is absent from
        // view.
        ButterKnife.bind(this, view);
    }

}
