/*
 * Finds the required viewpager and fab_matrimony_reg views in the source, casts them to ViewPager
 * and FloatingActionButton, and stores them in the activity's viewPager and registerButton fields.
 */
package com.elridor.app.activities.matrimony;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MatrimonyPagerActivity$$ViewBinder<T extends MatrimonyPagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");

        view = (View) finder.findRequiredView(source, R.id.fab_matrimony_reg, "field 'bReg'");
        target.registerButton = (FloatingActionButton) finder.castView(view, R.id.fab_matrimony_reg, "field 'bReg'");
    }

    /**
     * Clears the same two fields that bind filled, so the activity no longer holds its views.
     */
    @Override
    public void unbind(T target) {
       target.viewPager = null;
        target.registerButton = null;
    }
}
