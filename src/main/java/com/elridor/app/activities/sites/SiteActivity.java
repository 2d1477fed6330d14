package com.elridor.app.activities.sites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SiteResult;
import com.elridor.app.model.SiteResultDao;
import com.elridor.app.rest.response.SiteResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of important sites loaded from the web service and mirrored into the local table, so the
 * last list can be shown offline. A tap opens the site's link in the browser.
 */
public class SiteActivity extends BaseActivity {

    private CommonAdapter adapter;
    private ArrayList<SiteResult> siteList = new ArrayList<>();
    private SiteResultDao siteResultDao;

    private void init() {
        RecyclerView recView = (RecyclerView) findViewById(R.id.recycleview);
        adapter = new CommonAdapter<SiteResult>(this, R.layout.inflater_site, siteList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new GridLayoutManager(this, 2));
        recView.setItemAnimator(new DefaultItemAnimator());
        siteResultDao = ((MyApp) getApplication()).getDaoSession().getSiteResultDao();
        webGetSiteList();
    }

    private void offlineOperation() {
        List<SiteResult> cacheList = siteResultDao.queryBuilder().orderDesc(SiteResultDao.Properties.Site_id).list();
        if (!cacheList.isEmpty()) {
            siteList.clear();
            siteList.addAll(cacheList);
            adapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
    }

    private void webGetSiteList() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().getSiteList("get_important_site", getSect(this)).enqueue(new Callback<SiteResponse>() {
                @Override
                public void onFailure(Call<SiteResponse> call, Throwable t) {
                    dismissProgress();
                    offlineOperation();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<SiteResponse> call, Response<SiteResponse> response) {
                    dismissProgress();
                    SiteResponse siteResponse = response.body();
                    if (siteResponse == null) return;
                    if (siteResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!siteResponse.getSiteList().isEmpty()) {
                            siteList.clear();
                            siteList.addAll(siteResponse.getSiteList());
                            // The cache is rewritten from the whole list, so it matches the grid.
                            siteResultDao.deleteAll();
                            siteResultDao.insertOrReplaceInTx(siteList);
                            adapter.notifyDataSetChanged();
                        }
                    } else showToast(getString(R.string.record_not_found));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            showError("" + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        showMenuForAdmin(menu, R.id.action_add_new);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_new:
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                    return true;
                }
                startActivity(new Intent(this, AddSite.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                return true;
            case android.R.id.home:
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
            actionBar.setTitle(getString(R.string.title_site));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
