/*
 * Shows a paged, searchable list of entries for the saint passed in the launching intent, fetched
 * from a web service and saved into a local database table. init sets up the adapter, an
 * endless-scroll listener and the DAO, then requests the first page. Scrolling calls
 * loadNextDataFromApi, which appends a null loader row and asks for the next offset. Submitting or
 * clearing a search empties the list, bumps requestGeneration and starts again from offset 0. With
 * no connection, or when a request fails while the list is empty, rows come from the database
 * filtered by saint id and query instead.
 */
package com.elridor.app.activities.saintvani;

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
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.news.AddNews;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintListResult;
import com.elridor.app.model.SaintVaniResult;
import com.elridor.app.model.SaintVaniResultDao;
import com.elridor.app.rest.response.SaintVaniResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaintVaniActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter, so every change must be followed by a notify call;
     * while a page loads it may end with a null placeholder row.
     */
    private ArrayList<SaintVaniResult> saintVaniList = new ArrayList<>();
    private SaintListResult saintListResult;
    private CommonAdapter adapter;
    private String search = "";
    /**
     * Gates loadNextDataFromApi: it starts true, so scrolling cannot request a page until a
     * response has filled the list to at least PAGINATION items.
     */
    private boolean isLoading = true;
    private boolean isFirst = true;
    // Bumped on each new search so responses for an earlier search are ignored.
    private int requestGeneration = 0;
    private SaintVaniResultDao saintVaniResultDao;

    /**
     * Must run after ButterKnife.bind because it uses recyclerView; with no intent it returns
     * before the adapter, listener or DAO are created.
     */
    private void init() {
        if (getIntent() == null)
            return;
        saintListResult = new SaintListResult();
        saintListResult = (SaintListResult) getIntent().getSerializableExtra("SaintListResult");
        adapter = new CommonAdapter<>(SaintVaniActivity.this, R.layout.inflater_news_tab, saintVaniList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the number of rows already held, e.g. 20 loaded rows give offset
                // "20"; page and totalItemsCount are not used.
                loadNextDataFromApi(saintVaniList.size());
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);
        initDao();
        // The list is still empty here, so the first request uses offset "0" and an empty search.
        webGetSaintVani(String.valueOf(saintListResult.getSid()), String.valueOf(saintVaniList.size()), search);
    }

    private void initDao() {
        saintVaniResultDao = ((MyApp) getApplication()).getDaoSession().getSaintVaniResultDao();
    }

    /**
     * Selects rows whose Sid equals saintId and whose Title or TitleEnglish contains query, newest
     * PostDate first; saintId must parse as a long or Long.parseLong throws.
     */
    private void offlineOperation(String saintId, String query) {
        List<SaintVaniResult> newsList = saintVaniResultDao.queryBuilder().where(SaintVaniResultDao.Properties.Sid.eq(Long.parseLong(saintId))).whereOr(SaintVaniResultDao.Properties.Title.like("%" + query + "%"), SaintVaniResultDao.Properties.TitleEnglish.like("%" + query + "%")).orderDesc(SaintVaniResultDao.Properties.PostDate).list();
        // The list is replaced only when rows match; otherwise the current rows stay and a
        // connection message is shown.
        if (!newsList.isEmpty()) {
            saintVaniList.clear();
            saintVaniList.addAll(new ArrayList<>(newsList));
            adapter.notifyDataSetChanged();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    // Removes the null placeholder row shown while loading more items
    private void removeMoreLoader() {
        if (!saintVaniList.isEmpty()) {
            // remove(Object) drops only the first null, which matches the single placeholder that
            // loadNextDataFromApi adds per request.
            saintVaniList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetSaintVani(final String saintId, final String next_offset, final String query) {
        // The offline path runs synchronously and never touches isLoading or the progress dialog.
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation(saintId, query);
            return;
        }
        // The progress dialog is shown only for a first or fresh load; paging relies on the null
        // loader row instead.
        if (saintVaniList.isEmpty())
            showProgress();
        // Captures the generation at call time so the callbacks can tell whether a newer search
        // has started since.
        final int generation = requestGeneration;
        try {
            MyApp.getRestClient().getWebService().getSaintVani("get_saint_vani_list", getSect(this), saintId, next_offset, query).enqueue(new Callback<SaintVaniResponse>() {
                @Override
                public void onResponse(Call<SaintVaniResponse> call, Response<SaintVaniResponse> response) {
                    // A stale response returns before any cleanup, leaving the progress dialog and
                    // loader row to the newer request.
                    if (generation != requestGeneration) return;
                    dismissProgress();
                    removeMoreLoader();
                    SaintVaniResponse saintVaniResponse = response.body();
                    // A missing body still has its progress dialog and loader row removed before
                    // returning.
                    if (saintVaniResponse == null) return;
                    // An empty page leaves isLoading true, so scrolling stops asking for more
                    // until a new search resets the list.
                    if (saintVaniResponse.getIsSuccess().equalsIgnoreCase("true") && !saintVaniResponse.getSaintVaniList().isEmpty()) {
                        saintVaniList.addAll(saintVaniResponse.getSaintVaniList());
                        // A response for offset 0 with no search replaces the whole table, then
                        // the full in-memory list is saved.
                        if (next_offset.equalsIgnoreCase("0") && TextUtils.isEmpty(query)) {
                            saintVaniResultDao.deleteAll();
                        }
                        // The whole in-memory list is written on every page, not only the rows
                        // just received.
                        saintVaniResultDao.insertOrReplaceInTx(saintVaniList);
                        adapter.notifyDataSetChanged();
                        // Paging reopens only once the list holds at least PAGINATION rows; a
                        // shorter first page keeps isLoading true and no further page is
                        // requested.
                        if (saintVaniList.size() >= AppConstants.PAGINATION) {
                            isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaintVaniResponse> call, Throwable t) {
                    if (generation != requestGeneration) return;
                    dismissProgress();
                    // When rows are already shown they are kept, and only the error is reported.
                    if (saintVaniList.isEmpty())
                        offlineOperation(saintId, query);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or enqueuing the call follows the same recovery
            // as onFailure.
            e.printStackTrace();
            dismissProgress();
            if (saintVaniList.isEmpty())
                offlineOperation(saintId, query);
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            // offset equals the list size before this add, so it is both the index of the new
            // placeholder and the server offset.
            saintVaniList.add(null);
            adapter.notifyItemInserted(offset);
            webGetSaintVani(String.valueOf(saintListResult.getSid()), String.valueOf(offset), search);
            // Set after the request is started, so further scroll events are ignored until a
            // response clears the flag.
            isLoading = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        // Binding must come before init, which reads recyclerView.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu_add, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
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
                // With no stored user detail, a volunteer dialog is shown instead of opening
                // AddNews.
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                    return true;
                }
                if (saintListResult != null)
                    AddNews.SAINT_ID = saintListResult.getSid();
                startActivity(new Intent(SaintVaniActivity.this, AddNews.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty-text callback comes from the search view setup, not from the user
            if (isFirst) {
                isFirst = false;
                return false;
            } else {
                // Clearing the text acts like submitting an empty query: it reloads the unfiltered
                // list from offset 0.
                search = "";
                saintVaniList.clear();
                adapter.notifyDataSetChanged();
                requestGeneration++;
                isLoading = true;
                webGetSaintVani(String.valueOf(saintListResult.getSid()), String.valueOf(saintVaniList.size()), search);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search = query;
        // Clearing the list gives offset 0, so the search starts from its first page.
        saintVaniList.clear();
        adapter.notifyDataSetChanged();
        requestGeneration++;
        // Resetting isLoading stops scroll paging from mixing old offsets into the new result set.
        isLoading = true;
        webGetSaintVani(String.valueOf(saintListResult.getSid()), String.valueOf(saintVaniList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Falls back to the generic title when no saint came with the intent.
            actionBar.setTitle(saintListResult != null ? saintListResult.getSant_name() : getString(R.string.title_saint_vani));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
