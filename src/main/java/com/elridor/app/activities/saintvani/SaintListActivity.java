/*
 * Shows saints in a two-column grid, fetched page by page with "get_saint_list" and mirrored into
 * a local DAO table so they can be shown offline. init builds the list and loads offset 0; the
 * scroll listener calls loadNextDataFromApi with the current count as the offset, which appends a
 * null placeholder row that removeMoreLoader strips when a reply arrives. isLoading gates paging:
 * it starts true, is cleared only when the list reaches AppConstants.PAGINATION items after a
 * successful page, and is set again when a page is requested or the search changes. A search
 * clears the list and restarts at offset 0 with the query, and offline or failed requests fall
 * back to cached rows filtered by the same text.
 */
package com.elridor.app.activities.saintvani;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintListResult;
import com.elridor.app.model.SaintListResultDao;
import com.elridor.app.rest.response.SaintResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saints two per row, loading more as the user scrolls, with search in the action bar and the
 * cached list offline. A tap opens the saint's vani (SaintVaniActivity), the admin add opens
 * AddSaint.
 */
public class SaintListActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Shared with the adapter; it may hold one null entry, which is the loading-more row.
     */
    private ArrayList<SaintListResult> saintList = new ArrayList<>();
    private SaintListResultDao saintListResultDao;
    /**
     * Current query; empty means the full list, and only an unfiltered first page resets the
     * cache.
     */
    private String search = "";
    /**
     * isFirst swallows the first empty text callback from the SearchView.
     */
    private boolean isLoading = true, isFirst = true;

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        adapter = new CommonAdapter<SaintListResult>(this, R.layout.inflater_saint_list, saintList);
        recyclerView.setAdapter(adapter);
        // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener holds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the current count, taken before the loader row is added; with 20
                // rows loaded the next request asks for offset 20.
                loadNextDataFromApi(saintList.size());
            }
        });
        saintListResultDao = ((MyApp) getApplication()).getDaoSession().getSaintListResultDao();
        // The first load uses offset "0" and an empty search, the one case that rebuilds the
        // cache.
        webGetSaintList(String.valueOf(saintList.size()), search);
    }

    // Cached saints whose Hindi or English name contains txt, newest first.
    private void offlineOperation(String txt) {
        // A LIKE match on %txt% in either name; an empty txt matches every cached row.
        List<SaintListResult> arrayList = saintListResultDao.queryBuilder()
                .whereOr(SaintListResultDao.Properties.Sant_name.like("%" + txt + "%")
                        , SaintListResultDao.Properties.Name_english.like("%" + txt + "%"))
                .orderDesc(SaintListResultDao.Properties.Post_date).list();
        // When nothing matches, the shown list is left as it was and the offline toast appears.
        if (!arrayList.isEmpty()) {
            saintList.clear();
            saintList.addAll(arrayList);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * remove(null) drops only the first null entry, which is the single loader row.
     */
    private void removeMoreLoader() {
        if (!saintList.isEmpty()) {
            saintList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    // lastID is the offset as a string; "0" with no search replaces the whole cache.
    private void webGetSaintList(final String lastID, final String search) {
        // Offline, cached rows replace the list and isLoading is left as it is, so true blocks any
        // further paging.
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation(search);
            removeMoreLoader();
            return;
        }
        // The full-screen spinner is shown only for the first page; later pages use the loader row
        // instead.
        if (saintList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService().getSaintList("get_saint_list", getSect(this), lastID, search)
                    .enqueue(new Callback<SaintResponse>() {
                @Override
                public void onResponse(Call<SaintResponse> call, Response<SaintResponse> response) {
                    dismissProgress();
                    // The loader is removed before the body is checked, so a null body still
                    // clears it.
                    removeMoreLoader();
                    SaintResponse saintResponse = response.body();
                    if (saintResponse == null)
                        return;
                    if (saintResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // An empty page adds nothing and leaves isLoading true, which stops paging
                        // until the search is reset.
                        if (!saintResponse.getSaintList().isEmpty()) {
                            saintList.addAll(saintResponse.getSaintList());
                            // Only the unfiltered first page empties the table. The whole
                            // in-memory list is then written with insert-or-replace, so rows
                            // already cached are rewritten.
                            if (lastID.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) {
                                saintListResultDao.deleteAll();
                            }
                            saintListResultDao.insertOrReplaceInTx(saintList);
                            adapter.notifyDataSetChanged();
                            // A first page shorter than PAGINATION leaves isLoading true, so
                            // scrolling asks for nothing more.
                            if (saintList.size() >= AppConstants.PAGINATION) isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaintResponse> call, Throwable t) {
                    dismissProgress();
                    // The cache is used only when nothing is shown yet, so a failed later page
                    // keeps the rows already loaded.
                    if (saintList.isEmpty())
                        offlineOperation(search);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgress();
            if (saintList.isEmpty())
                offlineOperation(search);
            removeMoreLoader();
            showError("" + ex.getMessage());
        }
    }

    // Appends the null loader row and asks for the page starting at offset.
    public void loadNextDataFromApi(final int offset) {
        // Ignores scroll events while a request is pending or paging has stopped.
        if (isLoading) return;
        // The null row goes in at index offset, the old size, which is the position reported to
        // the adapter.
        saintList.add(null);
        adapter.notifyItemInserted(offset);
        webGetSaintList(String.valueOf(offset), search);
        // Blocks further loads until a reply clears the flag again.
        isLoading = true;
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
        // showMenuForAdmin decides whether the add action is visible.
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
                // Without stored user details the volunteer dialog is shown instead of AddSaint.
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(this, AddSaint.class));
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty callback is ignored so it does not repeat init's load; later clears
            // reset the list.
            if (isFirst) {
                isFirst = false;
                return false;
            }
            // Clearing the query reloads the unfiltered list from offset 0.
            search = "";
            saintList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetSaintList(String.valueOf(saintList.size()), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // After the clear, the offset sent is 0, and isLoading stays true until a full page
        // arrives.
        search = query;
        saintList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetSaintList(String.valueOf(saintList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and the Up button are set again on each resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_saint_vani));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
