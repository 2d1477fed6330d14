/*
 * Lists organization categories, each with its own horizontal list of organizations, loading them
 * page by page from a web service and falling back to a local database cache. init sets up the
 * category list and scroll listener, opens the DAOs and requests the first page. Each successful
 * response appends categories to orgCatList, rewrites the cache and fills orgMap, which setAdapter
 * reads to build a category's inner list. Scrolling to the end calls loadNextDataFromApi, which
 * adds a null placeholder row that removeMoreLoader takes away when the request ends.
 */
package com.elridor.app.activities.organizations;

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
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.OrgCategoryResultDao;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.OrganizationResultDao;
import com.elridor.app.rest.response.OrgCatResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationActivity extends BaseActivity {

    /**
     * Paging stays off until at least this many categories are loaded.
     */
    private static final int PAGINATION = 3;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.fab_new_organization)
    FloatingActionButton addOrganizationButton;

    private CommonAdapter adapter;

    /**
     * Backs the outer adapter; a null entry stands for the loading row while the next page is
     * requested.
     */
    private ArrayList<OrgCategoryResult> orgCatList = new ArrayList<>();

    private OrgCategoryResultDao orgCategoryResultDao;

    private OrganizationResultDao organizationResultDao;

    /**
     * Organizations per category id, filled from the web response or the cache; a category with no
     * cached organizations gets no entry.
     */
    private HashMap<Long, ArrayList<OrganizationResult>> orgMap = new HashMap<>();

    /**
     * Starts true, so no next page is requested before the first response. It is set false once
     * enough categories exist, and true again while a page request runs.
     */
    private boolean isLoading = true;

    private void init() {
        adapter = new CommonAdapter(OrganizationActivity.this, R.layout.inflater_organization, orgCatList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        addOrganizationButton.setOnClickListener(this);
        // The scroll listener needs the LinearLayoutManager set just above, so it is read back
        // from the view.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the number of categories already held, for example 3 after a first
                // page of three.
                loadNextDataFromApi(orgCatList.size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The DAOs must exist before webGetOrgs runs, because its fallback and success paths read
        // and write them.
        initDao();
        // The list is still empty here, so the first request uses offset "0".
        webGetOrgs(String.valueOf(orgCatList.size()));
    }

    private void initDao() {
        DaoSession daoSession = ((MyApp) getApplication()).getDaoSession();
        orgCategoryResultDao = daoSession.getOrgCategoryResultDao();
        organizationResultDao = daoSession.getOrganizationResultDao();
    }

    private void offlineOperation() {
        // Cached categories come back ordered by id, and each category's organizations come back
        // newest post date first.
        List<OrgCategoryResult> orgCatResult = orgCategoryResultDao.queryBuilder().orderAsc(OrgCategoryResultDao.Properties.Org_cat_id).list();
        if (!orgCatResult.isEmpty()) {
            orgCatList.addAll(new ArrayList<>(orgCatResult));
            for (int i = 0; i < orgCatList.size(); i++) {
                List<OrganizationResult> orgResult = organizationResultDao.queryBuilder()
                        .where(OrganizationResultDao.Properties.Org_cat_id.eq(orgCatList.get(i).getOrg_cat_id()))
                        .orderDesc(OrganizationResultDao.Properties.Post_date)
                        .list();

                if (!orgResult.isEmpty()) {
                    ArrayList<OrganizationResult> maxOrg = new ArrayList<>();
                    maxOrg.addAll(orgResult);
                    orgMap.put(orgCatList.get(i).getOrg_cat_id(), maxOrg);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // With an empty cache and no data from the network, only this toast is shown.
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!orgCatList.isEmpty()) {
            // remove(null) drops only the first null, which is the single placeholder that
            // loadNextDataFromApi adds.
            orgCatList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Without internet no request is made; only an empty list is filled from the cache.
     */
    private void webGetOrgs(final String offSet) {
        if (!AppValidation.isInternetAvaillable(this)) {
            if (orgCatList.isEmpty()) {
                offlineOperation();
            }
            removeMoreLoader();
            return;
        }
        // The progress dialog shows only for the first load; later pages use the placeholder row
        // instead.
        if (orgCatList.isEmpty()) {
            showProgress();
        }
        try {
            MyApp.getRestClient().getWebService().getOrgsByCategory("get_organizations_list", getSect(this), offSet)
                    .enqueue(new Callback<OrgCatResponse>() {
                        @Override
                        public void onFailure(Call<OrgCatResponse> call, Throwable t) {
                            dismissProgress();
                            if (orgCatList.isEmpty()) {
                                offlineOperation();
                            }
                            removeMoreLoader();
                            showError("" + t.toString());
                        }

                        @Override
                        public void onResponse(Call<OrgCatResponse> call, Response<OrgCatResponse> response) {
                            dismissProgress();
                            // The placeholder is removed before the body is checked, so it also
                            // disappears when the body is null or unsuccessful.
                            removeMoreLoader();
                            OrgCatResponse orgCatResponse = response.body();
                            if (orgCatResponse == null) {
                                if (orgCatList.isEmpty()) {
                                    offlineOperation();
                                }
                                return;
                            }
                            // A false flag or an empty page leaves isLoading true, which stops
                            // further paging.
                            if (orgCatResponse.getIsSuccess().equalsIgnoreCase("true") && !orgCatResponse.getOrgCatList().isEmpty()) {
                                orgCatList.addAll(orgCatResponse.getOrgCatList());
                                if (offSet.equalsIgnoreCase("0")) {
                                    // Offset "0" means a fresh first page, so the cached
                                    // categories are replaced rather than merged.
                                    orgCategoryResultDao.deleteAll();
                                }
                                // Every held category is written again, not only the new page;
                                // insertOrReplace overwrites rows that have the same key.
                                orgCategoryResultDao.insertOrReplaceInTx(orgCatList);
                                for (int i = 0; i < orgCatList.size(); i++) {
                                    ArrayList<OrganizationResult> maxOrg = new ArrayList<>();
                                    maxOrg.addAll(orgCatList.get(i).getOrgList());
                                    // Clear the cache only once, before the first category is stored
                                    if (offSet.equalsIgnoreCase("0") && i == 0) {
                                        organizationResultDao.deleteAll();
                                    }
                                    organizationResultDao.insertOrReplaceInTx(maxOrg);
                                    orgMap.put(orgCatList.get(i).getOrg_cat_id(), maxOrg);
                                }

                                adapter.notifyDataSetChanged();
                                // With PAGINATION at 3, a first page of two categories leaves
                                // paging off, while three or more allow the next request.
                                if (orgCatList.size() >= PAGINATION) {
                                    isLoading = false;
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (orgCatList.isEmpty()) {
                offlineOperation();
            }
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }

    // Append more data into the adapter
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            // The null row lands at index offset, the old list size, so notifyItemInserted(offset)
            // points at it; isLoading then blocks further scrolls from adding a second
            // placeholder.
            orgCatList.add(null);
            adapter.notifyItemInserted(offset);
            webGetOrgs(String.valueOf(offset));
            isLoading = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(addOrganizationButton)) {
            // Only a user with stored details may add an organization; everyone else sees the
            // volunteer dialog.
            if (new MethodUtils().getUserDetail(this) == null) {
                showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                return;
            }
            startActivity(new Intent(OrganizationActivity.this, AddOrganization.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.orgnization_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemSelected = item.getItemId();
        // Home and search each pair the screen change with a slide animation.
        if (itemSelected == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        } else if (itemSelected == R.id.action_search) {
            startActivity(new Intent(this, OrganizationSearch.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_organizations));
            //noinspection ConstantConditions
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Builds the inner horizontal list for one category from orgMap. Without an entry, it returns
     * an empty adapter that is not attached to orgView, so the view keeps whatever adapter it
     * already had.
     */
    public CommonAdapter setAdapter(RecyclerView orgView, long orgCatId) {
        CommonAdapter mAdapter;
        if (orgMap.get(orgCatId) != null) {
            mAdapter = new CommonAdapter(OrganizationActivity.this, R.layout.inflater_org_grid_item, orgMap.get(orgCatId));
            orgView.setAdapter(mAdapter);
            orgView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            orgView.setItemAnimator(new DefaultItemAnimator());
            return mAdapter;
        } else {
            mAdapter = new CommonAdapter(OrganizationActivity.this, R.layout.inflater_org_grid_item, new ArrayList());
            return mAdapter;
        }
    }
}
