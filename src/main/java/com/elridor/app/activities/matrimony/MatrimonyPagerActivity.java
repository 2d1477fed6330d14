/*
 * Hosts three MatrimonyFragment tabs, All, Female and Male, in a ViewPager with a sliding tab
 * strip, plus a floating button that opens the registration screen. onCreate sets the layout and
 * binds the views, then calls init, which needs the bound viewPager and registerButton. Without
 * stored user details, the registration button shows a volunteer dialog instead of opening the
 * form.
 */
package com.elridor.app.activities.matrimony;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.R;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

public class MatrimonyPagerActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.fab_matrimony_reg)
    FloatingActionButton registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrimony_pager);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 covers both other pages, so all three tab fragments stay alive and keep
        // their loaded lists when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);

        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        MethodUtils.setTabsProperties(this,tabsStrip);

        tabsStrip.setViewPager(viewPager);
        // The activity itself is the listener; onClick below checks which view was clicked.
        registerButton.setOnClickListener(this);
    }

    /**
     * Specific on click events of all views
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The base handler runs first, then the register button is handled here.
        super.onClick(view);

        if(view.equals(registerButton)){
            if (new MethodUtils().getUserDetail(this) == null) {
                showMakeVolunteerDialog(this,getString(R.string.not_volunteer));
            } else {
                startActivity(new Intent(this, MatrimonyRegistration.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(getString(R.string.title_matrimony_english));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * An inner class rather than a static one because its arrays call getString on the activity.
     * TABS and FRAGMENTS are matched by index: 0 is All, 1 is Female and 2 is Male.
     */
    public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        private final String TABS[] = {getString(R.string.m_all), getString(R.string.m_female), getString(R.string.m_male)};
        /**
         * The three fragments are built once, when the adapter is created, and getItem hands out
         * these same instances.
         */
        private final Fragment FRAGMENTS[] = {MatrimonyFragment.getInstance(AppConstants.MATRIMONY_TYPE_ALL), MatrimonyFragment.getInstance(AppConstants.MATRIMONY_TYPE_FEMALE), MatrimonyFragment.getInstance(AppConstants.MATRIMONY_TYPE_MALE)};

        public SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Three tabs, so getItem and getPageTitle receive positions 0 to 2.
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
