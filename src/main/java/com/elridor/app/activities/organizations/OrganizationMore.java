/*
 * Shows the organizations of one category, passed in the launching Intent, in a three-column grid
 * that grows page by page as the user scrolls. Each page is requested from the web service with
 * the current list size as its offset. Successful pages are appended and written to a local
 * database, so that the category can be read back offline when there is no connection or the
 * request fails. While a next page is in flight, a null entry at the end of the list stands for a
 * loading row, and isLoading blocks further page requests.
 */
package com.elridor.app.activities.organizations;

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
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.OrganizationResultDao;
import com.elridor.app.rest.response.OrgsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationMore extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    private CommonAdapter adapter;
    private ArrayList<OrganizationResult> orgList = new ArrayList<>();
    private OrgCategoryResult orgCategoryResult;
    private OrganizationResultDao organizationResultDao;
    /**
     * Minimum list size after a successful page for paging to continue; for example, a first page
     * of 6 leaves size 6 < 9, so isLoading stays true and no further page is ever requested.
     */
    private static final int PAGINATION=9;
    /**
     * Starts true so that scrolling cannot request a page before the first one has arrived.
     */
    private boolean isLoading = true;

    private void init() {
        // Without extras, nothing is set up: no adapter, no scroll listener and no request.
        if(getIntent().getExtras()==null)
            return;
        orgCategoryResult = (OrgCategoryResult) getIntent().getExtras().getSerializable("OrgCategoryResult");

        // The adapter is given orgList itself, so every change to the list must be followed by a
        // notify call.
        adapter = new CommonAdapter<OrganizationResult>(this, R.layout.inflater_org_grid_item,orgList);
        recyclerView.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        // The cast works because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the current row count; for example, with 9 rows loaded the next
                // request asks for offset 9.
                loadNextDataFromApi(orgList.size());
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        // The DAO must exist before the first request, because both the offline path and the
        // response handler use it.
        initDao();
        // The list is still empty here, so the first request is sent with offset "0".
        webGetOrgs(String.valueOf(orgList.size()),String.valueOf(orgCategoryResult.getOrg_cat_id()));
    }

    private void initDao() {
        organizationResultDao = ((MyApp) getApplication()).getDaoSession().getOrganizationResultDao();
    }

    /**
     * Reads the cached rows of the category, newest Post_date first. Every caller invokes it only
     * while orgList is empty, so appending here amounts to replacing. If nothing is cached, only a
     * toast is shown.
     */
    private void offlineOperation(String categoryId) {
        List<OrganizationResult> tempList = organizationResultDao.queryBuilder()
                .where(OrganizationResultDao.Properties.Org_cat_id.eq(Long.parseLong(categoryId)))
                .orderDesc(OrganizationResultDao.Properties.Post_date)
                .list();
        if (!tempList.isEmpty()) {
            orgList.addAll(new ArrayList<OrganizationResult>(tempList));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // A null entry is the "loading more" placeholder row
    private void removeMoreLoader() {
        if(!orgList.isEmpty()){
            // List.remove(Object) drops only the first null; loadNextDataFromApi adds a
            // placeholder only while isLoading is false and then sets it, so at most one is
            // present.
            orgList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline, the placeholder is dropped; an empty list then falls back to the cache, while a
     * non-empty one re-enables paging so that a later scroll can retry.
     */
    private void webGetOrgs(final String offset, final String categoryId){
        if(!AppValidation.isInternetAvaillable(OrganizationMore.this)){
            removeMoreLoader();
            if(orgList.isEmpty())offlineOperation(categoryId);
            else isLoading = false;
            return;
        }
        // The progress dialog appears only for the first page; later pages show the placeholder
        // row instead.
        if(orgList.isEmpty())showProgress();
        try{
            Call<OrgsResponse> call=MyApp.getRestClient().getWebService()
                    .getSpecificOrg("get_specific_organization_list",getSect(this),
                            offset,categoryId);
            call.enqueue(new Callback<OrgsResponse>() {
                @Override
                public void onResponse(Call<OrgsResponse> call, Response<OrgsResponse> response) {
                    // These steps run before the body is checked, so a null body still clears the
                    // spinner and the loading row.
                    dismissProgress();removeMoreLoader();
                    OrgsResponse data=response.body();
                    // With a null body, isLoading stays true, so no further page is requested.
                    if(data==null)return;
                    if(data.getIsSuccess().equalsIgnoreCase("true") && !data.getOrgList().isEmpty()){
                        orgList.addAll(data.getOrgList());
                        // Offset "0" marks a fresh first page: every cached row of this category is
                        // deleted before the whole shown list is written back.
                        if (offset.equalsIgnoreCase("0")) organizationResultDao.queryBuilder()
                                .where(OrganizationResultDao.Properties.Org_cat_id.eq(Long.parseLong(categoryId)))
                                .buildDelete().executeDeleteWithoutDetachingEntities();
                        // The whole shown list is stored, not just the new page; rows already
                        // stored are replaced.
                        organizationResultDao.insertOrReplaceInTx(orgList);
                        adapter.notifyDataSetChanged();
                        // isLoading is cleared by a non-empty successful page or a load-more tried
                        // offline, so an empty page or a failure leaves it true and paging stops.
                        if(orgList.size()>=PAGINATION) isLoading = false;
                    }
                }
                @Override
                public void onFailure(Call<OrgsResponse> call, Throwable t) {
                    // On failure, the cache is shown only if nothing is on screen yet; isLoading
                    // stays true.
                    dismissProgress();if(orgList.isEmpty())offlineOperation(categoryId);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        }catch (Exception ex){
            // Exceptions thrown while building or enqueuing the call get the same fallback as a
            // failed request.
            ex.printStackTrace();dismissProgress();
            if(orgList.isEmpty())offlineOperation(categoryId);
            removeMoreLoader();
            showError(ex.getMessage()+"");
        }
    }

    /**
     * The offset is taken before the placeholder is added, so it is both the placeholder's index
     * and the request offset; for example, with 9 rows the null goes to index 9 and offset "9" is
     * requested.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            orgList.add(null);
            adapter.notifyItemInserted(offset);
            isLoading = true;
            webGetOrgs(String.valueOf(offset),String.valueOf(orgCategoryResult.getOrg_cat_id()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        // Binding must come before init, because init uses recyclerView.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.orgnization_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each branch picks its transition, which is applied once after the switch; the default
        // branch returns before that.
        int enterAnim=0; int exitAnim=0;
        switch (id){
            case android.R.id.home:
                finish(); enterAnim =R.anim.slide_in_left; exitAnim= R.anim.slide_out_righ;
                break;
            case R.id.action_search:
                startActivity(new Intent(this, OrganizationSearch.class));
                enterAnim =R.anim.slide_in_right; exitAnim= R.anim.slide_out_left;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        overridePendingTransition(enterAnim ,exitAnim);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            // orgCategoryResult is the value read from the extras in init.
            actionBar.setTitle(orgCategoryResult.getCategory_name());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
