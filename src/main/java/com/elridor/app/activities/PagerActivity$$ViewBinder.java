/*
 * Binds the three views of the activity's layout to its fields by resource id, and releases them
 * again. bind looks up each required view in source and casts it to its field's type; unbind sets
 * the same three fields back to null so the activity no longer holds the views.
 */
package com.elridor.app.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.gms.ads.AdView;
import com.elridor.app.R;

public class PagerActivity$$ViewBinder<T extends PagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the id and a field description, which ButterKnife uses in its error
        // message when the view is missing or has the wrong type.
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(
                source, R.id.vpPager, "field 'vpPager'"), R.id.vpPager, "field 'vpPager'");
        target.viewPagerIndicator = (ViewPagerIndicator) finder.castView((View) finder.findRequiredView(
                source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"), R.id.view_pager_indicator, "field 'viewPagerIndicator'");
        target.adView = (AdView) finder.castView((View) finder.findRequiredView(
                source, R.id.adView, "field 'mAdView'"), R.id.adView, "field 'mAdView'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.viewPagerIndicator = null;
        target.adView = null;
    }
}
