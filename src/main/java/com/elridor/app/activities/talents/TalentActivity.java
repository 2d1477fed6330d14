/*
 * Shows talent categories as a vertical list, where each row carries a horizontal strip of that
 * category's talents. Categories are loaded page by page from the web service and cached in the
 * local database for offline use. onCreate binds the views, then init sets up the adapter, the
 * endless-scroll listener and the DAOs before it requests offset 0. Each response appends
 * categories to talentCategoryList, puts their talents in talentMap keyed by category id and
 * rewrites the cache. setAdapter hands each row its talents from that map. With no connection, or
 * after a failure while nothing is shown, the cached rows are read instead, and a null list entry
 * marks the loading row during a further page fetch.
 */
package com.elridor.app.activities.talents;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.TalentCategoryResult;
import com.elridor.app.model.TalentCategoryResultDao;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.TalentResultDao;
import com.elridor.app.rest.response.TalentCatResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalentActivity extends BaseActivity {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.fab_new_talent)
    FloatingActionButton fabNewTalent;
    @Bind(R.id.tv_marquee_talent)
    TextView tvMarqueeTalent;

    /**
     * These are the rows of the outer list. Its size is also the offset for the next page, since
     * it counts every category received so far, plus a trailing null while a page loads.
     */
    private ArrayList<TalentCategoryResult> talentCategoryList = new ArrayList<>();
    /**
     * Holds the talents of each category id, filled from responses or the cache and read by
     * setAdapter. A later put for the same id replaces the earlier list.
     */
    private HashMap<Long, ArrayList<TalentResult>> talentMap = new HashMap<>();

    private CommonAdapter adapter;

    private TalentCategoryResultDao talentCategoryResultDao;
    private TalentResultDao talentResultDao;

    // Pagination
    private final static int PAGINATION = 3;
    /**
     * Starts true so scrolling cannot request a page before the first response arrives. It is only
     * cleared once at least PAGINATION (3) categories are held, so a first page of 2 categories
     * leaves further loads off.
     */
    private boolean isLoading = true;

    private void init() {

        adapter = new CommonAdapter<>(this, R.layout
                .inflater_talent, talentCategoryList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        tvMarqueeTalent.setSelected(true);
        fabNewTalent.setOnClickListener(this);

        // Read back so the scroll listener measures the same manager the list uses.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new
                EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // The offset is the number of categories already held; the page number the
                        // listener computes is ignored.
                        loadNextDataFromApi(talentCategoryList.size());
                    }
                };
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

        // The DAOs must exist before the first request, since both the offline path and the
        // response handler use them.
        initDao();

        webGetTalent(String.valueOf(talentCategoryList.size()));
    }

    private void initDao() {

        MyApp application = (MyApp) getApplication();
        DaoSession session = application.getDaoSession();

        talentCategoryResultDao = session.getTalentCategoryResultDao();
        talentResultDao = session.getTalentResultDao();
    }

    private void offlineOperation() {

        // Cached categories come back sorted by category id ascending. Each category's talents are
        // then fetched newest first by post date.
        List<TalentCategoryResult> talentCategoryResultList = talentCategoryResultDao
                .queryBuilder()
                .orderAsc(TalentCategoryResultDao.Properties.Talent_cat_id)
                .list();

        if (!talentCategoryResultList.isEmpty()) {

            talentCategoryList.addAll(new ArrayList<TalentCategoryResult>(talentCategoryResultList));

            for (int i = 0; i < talentCategoryList.size(); i++) {

                List<TalentResult> talentResultList = talentResultDao.queryBuilder()
                        .where(TalentResultDao.Properties.Talent_cat_id.eq(talentCategoryList
                                .get(i).getTalent_cat_id()))
                        .orderDesc(TalentResultDao.Properties.Post_date).list();
                // Categories with no cached talents get no map entry, so setAdapter returns an
                // unattached empty adapter for them.
                if (!talentResultList.isEmpty()) {

                    ArrayList<TalentResult> temp = new ArrayList<>();
                    temp.addAll(talentResultList);

                    talentMap.put(talentCategoryList.get(i).getTalent_cat_id(), temp);
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // An empty cache with no usable response leaves the list empty and only shows this
            // message.
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        // remove(null) drops only the first null, which is the single loading row added by
        // loadNextDataFromApi. When no null is present the list is unchanged but still refreshed.
        if (!talentCategoryList.isEmpty()) {
            talentCategoryList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetTalent(final String pageNo) {

        // With no connection, cached data is read only on the first load. On a later page only the
        // loading row is taken out, and isLoading stays true.
        if (!AppValidation.isInternetAvaillable(this)) {
            if (talentCategoryList.isEmpty()) offlineOperation();
            else removeMoreLoader();
            return;
        }

        // The blocking progress is shown only for the first load; later pages show the loading row
        // instead.
        if (talentCategoryList.isEmpty()) showProgress();

        try {

            Call<TalentCatResponse> response = MyApp.getRestClient().getWebService()
                    .getTalentsByCategory("get_talents_list", getSect(this), pageNo);
            response.enqueue(new Callback<TalentCatResponse>() {
                @Override
                public void onResponse(Call<TalentCatResponse> call, Response<TalentCatResponse> response) {
                    dismissProgress();
                    // The loading row must be removed before the new categories are appended,
                    // otherwise the null would sit between the old and new rows.
                    removeMoreLoader();

                    TalentCatResponse res = response.body();
                    if (res == null) {
                        // A missing body falls back to the cache only when nothing is shown yet.
                        if (talentCategoryList.isEmpty()) offlineOperation();
                        return;
                    }

                    if (res.getIsSuccess().equalsIgnoreCase("true")
                            && !res.getTalentCatList().isEmpty()) {

                        talentCategoryList.addAll(res.getTalentCatList());

                        // Page "0" is the first load, so the whole cache of categories and talents
                        // is wiped before it is rewritten. Later pages keep the existing cache.
                        if (pageNo.equalsIgnoreCase("0")) {
                            talentCategoryResultDao.deleteAll();
                            talentResultDao.deleteAll();
                        }

                        // The full accumulated list is written each time, not just the new page,
                        // so insert-or-replace overwrites the rows already stored.
                        talentCategoryResultDao.insertOrReplaceInTx(talentCategoryList);

                        // Every category's talents, old and new, are copied, saved and put into
                        // talentMap again, replacing each earlier entry.
                        for (int i = 0; i < talentCategoryList.size(); i++) {

                            ArrayList<TalentResult> temp = new ArrayList<TalentResult>();
                            temp.addAll(talentCategoryList.get(i).getTalentList());

                            talentResultDao.insertOrReplaceInTx(temp);

                            talentMap.put(talentCategoryList.get(i).getTalent_cat_id(), temp);
                        }

                        adapter.notifyDataSetChanged();

                        // For example, if the first page brings 3 categories, then 3 >= 3, so
                        // scrolling may now request offset 3.
                        if (talentCategoryList.size() >= PAGINATION) isLoading = false;
                    }
                }

                @Override
                public void onFailure(Call<TalentCatResponse> call, Throwable t) {
                    dismissProgress();
                    // The cache is read only when nothing is shown; the loading row is removed
                    // either way.
                    if (talentCategoryList.isEmpty()) offlineOperation();
                    removeMoreLoader();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (talentCategoryList.isEmpty()) offlineOperation();
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            // The null entry is the loading row. It lands at index offset because offset equals
            // the list size before the add.
            talentCategoryList.add(null);
            adapter.notifyItemInserted(offset);
            webGetTalent(String.valueOf(offset));
            // Blocks further scroll loads until a response holding enough categories clears the
            // flag.
            isLoading = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Adding a talent needs stored user details. Without them, a dialog about becoming a
        // volunteer is shown instead of opening AddTalent.
        if (v.equals(fabNewTalent)) {
            MethodUtils utils = new MethodUtils();
            if (utils.getUserDetail(TalentActivity.this) == null) {

                showMakeVolunteerDialog(
                        TalentActivity.this,
                        getString(R.string.not_volunteer)
                );
            } else {
                Intent intent = new Intent(TalentActivity.this, AddTalent.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.talent_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int animIn = 0;
        int animOut = 0;

        // Both handled items pick a transition pair that is applied after the switch. Any other
        // item goes to the base class and skips the transition.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                animIn = R.anim.slide_in_left;
                animOut = R.anim.slide_out_righ;

                break;

            case R.id.action_search:

                Intent intent = new Intent(TalentActivity.this, TalentSearch.class);
                startActivity(intent);
                animIn = R.anim.slide_in_right;
                animOut = R.anim.slide_out_left;

                break;

            default:
                return super.onOptionsItemSelected(item);

        }

        overridePendingTransition(animIn, animOut);

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title and up button are set on every resume, not only at creation.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_talents));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Gives a category row's nested RecyclerView a horizontal list of that category's talents. If
     * the category has no talents, an empty adapter is returned without being attached; the caller
     * (CommonAdapter) attaches it, so no talents from an earlier binding stay.
     */
    public CommonAdapter setAdapter(RecyclerView recyclerView, long talent_cat_id) {

        if (talentMap.get(talent_cat_id) != null) {
            CommonAdapter<TalentResult> adapter = new CommonAdapter<>(this, R.layout
                    .inflater_talent_grid_item, talentMap.get(talent_cat_id));
            // A horizontal linear manager is set on each binding, replacing whatever the row's
            // list had before.
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                    .HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            return adapter;
        }

        return new CommonAdapter<TalentResult>(this, R.layout.inflater_talent_grid_item, new
                ArrayList<TalentResult>());
    }
}
