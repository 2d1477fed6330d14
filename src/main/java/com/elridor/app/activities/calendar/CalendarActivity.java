/*
 * Shows a two-tab calendar screen in which a ViewPager holds a Panchang fragment and a calendar
 * fragment. A PagerSlidingTabStrip above the pager shows their titles and switches pages. onCreate
 * sets the layout, binds the pager, and then builds the adapter and strip in init. onResume sets
 * the action bar, and the home button closes the screen with a slide animation.
 */
package com.elridor.app.activities.calendar;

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
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

public class CalendarActivity extends BaseActivity {

    @Bind(R.id.viewpager) ViewPager viewPager;

    /**
     * The adapter is set on the pager before the strip is attached, because the strip takes its
     * tab count and titles from the pager's adapter.
     */
    private void init() {
        FragmentPagerAdapter adapter = new SampleFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(this, tabsStrip);
        tabsStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tab_pager);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_calendar));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * TABS and FRAGMENTS are parallel arrays: index 0 is the Panchang tab and index 1 the calendar
     * tab. getCount uses TABS.length, so both arrays must keep the same length and order.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final String[] TABS = {getString(R.string.title_panchang), getString(R.string.title_tithi_darpan)};
        private final Fragment[] FRAGMENTS = {PanchangFragment.getInstance(), CalendarFragment.getInstance()};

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
