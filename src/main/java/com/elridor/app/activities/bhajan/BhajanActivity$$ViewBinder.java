/*
 * Connects BhajanActivity's view fields to the inflated layout and disconnects them again. bind
 * looks up each view by resource id in the given source, casts it to the field's type and assigns
 * it to target, with one lookup per field. unbind sets the same fields back to null, so every
 * field that bind assigns must also be listed there.
 */
package com.elridor.app.activities.bhajan;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class BhajanActivity$$ViewBinder<T extends com.elridor.app.activities.bhajan.BhajanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with the quoted field
        // description when a layout lacks the id, so a renamed or removed view stops binding at
        // once instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.tv_bhajan_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bhajan_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_bhajan_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_bhajan_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.iv_bhajan_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_bhajan_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.pb_bhajan_progress, "field 'pbProgress'");
        target.pbProgress = finder.castView(view, R.id.pb_bhajan_progress, "field 'pbProgress'");
        view = finder.findRequiredView(source, R.id.tv_bhajan_total_time, "field 'tvTotalTime'");
        target.tvTotalTime = finder.castView(view, R.id.tv_bhajan_total_time, "field 'tvTotalTime'");
        view = finder.findRequiredView(source, R.id.tv_bhajan_remaining_time, "field 'tvRemainingTime'");
        target.tvRemainingTime = finder.castView(view, R.id.tv_bhajan_remaining_time, "field 'tvRemainingTime'");
        view = finder.findRequiredView(source, R.id.iv_bhajan_play_pause, "field 'bPlayPause'");
        target.bPlayPause = finder.castView(view, R.id.iv_bhajan_play_pause, "field 'bPlayPause'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views after unbinding, and
        // any later use of them fails fast.
        target.viewPager = null;
        target.cardView = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.ivImage = null;
        target.pbProgress = null;
        target.tvTotalTime = null;
        target.tvRemainingTime = null;
        target.bPlayPause = null;
    }
}
