/*
 * Shows a paged list of talents searched by name or city, fetched from the web service and
 * mirrored in a local database table for offline use. Submitting a query clears the list and
 * requests offset 0 through webGetSearchTalent. Scrolling near the end calls loadNextDataFromApi,
 * which appends a null footer row and requests the next offset, equal to the current list size.
 * Replies append to the shared talentList, rewrite the cache and, once the list holds a full page,
 * reopen paging through isLoading. Only the callback of the call stored in searchCall acts, so
 * clearing or resubmitting turns older replies into no-ops, and without a connection cached
 * matches are read instead.
 */
package com.elridor.app.activities.talents;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.TalentResultDao;
import com.elridor.app.rest.response.TalentsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalentSearch extends BaseActivity implements SearchView.OnQueryTextListener {
    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter by reference, so each change here is followed by a
     * notify call; a null entry is the loading footer.
     */
    private ArrayList<TalentResult> talentList = new ArrayList<>();
    private String search = "";
    /**
     * Gate for paging: while true, loadNextDataFromApi does nothing. It starts true so no page
     * loads before a first reply fills a page, and stays true after a reply that adds nothing or
     * leaves the list below AppConstants.PAGINATION rows.
     */
    private boolean isLoading = true;
    private boolean isFirst = true;
    private TalentResultDao talentResultDao;
    /**
     * Most recent request; both callbacks compare their call against it and drop replies of
     * superseded or cleared searches.
     */
    private Call<TalentsResponse> searchCall;

    private void init() {
        adapter = new CommonAdapter<TalentResult>(TalentSearch.this, R.layout.inflater_talent_list_item, talentList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(TalentSearch.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The listener reads scroll position through this layout manager and reports the current
        // list size as the offset, so a list holding 20 rows asks for offset "20" next.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(talentList.size());
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // The DAO must exist before any request or offline query runs, since both use it.
        initDao();
    }

    private void initDao() {
        talentResultDao = ((MyApp) getApplication()).getDaoSession().getTalentResultDao();
    }

    private void offlineOperation(String search) {
        // LIKE with % on both sides matches the term anywhere in either column; results come
        // newest post_date first.
        List list = talentResultDao.queryBuilder()
                .whereOr(TalentResultDao.Properties.Name.like("%" + search + "%"), TalentResultDao.Properties.City.like("%" + search + "%"))
                .orderDesc(TalentResultDao.Properties.Post_date)
                .list();

        // An empty cache result keeps whatever is shown and only warns about the connection.
        if (!list.isEmpty()) {
            talentList.clear();
            talentList.addAll(new ArrayList(list));

            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // Removes the null item used as the "loading more" footer
    private void removeMoreLoader() {
        if (!talentList.isEmpty()) {
            // remove(Object) drops only the first null, which is the single footer
            // loadNextDataFromApi adds.
            talentList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetSearchTalent(final String offset, final String search) {
        // Offline, the footer is dropped and cached matches stand in for the network page.
        if (!AppValidation.isInternetAvaillable(TalentSearch.this)) {
            removeMoreLoader();
            offlineOperation(search);
            return;
        }

        // The progress dialog is only for a first page; later pages show the footer row instead.
        if (talentList.isEmpty())
            showProgress();

        try {
            Call<TalentsResponse> call = MyApp.getRestClient().getWebService()
                    .getSearchTalent("search_talent_list", getSect(TalentSearch.this), offset, search);
            searchCall = call;
            call.enqueue(new Callback<TalentsResponse>() {
                @Override
                public void onResponse(Call<TalentsResponse> call, Response<TalentsResponse> response) {
                    // A reply to an older or cleared search returns here, so it cannot append rows
                    // into the new list.
                    if (call != searchCall)
                        return;

                    dismissProgress();
                    removeMoreLoader();

                    TalentsResponse webSearchResponse = response.body();
                    if (webSearchResponse == null)
                        return;

                    // isSuccess is compared as text ignoring case, so "TRUE" also counts.
                    if (webSearchResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!webSearchResponse.getTalentList().isEmpty()) {
                            talentList.addAll(webSearchResponse.getTalentList());

                            // Only an unfiltered first page empties the cache. The whole list is
                            // then written, replacing rows stored from earlier pages.
                            if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(search))
                                talentResultDao.deleteAll();

                            talentResultDao.insertOrReplaceInTx(talentList);
                            adapter.notifyDataSetChanged();

                            // isLoading was set true when this page was requested; it reopens only
                            // when the list as a whole reaches AppConstants.PAGINATION rows.
                            if (talentList.size() >= AppConstants.PAGINATION) {
                                isLoading = false;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<TalentsResponse> call, Throwable t) {
                    if (call != searchCall)
                        return;

                    dismissProgress();

                    // The cache fallback runs only when nothing is on screen, so a failed later
                    // page keeps the rows already loaded.
                    if (talentList.isEmpty())
                        offlineOperation(search);

                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Errors while building or enqueuing the call take the same recovery path as
            // onFailure.
            e.printStackTrace();
            dismissProgress();

            if (talentList.isEmpty())
                offlineOperation(search);

            removeMoreLoader();
            showError(e.getMessage() + "");
        }
    }

    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            // The null row lands at index offset, since offset equals the list size before it was
            // added, so notifyItemInserted(offset) names exactly that row.
            talentList.add(null);
            adapter.notifyItemInserted(offset);

            webGetSearchTalent(String.valueOf(offset), search);
            // Set after starting the request to block further scroll triggers until a reply
            // decides; the offline path finishes synchronously before this and leaves paging
            // closed.
            isLoading = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must precede init, which uses
        // recyclerView.
        setContentView(R.layout.recycle_view);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

        // The search field opens expanded as soon as the menu is built.
        searchItem.expandActionView();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty-text callback is let through without clearing anything.
            if (isFirst) {
                isFirst = false;
                return false;
            }

            // Clearing the text resets the screen without a request: the pending call is disowned,
            // the list emptied and paging closed until a new submit.
            search = "";
            searchCall = null;
            talentList.clear();

            isLoading = true;
            adapter.notifyDataSetChanged();
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submit starts a fresh search; searchCall is dropped first so any reply still
        // pending for the previous query is ignored.
        search = query;
        searchCall = null;

        talentList.clear();
        adapter.notifyDataSetChanged();

        isLoading = true;

        // The list was just cleared, so the offset is "0".
        webGetSearchTalent(String.valueOf(talentList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Title and up arrow are set on each resume; onOptionsItemSelected closes the screen on
        // that arrow with a slide transition.
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_talents));
            toolbar.setDisplayHomeAsUpEnabled(true);
            toolbar.setHomeButtonEnabled(true);
        }
    }
}
