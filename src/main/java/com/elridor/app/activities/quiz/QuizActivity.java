/*
 * Hosts JainSaarFragment, AllQueFragment and TodayQuizFragment as tabs of a ViewPager shown under
 * a PagerSlidingTabStrip. onCreate sets the layout and binds viewPager before init gives it an
 * adapter, so init must follow ButterKnife.bind. onResume sets the action bar title and up button,
 * and pressing up closes the activity with a slide transition.
 */
package com.elridor.app.activities.quiz;

import android.os.Bundle;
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

public class QuizActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    private void init() {
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with three pages keeps every fragment alive, so each keeps its loaded list
        // while tabs switch.
        viewPager.setOffscreenPageLimit(3);
        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(this, tabsStrip);
        // Attach the view pager to the tab strip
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_quiz));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * TABS and FRAGMENTS are parallel arrays: title i goes with fragment i, and getCount
         * follows TABS, so both must keep the same length.
         */
        private final String TABS[] = {getString(R.string.title_jain_saar), getString(R.string.title_all), getString(R.string.title_today)};
        /**
         * Fragments are created once with the adapter, and getItem hands back the same instance
         * for a position each time.
         */
        private final android.support.v4.app.Fragment FRAGMENTS[] = {JainSaarFragment.getInstance(), AllQueFragment.getInstance(), TodayQuizFragment.getInstance()};

        public SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TABS.length;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return FRAGMENTS[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

    }
}
