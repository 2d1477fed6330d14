/*
 * Hosts two pages of pathshala questions, junior and senior, in a view pager with a sliding tab
 * strip. onCreate sets the layout and binds the pager, and then init installs the adapter and
 * links the strip to the pager. The action bar title and up button are set on each resume, and up
 * finishes the screen with a slide animation.
 */
package com.elridor.app.activities.pathshala;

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

public class PathshalaActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    private void init() {
        // The adapter must be set before setViewPager, because the tab strip reads the page count
        // and titles from the pager's adapter.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(PathshalaActivity.this, tabs);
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
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_pathshala));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // going back with slide in left animation
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * TABS and FRAGMENTS are parallel arrays, with position 0 for junior and 1 for senior;
     * getCount uses the length of TABS, so both arrays must stay the same size.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final String[] TABS = {getString(R.string.title_junior), getString(R.string.title_senior)};
        /**
         * Both fragments are created once per adapter, and getItem hands back these same instances
         * each time the pager asks.
         */
        private final Fragment[] FRAGMENTS = {PathshalaFragment.getInstance(AppConstants.PATHSHALA_TYPE_JUNIOR), PathshalaFragment.getInstance(AppConstants.PATHSHALA_TYPE_SENIOR)};

        public SampleFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
