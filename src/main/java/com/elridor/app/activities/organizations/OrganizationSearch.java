/*
 * Searches organizations by keyword through the web service and lists the results one per row,
 * loading more pages as the user scrolls. Submitting a query clears the list and requests offset
 * 0; later pages use the current row count as the offset. currentCall holds the latest request,
 * and callbacks from any other call are ignored, so results from replaced or cancelled searches
 * never reach the list. With no connection, or when a first page fails, the local database is
 * searched by name or city instead.
 */
package com.elridor.app.activities.organizations;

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
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.OrganizationResultDao;
import com.elridor.app.rest.response.OrgsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationSearch extends BaseActivity implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    private CommonAdapter adapter;
    private ArrayList<OrganizationResult> orgList = new ArrayList<>();
    private OrganizationResultDao organizationResultDao;
    /**
     * The last submitted query, reused for later pages; it is set to empty when the search box is
     * cleared.
     */
    private String search = "";
    /**
     * Setting this to null makes any pending response stale.
     */
    private Call<OrgsResponse> currentCall;
    /**
     * Starts true so that no page is loaded before a query is submitted.
     */
    private boolean isLoading = true;
    /**
     * Lets the first empty-text event pass without resetting anything.
     */
    private boolean isFirst = true;

    private void init() {
        adapter = new CommonAdapter<OrganizationResult>(this, R.layout.inflater_org_list_item,orgList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(orgList.size());
            }
        };
        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        // No request is made here; the first load waits for a submitted query.
        initDao();
    }

    private void initDao() {
        organizationResultDao = ((MyApp) getApplication()).getDaoSession().getOrganizationResultDao();
    }

    /**
     * LIKE with % on both sides matches a keyword anywhere in the name or city, and % or _ typed
     * by the user act as wildcards. Matches replace the list; if there are none, the list is left
     * as it is and a toast is shown.
     */
    private void offlineOperation(String keyword) {
        List<OrganizationResult> tempList = organizationResultDao.queryBuilder()
                .whereOr(OrganizationResultDao.Properties.Name.like("%" + keyword + "%"),
                        OrganizationResultDao.Properties.City.like("%" + keyword + "%"))
                .orderDesc(OrganizationResultDao.Properties.Post_date)
                .list();
        if (!tempList.isEmpty()) {
            orgList.clear();
            orgList.addAll(new ArrayList<OrganizationResult>(tempList));
            adapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
    }

    // A null entry is the "loading more" placeholder row
    private void removeMoreLoader() {
        if(!orgList.isEmpty()){
            orgList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetSearchOrgs(final String offset, final String query) {
        if(!AppValidation.isInternetAvaillable(OrganizationSearch.this)){
            // Dropping the current call makes any response still in flight be ignored.
            currentCall = null;
            offlineOperation(query);
            // A placeholder remains only when the cache had no match, since a match clears the
            // list. In that case paging is re-enabled; after a match, isLoading stays true.
            if(orgList.contains(null)){
                removeMoreLoader();
                isLoading = false;
            }
            return;
        }
        // The progress dialog is shown only for a first page; later pages use the placeholder row.
        if(orgList.isEmpty())showProgress();
        try{
            Call<OrgsResponse> call=MyApp.getRestClient().getWebService()
                    .getSearchOrgs("search_organization_list",getSect(this),
                            offset,query);
            // Stored before enqueue so that the callbacks can compare against it.
            currentCall = call;
            call.enqueue(new Callback<OrgsResponse>() {
                @Override
                public void onResponse(Call<OrgsResponse> call, Response<OrgsResponse> response) {
                    // A response to an older call is ignored entirely, including dismissing the
                    // progress dialog and removing the loader.
                    if(call!=currentCall)return;
                    dismissProgress();removeMoreLoader();
                    OrgsResponse data=response.body();
                    if(data==null)return;
                    if(data.getIsSuccess().equalsIgnoreCase("true") && !data.getOrgList().isEmpty()){
                        orgList.addAll(data.getOrgList());
                        // Offset "0" without a query deletes every cached row, of all categories,
                        // before the results are stored; search results are only added.
                        if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(query)) organizationResultDao.deleteAll();
                        // As in the category list, the whole shown list is written, replacing rows
                        // already stored.
                        organizationResultDao.insertOrReplaceInTx(orgList);
                        adapter.notifyDataSetChanged();
                        // Paging resumes only once the list reaches AppConstants.PAGINATION rows;
                        // a shorter result ends paging for this query.
                        if(orgList.size()>=AppConstants.PAGINATION) isLoading = false;
                    }
                }
                @Override
                public void onFailure(Call<OrgsResponse> call, Throwable t) {
                    // A failure of a superseded call is also ignored.
                    if(call!=currentCall)return;
                    dismissProgress();if(orgList.isEmpty())offlineOperation(query);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        }catch (Exception ex){
            // Exceptions thrown while building or enqueuing the call get the same fallback as a
            // failed request.
            ex.printStackTrace();dismissProgress();
            if(orgList.isEmpty())offlineOperation(query);
            removeMoreLoader();
            showError(ex.getMessage()+"");
        }
    }

    /**
     * Adds the null loading row at index offset, which equals the row count before the add, then
     * requests that offset for the stored query.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            orgList.add(null);
            adapter.notifyItemInserted(offset);
            isLoading = true;
            webGetSearchOrgs(String.valueOf(offset),search);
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
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // The activity handles both text changes and submits.
        searchView.setOnQueryTextListener(this);
        // Expanding at once opens the search box as soon as the menu is built.
        menuItem.expandActionView();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                finish(); overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                break;
            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Clearing the box forgets the query, makes any pending call stale, empties the list and
        // blocks paging until the next submit.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            currentCall = null;
            orgList.clear();
            isLoading = true;
            adapter.notifyDataSetChanged();
        }
        // Returning false leaves SearchView to its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clearing first makes the request below use offset 0.
        search = query;
        // Clearing the list here is what gives the request below an offset of 0.
        orgList.clear();
        adapter.notifyDataSetChanged();
        // Blocks scroll-triggered loads while the first page of the new query is loading.
        isLoading = true;
        webGetSearchOrgs(String.valueOf(orgList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.setTitle(getString(R.string.title_organizations));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
