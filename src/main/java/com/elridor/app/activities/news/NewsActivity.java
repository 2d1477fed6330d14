/*
 * Lists news items page by page and supports search, with a local cache used when offline or when
 * a request fails. init wires the adapter and an endless-scroll listener, then loads offset 0.
 * webGetNews either queries the cache or makes a Retrofit call whose callbacks are ignored once a
 * newer request has started. Paging appends a null loader row that removeMoreLoader takes out
 * again, and isLoading keeps a second page request from starting while one is pending. Submitting
 * or clearing a search empties the list and reloads from offset 0.
 */
package com.elridor.app.activities.news;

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
import com.elridor.app.adapter.NewsAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.NewsResult;
import com.elridor.app.model.NewsResultDao;
import com.elridor.app.rest.response.NewsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycleview)RecyclerView recyclerView;

    private NewsAdapter newsAdapter;
    private NewsResultDao newsResultDao;
    /**
     * The same list object is shared with the adapter and is mutated in place. It can hold one
     * trailing null that stands for the loader row.
     */
    private ArrayList<NewsResult> newsList = new ArrayList<>();

    private String search="";
    /**
     * Starts true, so no paging happens until a response brings the list to at least PAGINATION
     * items.
     */
    private boolean isLoading = true;
    /**
     * Makes the first empty-text callback from the search view a no-op, so it does not trigger a
     * reload.
     */
    private boolean isFirst=true;
    /**
     * Bumped by every webGetNews call; each callback compares it with the value it captured. If a
     * search is submitted while page 2 is in flight, the page-2 callback holds 2 while the field
     * is 3, so it is dropped.
     */
    private int requestGeneration = 0;

    private void init(){
        newsAdapter = new NewsAdapter<>(this,R.layout.inflater_news_header,
                R.layout.inflater_news_tab, newsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(newsAdapter);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the item count before the loader row is added, because
                // loadNextDataFromApi appends the null only after receiving it.
                loadNextDataFromApi(newsList.size());
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        initDao();
        // The first load uses offset "0" with an empty search, which also clears and refills the
        // cache on success.
        webGetNews(String.valueOf(newsList.size()), search);
    }

    private void initDao() {
        newsResultDao = ((MyApp) getApplication()).getDaoSession().getNewsResultDao();
    }

    private void offlineOperation(String str) {

        // Matches the text anywhere in Title or TitleEnglish, newest first. An empty search string
        // becomes "%%", which matches every row with a non-null title.
        List<NewsResult> daoList = newsResultDao.queryBuilder()
                .whereOr(NewsResultDao.Properties.Title.like("%" + str + "%"),
                        NewsResultDao.Properties.TitleEnglish.like("%" + str + "%"))
                .orderDesc(NewsResultDao.Properties.PostDate).list();
        // The list is replaced only if the cache has matches; otherwise it stays as it was and a
        // toast is shown.
        if (!daoList.isEmpty()) {
            newsList.clear();
            newsList.addAll(new ArrayList<>(daoList));
            newsAdapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!newsList.isEmpty()) {
            // remove(null) takes out only the first null, which is enough because isLoading allows
            // one loader row at a time.
            newsList.remove(null);
            newsAdapter.notifyDataSetChanged();
        }
    }

    private void webGetNews(final String count, final String search) {
        // The counter is bumped before the offline check, so an offline call also makes any
        // pending callback stale.
        final int generation = ++requestGeneration;
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation(search);
            return;
        }

        // The full-screen progress appears only for an empty list; later pages show the loader row
        // instead.
        if (newsList.isEmpty()) {
            showProgress();
        }

        try {
            MyApp.getRestClient().getWebService().getNewsList("get_news_list", getSect(this), count, search)
                    .enqueue(new Callback<NewsResponse>() {
                        @Override
                        public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            dismissProgress();
                            // The loader row is removed before the body is checked, so a null body
                            // still clears it.
                            removeMoreLoader();

                            NewsResponse newsResponse = response.body();
                            if (newsResponse == null) {
                                return;
                            }

                            if (newsResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                if (!newsResponse.getNewsList().isEmpty()) {
                                    newsList.addAll(newsResponse.getNewsList());
                                    // Offset "0" without a search marks a fresh list, so the
                                    // cache is emptied first. Searches and later pages rewrite
                                    // the whole list with insert-or-replace.
                                    if (count.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) {
                                        newsResultDao.deleteAll();
                                    }
                                    // The whole accumulated list, not just the new page, is
                                    // written in one transaction.
                                    newsResultDao.insertOrReplaceInTx(newsList);
                                    newsAdapter.notifyDataSetChanged();
                                    // An empty or short page leaves isLoading true, which stops
                                    // further paging. For example, a first page smaller than
                                    // PAGINATION never enables scrolling for more.
                                    if (newsList.size() >= AppConstants.PAGINATION) {
                                        isLoading = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NewsResponse> call, Throwable t) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            dismissProgress();
                            // The cache is used only if nothing is shown yet. For paging requests
                            // isLoading is cleared again, so the next scroll retries the same
                            // offset.
                            if (newsList.isEmpty()) {
                                offlineOperation(search);
                            }
                            removeMoreLoader();
                            if (!count.equalsIgnoreCase("0")) {
                                isLoading = false;
                            }
                            showError(t.toString());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (newsList.isEmpty()) {
                offlineOperation(search);
            }
            removeMoreLoader();
            showError(e.getMessage() + "");
        }
    }

    public void loadNextDataFromApi(int offset) {

        // Ignores scroll triggers while a page is pending, or after a short page has ended paging.
        if (isLoading)
            return;

        // The null loader row goes at the old end of the list, which is exactly the offset being
        // requested.
        newsList.add(null);
        newsAdapter.notifyItemInserted(offset);

        webGetNews(String.valueOf(offset), search);

        // isLoading is set after webGetNews returns, so it is true even when the offline path has
        // already finished synchronously.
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

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);

        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_new:
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                    return true;
                }

                // The static AddNews.SAINT_ID is set to 0 before the add screen opens.
                AddNews.SAINT_ID = 0L;
                startActivity(new Intent(this, AddNews.class));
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
    public boolean onQueryTextChange(String newText) {
        // Clearing the search reloads from offset 0 with an empty search, and on success this
        // empties the cache before rewriting it.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }

            search = "";
            newsList.clear();
            newsAdapter.notifyDataSetChanged();
            isLoading = true;
            webGetNews(String.valueOf(newsList.size()), search);

        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted search also starts at offset 0. Because the search is not empty, the cache
        // is updated without first being cleared.
        search = query;
        newsList.clear();
        newsAdapter.notifyDataSetChanged();
        isLoading = true;
        webGetNews(String.valueOf(newsList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and the up button are set on every resume, not once in onCreate.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.title_notice));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }
}
