/*
 * Shows a swipeable run of detail pages for a list of items handed in through the launching
 * Intent, opening at a chosen position. onCreate inflates the layout and binds the views, then
 * init reads the "list" and "index" extras, installs the pager adapter and indicator, and may show
 * a banner ad. Both the adapter and onResume branch on the runtime class of the list elements: the
 * adapter builds a detail fragment for each item, and onResume takes the action bar title from the
 * first element only. The shared list must be filled before the adapter is created, because the
 * adapter reads it directly.
 */
package com.elridor.app.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.gms.ads.AdView;
import com.elridor.app.R;
import com.elridor.app.activities.blogs.BlogDetailFragment;
import com.elridor.app.activities.calendar.PanchangDetailFragment;
import com.elridor.app.activities.main.PostDetailFragment;
import com.elridor.app.activities.matrimony.MatrimonyDetailFragment;
import com.elridor.app.activities.minority.MinorityDetailFragment;
import com.elridor.app.activities.news.NewsDetailFragment;
import com.elridor.app.activities.notification.NotificationDetailFragment;
import com.elridor.app.activities.parichaya.ParichayaDetailFragment;
import com.elridor.app.activities.programs.ProgramDetailFragment;
import com.elridor.app.activities.rasifal.RasifalDetailFragment;
import com.elridor.app.activities.saintvani.SaintVaniDetailFragment;
import com.elridor.app.activities.teerth.TeerthDetailFragment;
import com.elridor.app.activities.tirthankar.TirthankarDetailFragment;
import com.elridor.app.activities.usernews.UserNewsDetailFragment;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BlogResult;
import com.elridor.app.model.MatrimonyDetail;
import com.elridor.app.model.MinorityResult;
import com.elridor.app.model.NewsResult;
import com.elridor.app.model.NotificationResult;
import com.elridor.app.model.PanchangDayResult;
import com.elridor.app.model.PostResult;
import com.elridor.app.model.ProgramResult;
import com.elridor.app.model.RasifalResult;
import com.elridor.app.model.SaintParichayaResult;
import com.elridor.app.model.SaintVaniResult;
import com.elridor.app.model.TeerthankarResult;
import com.elridor.app.model.UserNewsResult;
import com.elridor.app.model.teerth.PlaceDetail;

import java.util.ArrayList;

/**
 * T is never checked at runtime, and behaviour depends only on each element's class. In a mixed
 * list each page still gets the fragment for its own class, but the title comes from element 0
 * alone.
 */
public class PagerActivity<T> extends BaseActivity {

    @Bind(R.id.vpPager) ViewPager viewPager;
    @Bind(R.id.view_pager_indicator) ViewPagerIndicator viewPagerIndicator;
    @Bind(R.id.adView) AdView adView;
    /**
     * The page to open first. It stays 0 when there are no extras, and Bundle.getInt also returns
     * 0 when the "index" key is absent.
     */
    private int index;

