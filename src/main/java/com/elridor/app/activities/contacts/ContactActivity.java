/*
 * Shows two tabbed pages, members and office contacts, in a swiping pager with a tab strip above
 * it. onCreate inflates the layout and binds the pager, then init attaches the adapter and
 * connects the tab strip to the pager. The action bar gives an up button that closes the screen.
 */
package com.elridor.app.activities.contacts;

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

public class ContactActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    // Sets up the view pager and its tabs.
    private void init() {
        // The adapter must be set before the tab strip is linked, because the strip builds its
        // tabs from the pager's adapter titles.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));

        // The tab strip is looked up directly instead of bound, and it is styled before being
        // attached.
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

    // Supplies the members and office fragments with their tab titles.
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles and fragments are matched by index and getCount uses TABS, so both arrays must
         * keep the same length and order. Both are built once per adapter, so getItem returns the
         * same fragment instance for each position.
         */
        private final String TABS[] = {getString(R.string.action_members), getString(R.string.action_office)};
        private final Fragment FRAGMENTS[] = {new ContactMemberFragment(), new ContactUsFragment()};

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

    //Handles the ActionBar home button.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // The exit animation is set just after finish so that it applies to this close.
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_contact_us));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
