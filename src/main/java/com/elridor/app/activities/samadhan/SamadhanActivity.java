/*
 * Shows a paged, searchable list of questions and answers, filled from the server and mirrored
 * into a local database table. init wires the adapter over samadhanList and an endless-scroll
 * listener, then requests offset 0. Each later page uses the current list size as its offset.
 * webGetSamadhan appends the results and writes the list to the cache, or reads the cache with the
 * same search when offline or when a request fails on an empty list. isLoading gates paging, and a
 * null entry is appended while a page is fetched and removed when the fetch ends.
 */
package com.elridor.app.activities.samadhan;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.SamadhanResult;
import com.elridor.app.model.SamadhanResultDao;
import com.elridor.app.rest.response.SamadhanResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SamadhanActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycler_view)
    RecyclerView recView;
    @Bind(R.id.fab_new_que)
    FloatingActionButton bNewQue;

    private CommonAdapter adapter;
    private SamadhanResultDao samadhanResultDao;

    /**
     * Backs the adapter directly, so every change to it is followed by a notify call; it may hold
     * one trailing null while a page loads.
     */
    private ArrayList<SamadhanResult> samadhanList = new ArrayList<>();

    private String search = "";
    /**
     * isLoading starts true and blocks paging until a response shows that at least
     * AppConstants.PAGINATION items are loaded; isFirst makes the first empty query-text callback
     * be ignored.
     */
    private boolean isLoading = true, isFirst = true;

    /*********************************
     * BUSINESS LOGIC
     ********************************/

    private void init() {
        adapter = new CommonAdapter<>(this, R.layout.inflater_samadhan, samadhanList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new LinearLayoutManager(this));
        recView.setItemAnimator(new DefaultItemAnimator());

        bNewQue.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recView.getLayoutManager();

        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int arg0, int arg1, RecyclerView arg2) {
                // Triggered only when new data needs to be appended to the list
                loadNextDataFromApi(samadhanList.size());
            }
        };
        recView.addOnScrollListener(endlessRecyclerViewScrollListener);

        initDao();

        // The first page uses offset "0" and an empty search, which lets a successful response
        // replace the whole cache.
        webGetSamadhan(String.valueOf(samadhanList.size()), search);
    }

    private void initDao() {
        samadhanResultDao = ((MyApp) getApplication()).getDaoSession().getSamadhanResultDao();
    }

    /**
     * Filters the cached rows whose question, name or answer contains the search text, newest id
     * first; an empty search gives "%%", which matches any row with a non-null value in one of
     * those columns. A non-empty result replaces the displayed list; an empty one leaves the list
     * unchanged and shows the connection toast.
     */
    private void offlineOperation(String search) {
        List<SamadhanResult> list = samadhanResultDao.queryBuilder()
                .whereOr(SamadhanResultDao.Properties.Question.like("%" + search + "%"),
                        SamadhanResultDao.Properties.Name.like("%" + search + "%"),
                        SamadhanResultDao.Properties.Answer.like("%" + search + "%"))
                .orderDesc(SamadhanResultDao.Properties.Samadhan_id)
                .list();
        if (!list.isEmpty()) {

            samadhanList.clear();
            samadhanList.addAll(new ArrayList<>(list));

            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * Removes the first null entry, the placeholder appended by loadNextDataFromApi; with no null
     * present the list is unchanged apart from the redraw.
     */
    private void removeMoreLoader() {
        if (!samadhanList.isEmpty()) {
            samadhanList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the page at offset for the search text; offline, the cache is shown instead and the
     * placeholder is removed at once.
     */
    private void webGetSamadhan(final String offset, final String search) {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation(search);
            removeMoreLoader();
            return;
        }
        // The blocking progress dialog is shown only for a first page; later pages show none.
        if (samadhanList.isEmpty()) showProgress();
        try {
            Call<SamadhanResponse> response = MyApp.getRestClient().getWebService().getSamadhanList("get_samadhan_question", getSect(this), offset, search);
            response.enqueue(new Callback<SamadhanResponse>() {
                @Override
                public void onResponse(Call<SamadhanResponse> call, Response<SamadhanResponse> arg1) {
                    dismissProgress();
                    removeMoreLoader();
                    SamadhanResponse res = arg1.body();
                    if (res == null) return;
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        // An empty page returns without changing isLoading, so paging stays
                        // blocked while isLoading is still true.
                        if (res.getSamadhanList().isEmpty()) return;

                        samadhanList.addAll(res.getSamadhanList());
                        // Offset "0" without a search means a fresh list, so the cache is wiped
                        // before the whole list is written back.
                        if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) samadhanResultDao.deleteAll();

                        // The whole accumulated list is written, not just the new page;
                        // insert-or-replace keeps rows with an existing key from duplicating.
                        samadhanResultDao.insertOrReplaceInTx(samadhanList);
                        adapter.notifyDataSetChanged();

                        // For example, if AppConstants.PAGINATION is 10, a first page of 7 items
                        // leaves isLoading true and stops paging, while 10 items clear it so
                        // scrolling can request offset 10.
                        if (samadhanList.size() >= AppConstants.PAGINATION) isLoading = false;
                    } else if (samadhanList.size() >= AppConstants.PAGINATION) {
                        isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<SamadhanResponse> call, Throwable t) {
                    dismissProgress();
                    // The cache fills in only when nothing is displayed yet; a failed later page
                    // keeps the items already shown.
                    if (samadhanList.isEmpty()) offlineOperation(search);
                    removeMoreLoader();
                    if (samadhanList.size() >= AppConstants.PAGINATION) isLoading = false;
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (samadhanList.isEmpty()) offlineOperation(search);
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    /**
     * Appends a null placeholder and requests the page starting at offset, the list size before
     * the placeholder. isLoading is set after the call so further scroll events cannot start
     * another request until a response handler clears it; on the offline path no handler runs, so
     * it stays true.
     */
    public void loadNextDataFromApi(int offset) {
        if (isLoading) return;
        samadhanList.add(null);
        adapter.notifyItemInserted(offset);
        webGetSamadhan(String.valueOf(offset), search);
        isLoading = true;
    }

    /*********************************
     * OVER RIDDEN
     ********************************/

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(bNewQue)) {
            startActivity(new Intent(this, NewSamadhanQueActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samadhan);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));

        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // A new search restarts paging from offset 0; the cache is not cleared.
        search = newText;
        samadhanList.clear();
        adapter.notifyDataSetChanged();
        // isLoading goes back to true, so scrolling cannot page the new results until the first
        // response clears it.
        isLoading = true;
        webGetSamadhan(String.valueOf(samadhanList.size()), search);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty-text callback is skipped without reloading; every later clear resets
            // the search and reloads from offset 0 without a filter, which lets a successful
            // response rebuild the cache.
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            samadhanList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetSamadhan(String.valueOf(samadhanList.size()), search);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(getString(R.string.title_sanka_samadhan));
            mActionBar.setDisplayHomeAsUpEnabled(true); //show Arrow
            mActionBar.setHomeButtonEnabled(true);
        }
    }
}
