/*
 * Minimal row holder caching a LinearLayout container, one image and one title view, all bound
 * from itemView in the constructor.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class RasifalHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_rasifal_image) public ImageView ivImage;
    /**
     * Named tTitle, unlike the tvTitle used by the other holders.
     */
    @Bind(R.id.tv_rasifal_title) public TextView tTitle;
    @Bind(R.id.main_view) public LinearLayout mainView;

    public RasifalHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
