/*
 * Holds the ProgressBar of a loading row shown in a list.
 */
package com.elridor.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;

public class LoadingHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.progressBar)
    public ProgressBar progressBar;

    public LoadingHolder(View itemView) {
        super(itemView);
        // Runs after super and assigns progressBar.
        ButterKnife.bind(this, itemView);
    }
}
