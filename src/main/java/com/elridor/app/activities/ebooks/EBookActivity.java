/*
 * Shows a two-column grid of ebooks that a web service delivers page by page, and keeps a local
 * database copy that serves as a cache and as the source when offline. init wires the adapter to
 * eBookList and an endless-scroll listener, then requests the first page. Scrolling calls
 * loadNextDataFromApi, which appends a null placeholder row and requests the next offset. Each
 * successful response appends to eBookList, rewrites the cache and refreshes the adapter, and the
 * isLoading flag gates further page requests. Submitting a search or clearing the query empties
 * the list and restarts from offset 0 with the current search text.
 */
package com.elridor.app.activities.ebooks;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.EBookResult;
import com.elridor.app.model.EBookResultDao;
import com.elridor.app.rest.response.EBookResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBookActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter, so every change to it is followed by an adapter notify
     * call. While a next page is loading it can hold one null entry that stands for the loading
     * row.
     */
    private ArrayList<EBookResult> eBookList = new ArrayList<>();
    private EBookResultDao eBookResultDao;
    /**
     * Sent with every page request and used for offline filtering. An empty value counts as an
     * unfiltered load for the cache-replacement rule in onResponse.
     */
    private String search = "";
    /**
     * isLoading blocks loadNextDataFromApi. It starts true and is cleared only after a successful
     * response leaves at least AppConstants.PAGINATION rows in the list. isFirst lets
     * onQueryTextChange skip its first empty-text call.
     */
    private boolean isLoading = true, isFirst = true;

    private void init() {
        adapter = new CommonAdapter(this, R.layout.inflater_ebook, eBookList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The cast holds because GridLayoutManager extends LinearLayoutManager. It must come after
        // setLayoutManager above, or getLayoutManager would return no manager for the listener.
        final LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        final EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The current list size is the offset of the next page. For example, with 20 books
                // shown the request asks for offset "20".
                loadNextDataFromApi(eBookList.size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        initDao();
        // The list is still empty here, so the first request is sent with offset "0".
        webGetEBooks(String.valueOf(eBookList.size()), search);
    }

    private void initDao() {
        eBookResultDao = ((MyApp) this.getApplication()).getDaoSession().getEBookResultDao();
    }

    /**
     * Matches txt anywhere in the title, English title or author, newest post date first. When
     * there is a match it replaces the visible list; otherwise it leaves the list as it is and
     * shows the no-connection message.
     */
    private void offlineOperation(String txt) {
        List<EBookResult> arrayList = eBookResultDao.queryBuilder().
                whereOr(EBookResultDao.Properties.Title.like("%" + txt + "%")
                        , EBookResultDao.Properties.Title_english.like("%" + txt + "%")
                        , EBookResultDao.Properties.Author.like("%" + txt + "%"))
                .orderDesc(EBookResultDao.Properties.Post_date).list();
        if (!arrayList.isEmpty()) {
            eBookList.clear();
            eBookList.addAll(new ArrayList(arrayList));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!eBookList.isEmpty()) {
            // remove(null) resolves to remove(Object) and drops the first null, which is the
            // loading row added by loadNextDataFromApi. A list without a null stays unchanged.
            eBookList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * lastID carries the paging offset as a string. Offline, no request is made and the cached
     * books are filtered by the search text instead.
     */
    private void webGetEBooks(final String lastID, final String search) {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation(search);
            removeMoreLoader();
            return;
        }
        // The blocking progress indicator appears only for a first page; later pages show the
        // placeholder row instead.
        if (eBookList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService()
                    .getEBookList("get_ebook_list"
                            , EBookActivity.this.getSect(EBookActivity.this)
                            , lastID, search).enqueue(new Callback<EBookResponse>() {
                @Override
                public void onResponse(Call<EBookResponse> call, Response<EBookResponse> response) {
                    dismissProgress();
                    // The placeholder is removed before new rows are appended, so it never ends up
                    // mid-list or in the cache write below.
                    removeMoreLoader();
                    EBookResponse eBookResponse = response.body();
                    // A null body, a flag other than "true" or an empty page leaves isLoading
                    // true, so scrolling requests no further pages for this list.
                    if (eBookResponse == null)
                        return;
                    if (eBookResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!eBookResponse.geteBookList().isEmpty()) {
                            eBookList.addAll(eBookResponse.geteBookList());
                            // An unfiltered load from offset 0 replaces the whole cache, so
                            // afterwards the cache holds only this result set.
                            if (lastID.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) {
                                eBookResultDao.deleteAll();
                            }
                            // The whole visible list is written, earlier pages included.
                            // insertOrReplace overwrites rows that already exist by key instead of
                            // adding duplicates.
                            eBookResultDao.insertOrReplaceInTx(eBookList);
                            adapter.notifyDataSetChanged();
                            // A first page shorter than AppConstants.PAGINATION keeps isLoading
                            // true, so the short list is treated as complete.
                            if (eBookList.size() >= AppConstants.PAGINATION) isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<EBookResponse> call, Throwable t) {
                    dismissProgress();
                    // The cache is used only when nothing is on screen, so rows already shown
                    // survive a failed page request.
                    if (eBookList.isEmpty())
                        offlineOperation(search);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while building or queueing the call get the same handling as an
            // asynchronous failure.
            ex.printStackTrace();
            dismissProgress();
            if (eBookList.isEmpty())
                offlineOperation(search);
            removeMoreLoader();
            showError("" + ex.getMessage());
        }
    }

    public void loadNextDataFromApi(final int offset) {
        if (isLoading) return;
        // The null row is the loading indicator. notifyItemInserted uses offset because offset
        // equals the old size, which is the row's index.
        eBookList.add(null);
        adapter.notifyItemInserted(offset);
        webGetEBooks(String.valueOf(offset), search);
        isLoading = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_add, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu,R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                // Without stored user detail, the add action opens the volunteer dialog instead of
                // AddEBook.
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(this, AddEBook.class));
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            // The first empty-text call returns without reloading. Every later change to an empty
            // query clears the list and reloads all books from offset 0.
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            eBookList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetEBooks(String.valueOf(eBookList.size()), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Replaces the filter and restarts paging from offset 0. Returning false leaves
        // SearchView's default submit handling in place.
        search = query;
        eBookList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetEBooks(String.valueOf(eBookList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_ebook));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
