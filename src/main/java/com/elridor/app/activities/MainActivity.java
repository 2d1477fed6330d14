package com.elridor.app.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.R;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.main.PostFragment;
import com.elridor.app.activities.main.VideoFragment;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

/**
 * The main screen: home, posts and videos as tabs. Each tab brings its own options menu, and the
 * FragmentPagerAdapter shows only the current tab's menu, so their shared item ids never clash.
 * Screens that return here with FLAG_ACTIVITY_CLEAR_TOP recreate it (standard launch mode), which
 * reloads every tab.
 */
public class MainActivity extends BaseActivity {

    private void init() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The two neighbours of the current tab are kept, so all three tabs load once.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(this, tabs);
        tabs.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    // Supplies the home, posts and videos fragments with their tab titles.
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final String TABS[] = {"Home", "Posts", "Videos"};
        private final Fragment FRAGMENTS[] = {HomeFragment.getInstance(), PostFragment.getInstance(), VideoFragment.getInstance()};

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

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
        }
    }
}
