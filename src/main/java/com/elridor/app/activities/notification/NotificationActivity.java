/*
 * Shows a paged, searchable list of notifications, fetching pages from the get_notification_list
 * web call. When the device is offline, or when a request fails while the list is empty, it falls
 * back to the local NotificationResultDao cache. init starts the first load, the endless scroll
 * listener asks for later pages through loadNextDataFromApi, and a submitted or cleared search
 * restarts from offset zero. notificationList is shared by the adapter, the paging logic and the
 * callbacks, and a null entry in it stands for the loading row. isLoading gates paging, and
 * requestGeneration lets callbacks from superseded requests return without touching the list.
 */
package com.elridor.app.activities.notification;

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
import com.elridor.app.model.NotificationResult;
import com.elridor.app.model.NotificationResultDao;
import com.elridor.app.rest.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as its own search view's query listener in onCreateOptionsMenu, so submits and
 * cleared queries drive the list.
 */
public class NotificationActivity extends BaseActivity implements SearchView.OnQueryTextListener {


    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Built over notificationList itself, so every change to that list must be followed by a
     * notify call on this adapter.
     */
    private CommonAdapter adapter;
    private NotificationResultDao notificationResultDao;

    /**
     * Rows in display order; a null element is the loading placeholder added by
     * loadNextDataFromApi and removed by removeMoreLoader.
     */
    private ArrayList<NotificationResult> notificationList = new ArrayList<>();
    /**
     * Current search key; empty means the unfiltered list, the only case where a first-page
     * response clears the cache.
     */
    private String search = "";
    /**
     * Starts true, so scrolling requests nothing until a response has filled at least
     * AppConstants.PAGINATION rows; set true again for each page request and each restart.
     */
    private boolean isLoading = true;
    /**
     * Lets onQueryTextChange ignore the first empty-text callback instead of reloading the list
     * that init already requested.
     */
    private boolean isFirst = true;
    /**
     * Counts list restarts, so a response to a request from an earlier search is ignored.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        adapter = new CommonAdapter(this, R.layout.inflater_notification, notificationList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Reads back the manager just set, so the endless listener watches the same
        // LinearLayoutManager the view uses.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The page and totalItemsCount arguments are ignored; the current list size is used as the
        // next offset.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                loadNextDataFromApi(notificationList.size());
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // The DAO must exist before the first request, because both the offline path and the
        // success callback use it.
        initDao();
        // The list is still empty, so this asks for offset "0" with an empty search, the
        // fresh-load case that clears and rewrites the cache.
        webGetNotifications("" + notificationList.size(), search);
    }

    private void initDao() {
        notificationResultDao = ((MyApp) getApplication()).getDaoSession().getNotificationResultDao();
    }


    /**
     * Replaces the visible list with cached rows whose Title or Title_english contains searchKey,
     * newest Date_time first; an empty result keeps the list and shows the no-connection message
     * instead.
     */
    private void offlineOperation(String searchKey) {
        List<NotificationResult> nameEntries = notificationResultDao.queryBuilder()
                .whereOr(NotificationResultDao.Properties.Title.like("%" + searchKey + "%"), NotificationResultDao.Properties.Title_english.like("%" + searchKey + "%"))
                .orderDesc(NotificationResultDao.Properties.Date_time).list();
        if (!nameEntries.isEmpty()) {
            notificationList.clear();
            notificationList.addAll(new ArrayList<>(nameEntries));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * Drops the first null placeholder, if there is one; an empty list returns early without a
     * notify.
     */
    private void removeMoreLoader() {
        if (notificationList.isEmpty()) return;
        notificationList.remove(null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests one page from offset for searchKey; offline, it removes the loading row and shows
     * cached rows at once instead of calling the server.
     */
    private void webGetNotifications(final String offset, final String searchKey) {

        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation(searchKey);
            return;
        }
        // The blocking progress dialog appears only for the first page; later pages show the
        // placeholder row instead.
        if (notificationList.isEmpty()) {
            showProgress();
        }

        try {
            // Captures the generation when the request is sent; a restart increments the field, so
            // an older response no longer matches it.
            final int generation = requestGeneration;
            String api = "get_notification_list";
            Call<NotificationResponse> call = MyApp.getRestClient().getWebService().getNotificationList(api, getSect(this), offset, searchKey);
            call.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    // This runs before the generation check, so the dialog is closed for stale
                    // responses too.
                    dismissProgress();
                    if (generation != requestGeneration) return;
                    // The placeholder is removed before new rows are appended, so they follow
                    // directly after the previous page.
                    removeMoreLoader();
                    NotificationResponse notificationResponse = response.body();
                    // A missing body, as Retrofit gives for a non-2xx status, ends here with no
                    // message.
                    if (notificationResponse == null) return;

                    // A failed flag or an empty page adds nothing and leaves isLoading true.
                    if (notificationResponse.getIsSuccess().equalsIgnoreCase("true") && !notificationResponse.getNotificationList().isEmpty()) {
                        notificationList.addAll(notificationResponse.getNotificationList());
                        // Offset "0" without a search means a fresh load, so the cache is emptied
                        // first and then holds only the current results. The whole list is
                        // written, not just the new page, so earlier pages are written again.
                        if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(searchKey)) {
                            notificationResultDao.deleteAll();
                        }
                        notificationResultDao.insertOrReplaceInTx(notificationList);

                        adapter.notifyDataSetChanged();
                        // Example: if PAGINATION were 10, a first page of 10 rows reopens paging,
                        // while a first page of 7 leaves isLoading true and scrolling requests
                        // nothing more.
                        if (notificationList.size() >= AppConstants.PAGINATION) isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    dismissProgress();
                    if (generation != requestGeneration) return;
                    // Cached rows are shown only when nothing is on screen yet; when a later page
                    // fails, the rows already loaded stay.
                    if (notificationList.isEmpty()) {
                        offlineOperation(searchKey);
                    }
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown while building or enqueuing the call and recovers the same
            // way onFailure does.
            e.printStackTrace();
            dismissProgress();
            if (notificationList.isEmpty()) {
                offlineOperation(searchKey);
            }
            removeMoreLoader();
            showError("" + e.getMessage());

        }
    }

    /**
     * The scroll listener calls this with the current list size; the guard allows one page request
     * in flight at a time.
     */
    public void loadNextDataFromApi(int offset) {
        if (isLoading) return;

        // Placeholder item shows the loading row at the bottom of the list
        notificationList.add(null);
        // The placeholder sits at index offset, which was the size before the add, so this
        // notifies exactly that position.
        adapter.notifyItemInserted(offset);

        //GET NEW RECORDS
        webGetNotifications("" + offset, search);
        // Set after the call returns; offline, webGetNotifications has already finished, so paging
        // stays closed until a later response reopens it.
        isLoading = true;
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_add, menu);

        // The search view calls back into this activity, so submits and cleared queries restart
        // the list.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://Back Press
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                MethodUtils methodUtils = new MethodUtils();
                // Without stored user details the add screen is not opened, and a dialog is shown
                // instead.
                if (methodUtils.getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                    return true;
                }
                Intent intent = new Intent(this, AddNotification.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a cleared query acts here; typed text waits for onQueryTextSubmit.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            // Incremented before clearing, so callbacks from older requests return without
            // touching the list.
            requestGeneration++;
            // Cleared first so the offset is "0"; with the empty search this becomes a fresh load
            // that rewrites the cache.
            notificationList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetNotifications("" + notificationList.size(), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search restarts from offset "0". Its results are added to the cached rows once
        // they arrive.
        search = query;
        // Invalidates in-flight requests from the previous search or page.
        requestGeneration++;
        notificationList.clear();
        adapter.notifyDataSetChanged();
        // Closes paging until the first page of the new search arrives.
        isLoading = true;
        webGetNotifications("" + notificationList.size(), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and up navigation are applied again each time the activity resumes.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_notification));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


}