    /**
     * Starts as an empty list, so without extras getCount returns 0 and onResume skips the title
     * instead of dereferencing null.
     */
    private ArrayList<T> list = new ArrayList<>();
    private FragmentStatePagerAdapter adapterViewPager;

    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // This cast is unchecked, so element types are not checked here. An element of a class
            // the adapter does not handle only shows up later, when getItem returns null for it.
            list = (ArrayList<T>) extras.getSerializable("list");
            index = extras.getInt("index");
            // A row tapped while the next page loads brings the list's null loader row along.
            list.remove(null);
        }

        // Created after list is assigned, because getCount and getItem read the outer list field
        // rather than a copy.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        viewPagerIndicator.setupWithViewPager(viewPager);
        // Must follow setAdapter, since the pager can only select a page it has an adapter for.
        // For example, index 3 in a list of 10 opens the fourth page.
        viewPager.setCurrentItem(index);

        if (!list.isEmpty()) {
            if (list.get(0) instanceof PlaceDetail) {
                // For place lists every page is kept alive: with 12 places the limit is 12, so
                // fragments are not destroyed and rebuilt while swiping. Other lists use the
                // pager's default limit.
                viewPager.setOffscreenPageLimit(list.size());
            }
        }

        // Any exception from the ad setting, the connectivity check or the ad load is only logged,
        // so a failure here never stops the pager from showing.
        try {
            // Ads load only when the setting returns exactly 1 and a network connection is
            // available.
            if (MethodUtils.isAdvDisplay(PagerActivity.this) == 1) {
                if (AppValidation.isInternetAvaillable(PagerActivity.this)) {
                    displayBannerAds(adView);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        // Binding has to run before init, which uses viewPager, viewPagerIndicator and adView
        // straight away.
        ButterKnife.bind(PagerActivity.this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called right after finish so these slide animations replace the default exit
                // transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title is set on every resume, not only on creation, so it is reapplied each time the
        // activity comes back to the foreground.
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {

            if (list.isEmpty()) {
                // No element to take the title from.
            } else if (list.get(0) instanceof ProgramResult) {
                supportActionBar.setTitle(getString(R.string.title_programs));
            } else if (list.get(0) instanceof NewsResult) {
                supportActionBar.setTitle(getString(R.string.title_notice));
            } else if (list.get(0) instanceof SaintVaniResult) {
                supportActionBar.setTitle(getString(R.string.title_saint_vani));
            } else if (list.get(0) instanceof BlogResult) {
                supportActionBar.setTitle(getString(R.string.title_blog));
            } else if (list.get(0) instanceof MinorityResult) {
                supportActionBar.setTitle(getString(R.string.title_minority));
            } else if (list.get(0) instanceof SaintParichayaResult) {
                supportActionBar.setTitle(getString(R.string.title_saint_parichay));
            } else if (list.get(0) instanceof RasifalResult) {
                supportActionBar.setTitle(getString(R.string.title_rashifal));
            } else if (list.get(0) instanceof PlaceDetail) {
                supportActionBar.setTitle(getString(R.string.title_teerth_kshetra));
            } else if (list.get(0) instanceof MatrimonyDetail) {
                supportActionBar.setTitle(getString(R.string.title_matrimony));
            } else if (list.get(0) instanceof UserNewsResult) {
                // User news shares the notice title with NewsResult, and PostResult below falls
                // back to the app name.
                supportActionBar.setTitle(getString(R.string.title_notice));
            } else if (list.get(0) instanceof PostResult) {
                supportActionBar.setTitle(getString(R.string.app_name));
            } else if (list.get(0) instanceof NotificationResult) {
                supportActionBar.setTitle(getString(R.string.title_notification));
            } else if (list.get(0) instanceof TeerthankarResult) {
                supportActionBar.setTitle(getString(R.string.title_tirthankar));
            } else if (list.get(0) instanceof PanchangDayResult) {
                supportActionBar.setTitle(getString(R.string.title_panchang));
            }

            // Up navigation is turned on even when no title branch matched. Pressing it reaches
            // the home case in onOptionsItemSelected, which finishes the activity.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * A non-static inner class, so it reads the activity's current list. FragmentStatePagerAdapter
     * destroys fragments that move out of range and keeps only their saved state.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // One page per element, counted after the null loader row has been removed in init.
            return list.size();
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            try {

                // Each branch wraps the element in the detail fragment for its class and passes
                // the whole object. The PlaceDetail branch is the only one that passes just an id.
                if (list.get(position) instanceof NewsResult) {
                    return NewsDetailFragment.getInstance((NewsResult) list.get(position));
                } else if (list.get(position) instanceof SaintVaniResult) {
                    return SaintVaniDetailFragment.getInstance((SaintVaniResult) list.get(position));
                } else if (list.get(position) instanceof BlogResult) {
                    return BlogDetailFragment.getInstance((BlogResult) list.get(position));
                } else if (list.get(position) instanceof ProgramResult) {
                    return ProgramDetailFragment.getInstance((ProgramResult) list.get(position));
                } else if (list.get(position) instanceof MinorityResult) {
                    return MinorityDetailFragment.getInstance((MinorityResult) list.get(position));
                } else if (list.get(position) instanceof SaintParichayaResult) {
                    return ParichayaDetailFragment.getInstance((SaintParichayaResult) list.get(position));
                } else if (list.get(position) instanceof RasifalResult) {
                    return RasifalDetailFragment.getInstance((RasifalResult) list.get(position));
                } else if (list.get(position) instanceof PlaceDetail) {
                    // Only the place id is handed over, so that fragment works from the id rather
                    // than from this object.
                    return TeerthDetailFragment.getInstance(((PlaceDetail) list.get(position)).getPlace_id());
                } else if (list.get(position) instanceof MatrimonyDetail) {
                    return MatrimonyDetailFragment.getInstance((MatrimonyDetail) list.get(position));
                } else if (list.get(position) instanceof UserNewsResult) {
                    return UserNewsDetailFragment.getInstance((UserNewsResult) list.get(position));
                } else if (list.get(position) instanceof PostResult) {
                    return PostDetailFragment.getInstance((PostResult) list.get(position));
                } else if (list.get(position) instanceof NotificationResult) {
                    return NotificationDetailFragment.getInstance((NotificationResult) list.get(position));
                } else if (list.get(position) instanceof TeerthankarResult) {
                    return TirthankarDetailFragment.getInstance((TeerthankarResult) list.get(position));
                } else if (list.get(position) instanceof PanchangDayResult) {
                    return PanchangDetailFragment.getInstance((PanchangDayResult) list.get(position));
                }
            } catch (Exception e) {
                // An exception from a fragment factory is only logged, and the method then falls
                // through to return null.
                e.printStackTrace();
            }

            // Reached when the element's class matches none of the branches, or when a factory
            // threw an exception.
            return null;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are zero-based, so the first page is "Page 0" and the page at index 3 is
            // "Page 3".
            return "Page " + position;
        }

    }
}
