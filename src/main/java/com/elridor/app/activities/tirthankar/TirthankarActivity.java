package com.elridor.app.activities.tirthankar;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.R;
import com.elridor.app.adapter.TirthankarListAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.TeerthankarResult;
import com.elridor.app.model.TeerthankarResultDao;
import com.elridor.app.rest.response.TeerthankarResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Tirthankars, one tab per teerthankar_type (present, past, future, living). Each tab is a
 * list through TirthankarListAdapter; a card with detail opens the pager of its tab. Each type's
 * list is cached, so it shows offline.
 */
public class TirthankarActivity extends BaseActivity {
    private static final int TYPES[] = {AppConstants.TIRTHANKAR_TYPE_VARTMAN, AppConstants.TIRTHANKAR_TYPE_BHOOTKAL,
            AppConstants.TIRTHANKAR_TYPE_BHAVISHYA, AppConstants.TIRTHANKAR_TYPE_VIDHYAMAN};
    private static final String TABS[] = {"वर्तमान", "भूतकाल", "भविष्यकाल", "विद्यमान"};

    private TeerthankarResultDao teerthankarResultDao;

    private void init() {
        teerthankarResultDao = ((MyApp) getApplication()).getDaoSession().getTeerthankarResultDao();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(TYPES.length - 1);
        viewPager.setAdapter(new TypePagerAdapter());
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MethodUtils.setTabsProperties(this, tabs);
        tabs.setViewPager(viewPager);
    }

    private void offlineOperation(int type, ArrayList<TeerthankarResult> list, TirthankarListAdapter adapter) {
        List<TeerthankarResult> cacheList = teerthankarResultDao.queryBuilder()
                .where(TeerthankarResultDao.Properties.Teerthankar_type.eq(type))
                .orderAsc(TeerthankarResultDao.Properties.Teerthankar_id).list();
        if (!cacheList.isEmpty()) {
            list.clear();
            list.addAll(cacheList);
            adapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
    }

    private void webGetTirthankarList(final int type, final ArrayList<TeerthankarResult> list, final TirthankarListAdapter adapter) {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation(type, list, adapter);
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().getTirthankarList(AppConstants.URL_GET_TIRTHANKAR_DETAIL, getSect(this), String.valueOf(type))
                    .enqueue(new Callback<TeerthankarResponse>() {
                        @Override
                        public void onResponse(Call<TeerthankarResponse> call, Response<TeerthankarResponse> response) {
                            dismissProgress();
                            TeerthankarResponse teerthankarResponse = response.body();
                            if (teerthankarResponse == null) return;
                            if (teerthankarResponse.getIsSuccess().equalsIgnoreCase("true")
                                    && !teerthankarResponse.getTeerthankarList().isEmpty()) {
                                list.clear();
                                list.addAll(teerthankarResponse.getTeerthankarList());
                                // This type's cached rows are replaced by the new list.
                                teerthankarResultDao.queryBuilder().where(TeerthankarResultDao.Properties.Teerthankar_type.eq(type))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();
                                teerthankarResultDao.insertOrReplaceInTx(list);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<TeerthankarResponse> call, Throwable t) {
                            dismissProgress();
                            offlineOperation(type, list, adapter);
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation(type, list, adapter);
            showError("" + e.getMessage());
        }
    }

    // Each page is a list of one type, loaded when the page is first created.
    private class TypePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recView = new RecyclerView(TirthankarActivity.this);
            ArrayList<TeerthankarResult> list = new ArrayList<>();
            TirthankarListAdapter adapter = new TirthankarListAdapter(TirthankarActivity.this, list);
            recView.setAdapter(adapter);
            recView.setLayoutManager(new LinearLayoutManager(TirthankarActivity.this));
            recView.setItemAnimator(new DefaultItemAnimator());
            container.addView(recView);
            webGetTirthankarList(TYPES[position], list, adapter);
            return recView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        init();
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

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_tirthankar));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
