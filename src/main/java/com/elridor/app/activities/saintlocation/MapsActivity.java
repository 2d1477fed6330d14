package com.elridor.app.activities.saintlocation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.elridor.app.R;
import com.elridor.app.adapter.MapListAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintLocationResult;
import com.elridor.app.model.SaintLocationResultDao;
import com.elridor.app.rest.response.SaintLocationResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where the saints are: the saint locations as cards (MapListAdapter gives each its call, SMS, map
 * and share actions), with search in the action bar and the cached list offline. The admin add
 * opens AddSaintLocation for a new location.
 */
public class MapsActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    private MapListAdapter adapter;
    private ArrayList<SaintLocationResult> locationList = new ArrayList<>();
    private SaintLocationResultDao saintLocationResultDao;
    private boolean isFirst = true;

    private void init() {
        RecyclerView recView = (RecyclerView) findViewById(R.id.recycleview);
        adapter = new MapListAdapter(this, locationList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new LinearLayoutManager(this));
        recView.setItemAnimator(new DefaultItemAnimator());
        saintLocationResultDao = ((MyApp) getApplication()).getDaoSession().getSaintLocationResultDao();
        webGetSaintLocations("");
    }

    // Cached locations whose name, English name or city contains txt, newest first.
    private void offlineOperation(String txt) {
        List<SaintLocationResult> arrayList = saintLocationResultDao.queryBuilder()
                .whereOr(SaintLocationResultDao.Properties.Name.like("%" + txt + "%")
                        , SaintLocationResultDao.Properties.Name_english.like("%" + txt + "%")
                        , SaintLocationResultDao.Properties.City.like("%" + txt + "%"))
                .orderDesc(SaintLocationResultDao.Properties.Post_date).list();
        if (!arrayList.isEmpty()) {
            locationList.clear();
            locationList.addAll(arrayList);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // An empty search loads every location and replaces the cache with them.
    private void webGetSaintLocations(final String search) {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation(search);
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().getSaintLocations("get_saint_locations", getSect(this), search)
                    .enqueue(new Callback<SaintLocationResponse>() {
                @Override
                public void onResponse(Call<SaintLocationResponse> call, Response<SaintLocationResponse> response) {
                    dismissProgress();
                    SaintLocationResponse locationResponse = response.body();
                    if (locationResponse == null) return;
                    locationList.clear();
                    if (locationResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        locationList.addAll(locationResponse.getSaintLocationList());
                        if (TextUtils.isEmpty(search)) {
                            saintLocationResultDao.deleteAll();
                            saintLocationResultDao.insertOrReplaceInTx(locationList);
                        }
                    } else showToast("" + locationResponse.getMessage());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<SaintLocationResponse> call, Throwable t) {
                    dismissProgress();
                    offlineOperation(search);
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgress();
            offlineOperation(search);
            showError("" + ex.getMessage());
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
        getMenuInflater().inflate(R.menu.search_menu_add, menu);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(this, AddSaintLocation.class));
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty callback comes from the menu setup, after init already loaded.
            if (isFirst) {
                isFirst = false;
                return false;
            }
            webGetSaintLocations("");
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        webGetSaintLocations(query);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_map));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
