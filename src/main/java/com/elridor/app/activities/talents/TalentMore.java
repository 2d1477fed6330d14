/*
 * Shows a three-column grid of one category's talents, fetched page by page from the web service
 * and cached in the local database per category. init reads the category from the intent extras,
 * sets up the grid and the endless-scroll listener, opens the talent DAO and requests offset 0.
 * Each response appends to talentList and writes the whole list back to the cache. With no
 * network, or after a failure while nothing is shown, that category's cached talents are shown
 * instead. A null entry in talentList is the loading row while a further page is fetched.
 */
package com.elridor.app.activities.talents;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.TalentCategoryResult;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.TalentResultDao;
import com.elridor.app.rest.response.TalentsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows all talents of one category, cached for offline use.
 */

public class TalentMore extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * The category arrives as a serializable extra. Its id drives every request and cache query,
     * and its name becomes the title.
     */
    private TalentCategoryResult talentCategoryResult;

    private ArrayList<TalentResult> talentList = new ArrayList<>();

    private CommonAdapter adapter;

    private TalentResultDao talentResultDao;

    // Pagination
    private final static int PAGINATION = 9;
    /**
     * Blocks scroll loads until a response leaves at least PAGINATION (9) talents. For example, 9
     * talents fill three rows of the grid, after which offset 9 may be requested.
     */
    private boolean isLoading = true;

    private void init() {

        // Without extras, nothing is set up: no adapter, no listener and no request.
        if (getIntent().getExtras() == null) return;

        talentCategoryResult = (TalentCategoryResult) getIntent().getExtras().
                getSerializable("TalentCategoryResult");

        adapter = new CommonAdapter<>(this, R.layout
                .inflater_talent_grid_item, talentList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // GridLayoutManager is a subclass of LinearLayoutManager, so this cast holds for the grid
        // just set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the number of talents already held.
                loadNextDataFromApi(talentList.size());
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        initDao();

        webGetTalents(String.valueOf(talentList.size()),
                String.valueOf(talentCategoryResult.getTalent_cat_id()));
    }

    private void initDao() {

        MyApp application = (MyApp) getApplication();
        DaoSession session = application.getDaoSession();

        talentResultDao = session.getTalentResultDao();
    }

    private void offlineOperation(String talent_cat_id) {

        // The category id arrives as a string and is parsed back to a long to match the stored
        // column. Rows come back newest first.
        List<TalentResult> list = talentResultDao.queryBuilder()
                .where(TalentResultDao.Properties.Talent_cat_id.eq(Long.parseLong(talent_cat_id)))
                .orderDesc(TalentResultDao.Properties.Post_date).list();

        if (!list.isEmpty()) {
            talentList.addAll(new ArrayList<TalentResult>(list));
            adapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
    }

    private void removeMoreLoader() {
        if (!talentList.isEmpty()) {
            // Drops only the first null, which is the loading row.
            talentList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetTalents(final String page_no, final String talent_cat_id) {

        if (!AppValidation.isInternetAvaillable(this)) {
            // Cached rows are used only when nothing is shown yet. The loading row is removed in
            // any case, and isLoading is left unchanged.
            if (talentList.isEmpty()) offlineOperation(talent_cat_id);
            removeMoreLoader();
            return;
        }

        if (talentList.isEmpty()) showProgress();

        try {

            Call<TalentsResponse> responseCall = MyApp.getRestClient().getWebService()
                    .getSpecificTalent("get_specific_talent_list", getSect(this), page_no,
                            talent_cat_id);
            responseCall.enqueue(new Callback<TalentsResponse>() {
                @Override
                public void onResponse(Call<TalentsResponse> call, Response<TalentsResponse> response) {
                    dismissProgress();
                    removeMoreLoader();

                    TalentsResponse res = response.body();
                    // A missing body just returns once the loading row is gone, without reading
                    // the cache.
                    if (res == null) return;

                    if (res.getIsSuccess().equalsIgnoreCase("true")
                            && !res.getTalentList().isEmpty()) {

                        talentList.addAll(res.getTalentList());

                        // Page "0" clears this category's cached rows before the accumulated list
                        // is written back.
                        if (page_no.equalsIgnoreCase("0"))
                            talentResultDao.queryBuilder()
                                    .where(TalentResultDao.Properties.Talent_cat_id.eq(Long.parseLong(talent_cat_id)))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();

                        // The whole accumulated list is saved, so earlier pages are written again
                        // along with the new one.
                        talentResultDao.insertOrReplaceInTx(talentList);

                        adapter.notifyDataSetChanged();

                        // For example, a first page of 9 gives a size of 9, so loading reopens,
                        // while a page of 5 keeps it closed.
                        if (talentList.size() >= PAGINATION) isLoading = false;

                    }
                }

                @Override
                public void onFailure(Call<TalentsResponse> call, Throwable t) {
                    dismissProgress();
                    if (talentList.isEmpty()) offlineOperation(talent_cat_id);
                    else isLoading = false;
                    removeMoreLoader();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (talentList.isEmpty()) offlineOperation(talent_cat_id);
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            // The loading row lands at index offset, since offset equals the list size before the
            // add.
            talentList.add(null);
            adapter.notifyItemInserted(offset);
            webGetTalents(String.valueOf(offset),
                    String.valueOf(talentCategoryResult.getTalent_cat_id()));
            isLoading = true;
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
        getMenuInflater().inflate(R.menu.talent_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int animIn = 0;
        int animOut = 0;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                animIn = R.anim.slide_in_left;
                animOut = R.anim.slide_out_righ;

                break;

            case R.id.action_search:

                Intent intent = new Intent(TalentMore.this, TalentSearch.class);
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

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Uses the name of the category read from the intent extra in init.
            actionBar.setTitle(talentCategoryResult.getCategory_name());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
