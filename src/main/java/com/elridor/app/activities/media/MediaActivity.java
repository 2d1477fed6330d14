/*
 * Shows the media lists as two swipeable tabs: a ViewPager fed by SampleFragmentPagerAdapter, with
 * a tab strip whose titles come from the adapter's page titles. onCreate sets the layout and binds
 * viewPager before init, because init needs the bound pager to attach the adapter and the strip.
 */
package com.elridor.app.activities.media;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.R;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

public class MediaActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    private void init() {
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));
        // The tab strip is looked up directly rather than bound, styled through MethodUtils, and
        // then linked to the pager, which must already have its adapter.
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(this, tabs);
        tabs.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Up navigation finishes with a horizontal slide animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_media));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * TABS and FRAGMENTS are parallel arrays indexed by page position. getCount takes its size
         * from TABS, so both arrays must keep the same length and order.
         */
        private final String[] TABS = new String[]{getString(R.string.title_media), getString(R.string.title_pravachan)};
        /**
         * Both fragments are created once, when the adapter is built, one for each media type
         * constant; getItem hands back these same instances.
         */
        private final Fragment[] FRAGMENTS = new Fragment[]{MediaFragment.getInstance(AppConstants.MEDIA_TYPE_OTHER), MediaFragment.getInstance(AppConstants.MEDIA_TYPE_PRAVACHAN)};

        public SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TABS.length;
        }

        @Override
        public Fragment getItem(int position) {
            return FRAGMENTS[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }
    }
}
