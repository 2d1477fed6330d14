/*
 * Shows live TV entries in a two-column grid, fetched from the web service when the device is
 * online and read from a local database cache otherwise. onCreate binds the views and calls init,
 * which sets up the adapter on liveTVList, opens the DAO and then starts the fetch. Every failure
 * path falls back to offlineOperation, which queries the DAO. A successful, non-empty response
 * replaces the whole cache with the list and refreshes the grid. The add menu item opens AddLiveTV
 * only when a stored user detail exists.
 */
package com.elridor.app.activities.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.LiveTVResult;
import com.elridor.app.model.LiveTVResultDao;
import com.elridor.app.rest.response.LiveTVResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTVActivity extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recView;

    private CommonAdapter adapter;
    /**
     * Only ever changed in place (clear, addAll) and never reassigned, with notifyDataSetChanged
     * called after each change.
     */
    private ArrayList<LiveTVResult> liveTVList = new ArrayList<>();
    private LiveTVResultDao liveTVResultDao;

    private void init() {
        // The adapter is attached before any data arrives, so the grid starts empty until the
        // cache or the response fills liveTVList.
        adapter = new CommonAdapter<LiveTVResult>(this, R.layout.inflater_live_tv, liveTVList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new GridLayoutManager(this, 2));
        recView.setItemAnimator(new DefaultItemAnimator());
        // Must run before webGetLiveTVList, because the offline and error paths call
        // offlineOperation, which uses liveTVResultDao.
        initDao();
        webGetLiveTVList();
    }

    private void initDao() {
        liveTVResultDao = ((MyApp) getApplication()).getDaoSession().getLiveTVResultDao();
    }

    private void offlineOperation() {
        // Cached rows come back newest first, ordered by UpdatedAt descending; an empty cache
        // shows the internet-connection toast instead.
        List<LiveTVResult> cachelList = liveTVResultDao.queryBuilder().orderDesc(LiveTVResultDao.Properties.UpdatedAt).list();
        if (!cachelList.isEmpty()) {
            // Clearing first makes the cached rows replace what is shown rather than add to it.
            liveTVList.clear();
            liveTVList.addAll(new ArrayList<>(cachelList));
            adapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
    }

    private void webGetLiveTVList() {
        // With no connection no request is made; the cached list is shown instead.
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();

        try {
            MyApp.getRestClient().getWebService().getLiveTVList("get_live_tv_list", getSect(this)).enqueue(new Callback<LiveTVResponse>() {
                @Override
                public void onFailure(Call<LiveTVResponse> call, Throwable t) {
                    dismissProgress();
                    // A failed request still shows cached rows, and then also reports the error
                    // text.
                    offlineOperation();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<LiveTVResponse> call, Response<LiveTVResponse> response) {
                    dismissProgress();
                    LiveTVResponse tabResponse = response.body();
                    // A null body, which Retrofit gives for a non-2xx status, ends here with no
                    // message.
                    if (tabResponse == null) return;
                    // Success is the string "true" in any case; a successful but empty list leaves
                    // both the grid and the cache untouched.
                    if (tabResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!tabResponse.getLiveTVList().isEmpty()) {
                            liveTVList.addAll(tabResponse.getLiveTVList());

                            // deleteAll followed by insertOrReplaceInTx makes the cache mirror the
                            // latest list, so rows no longer returned also leave the cache.
                            liveTVResultDao.deleteAll();
                            liveTVResultDao.insertOrReplaceInTx(liveTVList);
                            adapter.notifyDataSetChanged();
                        }
                    } else showToast(getString(R.string.record_not_found));
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing the call land here; errors
            // during the request go to onFailure.
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            showError("" + e.getMessage());
        }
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
        this.getMenuInflater().inflate(R.menu.menu_add, menu);
        showMenuForAdmin(menu, R.id.action_add_new);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_new:
                // Without a stored user detail, a dialog is shown instead of opening AddLiveTV.
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                    return true;
                }
                startActivity(new Intent(this, AddLiveTV.class));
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
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_paras_tv_english));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
