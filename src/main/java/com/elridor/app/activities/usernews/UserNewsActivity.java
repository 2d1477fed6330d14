/*
 * Shows user news in a list that loads page by page, can be searched, and falls back to a local
 * database copy. webGetNews asks the server for rows from an offset with the current search text.
 * It appends them to userNewsList, writes the whole list to the DAO and refreshes the adapter.
 * Without a connection, or when a request fails while the list is empty, offlineOperation fills
 * the list from the DAO with a title match. Scrolling near the end adds a null placeholder row and
 * requests the next offset. Every response first removes that placeholder, and a response from an
 * older request is ignored.
 */
package com.elridor.app.activities.usernews;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.UserNewsResult;
import com.elridor.app.model.UserNewsResultDao;
import com.elridor.app.rest.response.UserNewsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNewsActivity extends BaseActivity implements SearchView.OnQueryTextListener {


    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    @Bind(R.id.fab_add_news)
    FloatingActionButton addNewsButton;
    @Bind(R.id.tv_marquee_user_news)
    TextView marqueeText;

    /**
     * The adapter is built over userNewsList, so each change to the list is followed by a notify
     * call.
     */
    private CommonAdapter adapter;

    private UserNewsResultDao userNewsResultDao;

    private ArrayList<UserNewsResult> userNewsList = new ArrayList<>();

    /**
     * Current search text. An empty string means no filter, and it is also sent with every later
     * page request.
     */
    private String search = "";

    /**
     * Counts started requests; only the newest one may change the list.
     */
    private int requestGeneration = 0;

    /**
     * While true, loadNextDataFromApi does nothing. It starts true and only turns false after a
     * non-empty response leaves at least PAGINATION rows, so an empty page stops paging until a
     * reset.
     */
    private boolean isLoading = true;
    /**
     * Lets the first empty text change from the search view pass without reloading the list.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_news);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        adapter = new CommonAdapter(this, R.layout.inflater_user_news_tab, userNewsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // A TextView only runs its marquee while selected.
        marqueeText.setSelected(true);

        addNewsButton.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The page and item count from the listener are not used. The offset is the list size at
        // that moment, taken before the placeholder row is added.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(userNewsList.size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        initDao();
        webGetNews(String.valueOf(userNewsList.size()), search);

    }

    private void initDao() {
        MyApp myApp = (MyApp) getApplication();
        userNewsResultDao = myApp.getDaoSession().getUserNewsResultDao();
    }

    private void offlineOperation(String text) {
        // Matches the text anywhere in either the local title or the English title, newest post
        // date first. For example "abc" becomes "%abc%", and an empty text gives "%%", which
        // matches any title that is not null.
        List<UserNewsResult> list = userNewsResultDao.queryBuilder().whereOr(UserNewsResultDao.Properties.Title.like("%" + text + "%"), UserNewsResultDao.Properties.TitleEnglish.like("%" + text + "%")).orderDesc(UserNewsResultDao.Properties.PostDate).list();
        // When nothing matches, the current rows stay on screen and a connection toast is shown
        // instead.
        if (!list.isEmpty()) {
            userNewsList.clear();
            userNewsList.addAll(new ArrayList<UserNewsResult>(list));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!userNewsList.isEmpty()) {
            // Removes the first null in the list, which is the paging placeholder. If there is no
            // null, the list is unchanged.
            userNewsList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetNews(final String startLimit, final String search) {
        // The counter rises before the offline check, so even an offline call makes any pending
        // response stale.
        final int generation = ++requestGeneration;
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation(search);
            return;
        }
        // The full-screen progress only appears for an empty list. A page load shows the
        // placeholder row instead.
        if (userNewsList.isEmpty()) {
            showProgress();
        }

        try {
            MyApp.getRestClient().getWebService().getUserNewsList("get_user_news_list", getSect(this),
                    startLimit, search).enqueue(new Callback<UserNewsResponse>() {
                @Override
                public void onResponse(Call<UserNewsResponse> call, Response<UserNewsResponse> response) {
                    // A stale response returns before touching the progress dialog, the
                    // placeholder or the list.
                    if (generation != requestGeneration) {
                        return;
                    }

                    dismissProgress();
                    removeMoreLoader();
                    UserNewsResponse userNewsResponse = response.body();

                    if (userNewsResponse == null) {
                        return;
                    }

                    if (userNewsResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!userNewsResponse.getNewsList().isEmpty()) {
                            userNewsList.addAll(userNewsResponse.getNewsList());
                            // Offset "0" without a search means a fresh load, so the stored copy is
                            // wiped first; searches and later pages add to it.
                            if (startLimit.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) {
                                userNewsResultDao.deleteAll();
                            }
                            // The whole list is written, not only the new page. insertOrReplace
                            // updates rows that are already stored.
                            userNewsResultDao.insertOrReplaceInTx(userNewsList);
                            adapter.notifyDataSetChanged();
                            if (userNewsList.size() >= AppConstants.PAGINATION) {
                                isLoading = false;
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<UserNewsResponse> call, Throwable t) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    dismissProgress();
                    // Cached rows are only used when nothing is showing, so a failed page load
                    // keeps the rows already loaded.
                    if (userNewsList.isEmpty()) {
                        offlineOperation(search);
                    }
                    removeMoreLoader();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (userNewsList.isEmpty()) {
                offlineOperation(search);
            }
            removeMoreLoader();
            showError(e.getMessage() + "");
        }

    }

    /**
     * With 20 rows, the offset is 20, the null placeholder goes in at index 20, and rows are
     * requested from "20". isLoading is set right after, so further scroll events wait until a
     * response allows paging again.
     */
    public void loadNextDataFromApi(int offset) {

        if (!isLoading) {
            userNewsList.add(null);
            adapter.notifyItemInserted(offset);
            webGetNews(String.valueOf(offset), search);
            isLoading = true;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(addNewsButton)) {
            swithToAddUserNewsActivity(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Search submissions and text changes go to onQueryTextSubmit and onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            // Plays the slide animations for leaving this screen.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search restarts at offset 0 with an empty list; its results are added to the
        // stored copy.
        search = query;
        userNewsList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetNews(String.valueOf(userNewsList.size()), search);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Clearing the search text, after the first empty event, drops the filter and reloads from
        // offset 0. Non-empty typing does not reload; only a submit does.
        if (TextUtils.isEmpty(s)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            userNewsList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetNews(String.valueOf(userNewsList.size()), search);
        }
        return false;
    }

    @Override
    protected void onResume() {
        // The toolbar title and home button are set up again each time the screen resumes.
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_user_news));
            actionBar.setDisplayHomeAsUpEnabled(true); // show or hide the default home button
            actionBar.setHomeButtonEnabled(true);
        }
    }


}
