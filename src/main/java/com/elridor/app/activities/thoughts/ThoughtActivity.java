/*
 * Shows thoughts from the web service in a list, page by page as the user scrolls, and falls back
 * to a local database copy when offline or on failure. The list array is shared with the adapter;
 * a null entry at its end stands for a loading row while the next page is fetched. Each successful
 * fetch appends rows and rewrites the cache, clearing it first when the offset is zero. A flag
 * gates paging so only one page request runs at a time and paging waits for the first full page.
 */
package com.elridor.app.activities.thoughts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.elridor.app.model.ThoughtResult;
import com.elridor.app.model.ThoughtResultDao;
import com.elridor.app.rest.response.ThoughtsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThoughtActivity extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recView;
    private CommonAdapter adapter;
    private ThoughtResultDao thoughtResultDao;
    /**
     * Backs the adapter directly, so every change here must be followed by an adapter notify call.
     */
    private ArrayList<ThoughtResult> thoughtList = new ArrayList<>();
    /**
     * Blocks loadNextDataFromApi while true; it starts true so no paging happens before the first
     * page, and a response sets it false once the list holds at least PAGINATION rows.
     */
    private boolean isLoading = true;


    /**
     * initDao must run before the first fetch, because the offline and response paths use the DAO.
     * The scroll listener passes the current list size as the next offset.
     */
    private void init() {
        adapter = new CommonAdapter(this, R.layout.inflater_thought, thoughtList);

        // Set layout manager to position the items
        recView.setLayoutManager(new LinearLayoutManager(this));

        // Set default item animator
        recView.setItemAnimator(new DefaultItemAnimator());

        // Attach the adapter to the recyclerview to populate items
        recView.setAdapter(adapter);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(thoughtList.size());
            }
        };
        recView.addOnScrollListener(scrollListener);

        initDao();
        webGetThoughts(String.valueOf(thoughtList.size()));
    }


    private void initDao() {
        thoughtResultDao = ((MyApp) getApplication()).getDaoSession().getThoughtResultDao();
    }

    /**
     * Replaces the list with all cached rows, newest Post_date first; an empty cache leaves the
     * list unchanged and shows the no-connection toast.
     */
    private void offlineOperation() {
        List<ThoughtResult> resultList = thoughtResultDao.queryBuilder().orderDesc(ThoughtResultDao.Properties.Post_date).list();
        if (!resultList.isEmpty()) {
            thoughtList.clear();
            thoughtList.addAll(new ArrayList<ThoughtResult>(resultList));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * remove(null) drops the first null element, the loading placeholder; a list without one is
     * left unchanged apart from the notify.
     */
    private void removeMoreLoader() {
        if (!thoughtList.isEmpty()) {
            thoughtList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The offset is the count of rows already held, sent as a string. The full-screen progress
     * shows only for the first load, since later pages use the placeholder row.
     */
    private void webGetThoughts(final String offset) {
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation();
            return;
        }

        if (thoughtList.isEmpty()) {
            showProgress();
        }

        try {
            MyApp.getRestClient().getWebService().getThoughts("get_thoughts",
                    getSect(this), offset)
                    .enqueue(new Callback<ThoughtsResponse>() {
                        @Override
                        public void onResponse(Call<ThoughtsResponse> call, Response<ThoughtsResponse> response) {
                            dismissProgress();
                            removeMoreLoader();

                            ThoughtsResponse thoughtsResponse = response.body();
                            if (thoughtsResponse == null) {
                                return;
                            }
                            if (thoughtsResponse.getIsSuccess().equalsIgnoreCase("true")
                                    && !thoughtsResponse.getThoughtList().isEmpty()) {
                                thoughtList.addAll(thoughtsResponse.getThoughtList());
                                // cache the data for offline use
                                if (offset.equalsIgnoreCase("0"))
                                    thoughtResultDao.deleteAll();
                                thoughtResultDao.insertOrReplaceInTx(thoughtList);
                                adapter.notifyDataSetChanged();
                                if (thoughtList.size() >= AppConstants.PAGINATION)
                                    isLoading = false;
                            }
                        }

                        @Override
                        public void onFailure(Call<ThoughtsResponse> call, Throwable t) {
                            dismissProgress();
                            // Cached rows are shown only when nothing is on screen yet, so a
                            // failed later page keeps the loaded rows.
                            if (thoughtList.isEmpty()) {
                                offlineOperation();
                            }
                            removeMoreLoader();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (thoughtList.isEmpty()) {
                offlineOperation();
            }
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    /**
     * Appends the placeholder at index offset, which equals the old size, then requests that
     * offset. For example, 10 rows give a placeholder at index 10 and a request for offset "10".
     * isLoading goes true so further scrolls wait for the response.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            thoughtList.add(null);
            adapter.notifyItemInserted(offset);
            webGetThoughts(String.valueOf(offset));
            isLoading = true;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thought);
        ButterKnife.bind(this);
        init();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }


    /**
     * The add item opens AddThought without a ThoughtResult extra, so it starts in create mode.
     * The slide transition runs for both handled items; unhandled ones return before it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_new:
                Intent thoughtIntent = new Intent(this, AddThought.class);
                startActivity(thoughtIntent);
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_thought));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


}
