/*
 * Shows a paged, searchable list of minority schemes, fetched from a web service and cached in a
 * local database, together with a category picker. onCreate binds the views, and init wires the
 * adapter, the endless-scroll listener and the DAOs before loading page zero.
 * webGetMinoritySchemes appends pages to minorityList and stamps each request with a search
 * generation, so replies from superseded searches are dropped. Without a connection, it fills the
 * list from cached rows that match the search. Categories load on demand from the service or the
 * cache into catList, and picking one submits its name as a search query.
 */
package com.elridor.app.activities.minority;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.adapter.MinorityCategoryAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.MinorityCategoryResult;
import com.elridor.app.model.MinorityCategoryResultDao;
import com.elridor.app.model.MinorityResult;
import com.elridor.app.model.MinorityResultDao;
import com.elridor.app.rest.response.MinorityCategoryResponse;
import com.elridor.app.rest.response.MinorityResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinorityActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Backs the adapter directly, and every change is followed by a notify call on ad. A null
     * entry marks the loader row while a page loads.
     */
    private final ArrayList<MinorityResult> minorityList = new ArrayList<>();
    /**
     * Filled on the first category menu click and reused afterwards, so the service is asked only
     * while it is empty.
     */
    private final ArrayList<MinorityCategoryResult> catList = new ArrayList<>();
    @Bind(R.id.recycleview)
    RecyclerView recView;
    private CommonAdapter ad;
    private String search = "";
    /**
     * Incremented by every page-zero request; the callbacks compare the value they captured
     * against it.
     */
    private int searchGen = 0;
    /**
     * isLoading starts true, so scrolling requests no page until a response has filled enough
     * rows. isFirst is never reset here, so only the first empty-text callback is skipped.
     */
    private boolean isLoading = true, isFirst = true;
    private MinorityResultDao minorityResultDao;
    private MinorityCategoryResultDao minorityCategoryResultDao;
    /**
     * Set in onCreateOptionsMenu. The category dialog's click handler uses both, so it relies on
     * the menu having been created.
     */
    private MenuItem searchItem;
    private SearchView searchView;
    public AlertDialog alert;

    /**
     * The adapter and layout manager go in before the scroll listener reads the manager. initDao
     * runs before the first fetch, whose offline path and callbacks use the DAOs.
     */
    private void init() {
        ad = new CommonAdapter<>(this, R.layout.inflater_minority_tab, minorityList);
        recView.setAdapter(ad);
        recView.setLayoutManager(new LinearLayoutManager(this));
        recView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = (LinearLayoutManager) recView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(minorityList.size());
            }
        };
        recView.addOnScrollListener(scrollListener);

        initDao();
        webGetMinoritySchemes(String.valueOf(minorityList.size()), search);
    }

    private void initDao() {
        MyApp myApp = (MyApp) getApplication();
        DaoSession daoSession = myApp.getDaoSession();
        minorityResultDao = daoSession.getMinorityResultDao();
        minorityCategoryResultDao = daoSession.getMinorityCategoryResultDao();
    }

    /**
     * Matches cached rows whose category name, title or English title contains search, newest post
     * date first, and the result replaces the list. With no match, the list stays and a toast is
     * shown. Matching on category name lets a category picked in the dialog work offline.
     */
    private void offlineOperationMinority(String search) {
        List<MinorityResult> list = minorityResultDao.queryBuilder().whereOr(MinorityResultDao.Properties.Minority_category_name.like
                ("%" + search + "%"), MinorityResultDao.Properties.Title.like("%" + search + "%"), MinorityResultDao.Properties.Title_english.like
                ("%" + search + "%")).orderDesc(MinorityResultDao.Properties.Post_date).list();
        if (!list.isEmpty()) {
            minorityList.clear();
            minorityList.addAll(new ArrayList<>(list));
            ad.notifyDataSetChanged();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Cached categories come ordered by id, descending. If any exist, they replace catList and the
     * dialog opens; otherwise a toast is shown.
     */
    private void offlineOperationMinorityCategory() {
        List<MinorityCategoryResult> list = minorityCategoryResultDao.queryBuilder().orderDesc(MinorityCategoryResultDao.Properties
                .Minority_category_id).list();
        if (!list.isEmpty()) {
            catList.clear();
            catList.addAll(new ArrayList<>(list));
            showMinorityCategoryDialog();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    /**
     * remove(null) drops only the first null, which is the loader row from loadNextDataFromApi.
     */
    private void removeMoreLoader() {
        if (!minorityList.isEmpty()) {
            minorityList.remove(null);
            ad.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new dialog on every call and keeps it in alert, so the click handler can dismiss
     * it.
     */
    private void showMinorityCategoryDialog() {
        alert = new AlertDialog.Builder(MinorityActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.alert_minority_categories, null);

        ListView listView = (ListView) view.findViewById(R.id.list_view);
        listView.setAdapter(new MinorityCategoryAdapter(this, catList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alert.dismiss();
                // Relies on the clicked row view's tag holding a MinorityCategoryResult.
                MinorityCategoryResult result = (MinorityCategoryResult) view.getTag();

                searchItem.expandActionView();
                // Passing true submits the query, so onQueryTextSubmit runs and reloads the list
                // for that category name.
                searchView.setQuery(result.getMinority_category_name(), true);
            }
        });
        alert.setView(view);
        alert.show();
    }

    private void webGetMinoritySchemes(final String offset, final String search) {
        // Example: submitting "a" gives gen 1, and then submitting "b" gives gen 2, so a late
        // reply for "a" still holds 1 and is dropped. Later pages keep the current gen, so their
        // replies are accepted unless a new search has started.
        final int gen = offset.equals("0") ? ++searchGen : searchGen;
        // Offline, the cache replaces the list at once and nothing is enqueued. isLoading, set by
        // the caller afterwards, then stays true, and scrolling requests no further page.
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperationMinority(search);
            return;
        }
        // Progress covers only a load into an empty list; later pages rely on the loader row.
        if (minorityList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService().getMinoritySchemes("get_minority_list", getSect(this), offset, search).enqueue(new
                    Callback<MinorityResponse>() {
                @Override
                public void onResponse(Call<MinorityResponse> call, Response<MinorityResponse> response) {
                    // A stale reply returns before touching the progress dialog, the loader row or
                    // the list, since these now belong to the newer request.
                    if (gen != searchGen)
                        return;
                    dismissProgress();
                    // The loader row goes before appending, so the null does not end up between
                    // two pages.
                    removeMoreLoader();

                    MinorityResponse modal = response.body();
                    if (modal == null) {
                        return;
                    }

                    if (modal.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!modal.getMinorityList().isEmpty()) {
                            minorityList.addAll(modal.getMinorityList());

                            // The first page with no search wipes the cache. The whole
                            // accumulated list is then stored, replacing rows by key.
                            if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(search))
                                minorityResultDao.deleteAll();
                            minorityResultDao.insertOrReplaceInTx(minorityList);

                            ad.notifyDataSetChanged();
                            // Paging stays off while the list holds fewer than
                            // AppConstants.PAGINATION rows, so a short first page ends loading. An
                            // empty page also keeps isLoading true.
                            if (minorityList.size() >= AppConstants.PAGINATION)
                                isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<MinorityResponse> call, Throwable t) {
                    // Same check as in onResponse: a failure of a superseded request must not
                    // replace the newer results.
                    if (gen != searchGen)
                        return;
                    dismissProgress();
                    // Cached rows only fill an empty list, so a failed later page keeps what is
                    // shown.
                    if (minorityList.isEmpty()) {
                        offlineOperationMinority(search);
                    }
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Covers exceptions from building or enqueuing the call, with the same fallback as
            // onFailure. No generation check is needed, since this runs synchronously.
            e.printStackTrace();
            dismissProgress();
            if (minorityList.isEmpty()) {
                offlineOperationMinority(search);
            }
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    /**
     * Fetches categories and opens the picker. Offline, on failure, on a null body or on an
     * exception, it falls back to cached categories. An unsuccessful response or an empty list
     * opens nothing.
     */
    private void webGetMinorityTypeAndCategory() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationMinorityCategory();
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().getMinorityTypeAndCategory("get_minority_file_types_and_categories", getSect(this))
                    .enqueue(new Callback<MinorityCategoryResponse>() {
                        @Override
                        public void onFailure(Call<MinorityCategoryResponse> call, Throwable t) {
                            dismissProgress();
                            offlineOperationMinorityCategory();
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<MinorityCategoryResponse> call, Response<MinorityCategoryResponse> response) {
                            dismissProgress();

                            MinorityCategoryResponse modal = response.body();
                            if (modal == null) {
                                offlineOperationMinorityCategory();
                                return;
                            }

                            if (modal.getIsSuccess().equalsIgnoreCase("true")) {
                                if (!modal.getMinorityCategoryList().isEmpty()) {
                                    catList.clear();
                                    catList.addAll(modal.getMinorityCategoryList());

                                    // The category table is wiped before storing, so categories
                                    // the service no longer returns do not linger in the cache.
                                    minorityCategoryResultDao.deleteAll();
                                    minorityCategoryResultDao.insertOrReplaceInTx(catList);

                                    showMinorityCategoryDialog();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationMinorityCategory();
            showError("" + e.getMessage());
        }
    }

    /**
     * Called by the scroll listener with the list size as offset. With 10 rows, a null loader row
     * goes at index 10 and offset "10" is requested under the current generation. isLoading is set
     * after enqueuing, so only a later response can clear it.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            minorityList.add(null);
            ad.notifyItemInserted(offset);
            webGetMinoritySchemes(String.valueOf(offset), search);
            isLoading = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        // Binding must follow setContentView, and init needs the bound recView.
        ButterKnife.bind(this);

        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.minority_search_menu, menu);

        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes the activity with a slide-out animation.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        } else if (id == R.id.action_add_new) {
            MethodUtils methodUtils = new MethodUtils();
            // Without user details from MethodUtils, a dialog is shown instead of opening
            // AddMinorityScheme.
            if (methodUtils.getUserDetail(this) == null) {
                showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                return true;
            }
            startActivity(new Intent(this, AddMinorityScheme.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            return true;
        } else if (id == R.id.action_category) {
            // Categories are fetched only while catList is empty; after that, the dialog reuses
            // the list it holds.
            if (catList.isEmpty())
                webGetMinorityTypeAndCategory();
            else
                showMinorityCategoryDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only empty text is handled. The first such callback is skipped, and later ones clear the
        // search and reload page zero, which also starts a new generation. Returning false keeps
        // the SearchView's default handling.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst)
                isFirst = false;
            else {
                search = "";
                minorityList.clear();
                ad.notifyDataSetChanged();
                isLoading = true;
                webGetMinoritySchemes(String.valueOf(minorityList.size()), search);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clearing first makes the offset "0", so a new generation starts and replies for the
        // earlier query are dropped. The category dialog also reaches this through setQuery.
        search = query;
        minorityList.clear();
        ad.notifyDataSetChanged();
        isLoading = true;
        webGetMinoritySchemes(String.valueOf(minorityList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and up button are set again on each resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_minority));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
