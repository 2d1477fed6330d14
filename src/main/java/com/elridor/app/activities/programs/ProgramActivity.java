/*
 * Shows a paged, searchable list of programs that is fetched from the web service and cached in a
 * local DAO table for offline use. init connects the adapter to programList, adds an
 * endless-scroll listener and requests the first page. Each scroll-triggered load appends a null
 * placeholder row and asks for the next offset. Every request goes through webGetPrograms, which
 * reads the local table when the device is offline or a request fails with nothing shown; a
 * successful response appends rows and rewrites the cache. Submitting or clearing a search resets
 * the list and paging, and requestGeneration makes callbacks from requests older than the latest
 * reset ignore themselves.
 */
package com.elridor.app.activities.programs;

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
import com.elridor.app.model.ProgramResult;
import com.elridor.app.model.ProgramResultDao;
import com.elridor.app.rest.response.ProgramResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramActivity extends BaseActivity implements SearchView.OnQueryTextListener{
    /**
     * The adapter holds this same list, so every add, remove or clear here must be followed by an
     * adapter notify call. A null entry is the loading row at the end.
     */
    private ArrayList<ProgramResult> programList = new ArrayList<>();
    @Bind(R.id.recycleview) RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Query sent with every page request and used for the offline filter; an empty string means no
     * filter.
     */
    private String search = "";
    /**
     * Paging is gated on this flag: loadNextDataFromApi does nothing while it is true. It starts
     * true and is cleared after a successful response leaves at least 10 rows in the list, or after
     * a later page fails.
     */
    private boolean isLoading = true;
    /**
     * Makes onQueryTextChange skip the first empty-text event it receives; later empty events
     * reset the list.
     */
    private boolean isFirst = true;
    private ProgramResultDao programResultDao;
    /**
     * Raised whenever a request with offset "0" starts, and compared in the callbacks with the
     * value captured at enqueue time. Example: the first page runs as generation 1, a search
     * submit raises it to 2, and a late reply for generation 1 is then dropped. Page requests do
     * not raise it, so they share the generation of the first page before them.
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
        adapter = new CommonAdapter<ProgramResult>(ProgramActivity.this,R.layout.inflater_program_tab,programList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ProgramActivity.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The manager is read back from the view so the scroll listener watches the same instance
        // the view uses.
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        RecyclerView.OnScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number is ignored; the next offset is the count of rows already loaded,
                // so 20 rows gives offset 20.
                loadNextDataFromApi(programList.size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        initDao();
        // programList is still empty here, so this first request has offset "0".
        webGetPrograms(String.valueOf(programList.size()), search);
    }

    private void initDao() {
        programResultDao =((MyApp)getApplication()).getDaoSession().getProgramResultDao();
    }

    /**
     * Filters cached rows with SQL LIKE on either title field, newest post date first. An empty
     * search gives the pattern %% and matches every row with a non-null title. A non-empty result
     * replaces the list; an empty result leaves the list as it is and shows a connectivity toast.
     */
    private void offlineOperation(String search1){
        List<ProgramResult> list=programResultDao.queryBuilder().whereOr(
                ProgramResultDao.Properties.Title.like("%"+search1+"%"),
                ProgramResultDao.Properties.Title_english.like("%"+search1+"%")).
                orderDesc(ProgramResultDao.Properties.Post_date).list();
        if(!list.isEmpty()){
            programList.clear();
            programList.addAll(new ArrayList<>(list));
            adapter.notifyDataSetChanged();
        }else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // A null item is the "load more" placeholder row
    private void removeMoreLoader(){
        if(!programList.isEmpty()){
            // List.remove(Object) removes only the first null, which is the single placeholder
            // added by loadNextDataFromApi; when there is no null the list is unchanged.
            programList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetPrograms(final String offset, final String search) {
        if(offset.equals("0")){
            requestGeneration++;
        }
        // When offline no request is made: the placeholder is dropped and the cache is shown
        // instead.
        if(!(AppValidation.isInternetAvaillable(ProgramActivity.this))){
            removeMoreLoader();
            offlineOperation(search);
            return;
        }
        // The spinner appears only for an empty list; a page load shows the placeholder row
        // instead.
        if(programList.isEmpty()){
            showProgress();
        }
        // Captured so the callbacks below can tell whether a newer reset has happened since this
        // request was sent.
        final int generation = requestGeneration;
        try {
            MyApp.getRestClient().getWebService().getProgramList("get_programs_list",getSect(ProgramActivity.this),offset,search).
                    enqueue(new Callback<ProgramResponse>() {
                        @Override
                        public void onResponse(Call<ProgramResponse> call, Response<ProgramResponse> response) {
                            if(generation != requestGeneration){
                                return;
                            }
                            dismissProgress();
                            // Drops the placeholder before new rows are appended, so it does not
                            // end up in the middle of the list.
                            removeMoreLoader();
                            ProgramResponse programResponse = response.body();
                            // A response with no body, as Retrofit returns for a non-2xx status,
                            // ends here after the spinner and placeholder are cleared. A success
                            // flag other than "true" or an empty page adds nothing either.
                            if(programResponse==null){
                                return;
                            }
                            if(programResponse.getIsSuccess().equalsIgnoreCase("true")){
                                if(!programResponse.getProgramList().isEmpty()){
                                    programList.addAll(programResponse.getProgramList());

                                    // A fresh first page with no search replaces the whole cache.
                                    // A search's results are only added to it.
                                    if(offset.equalsIgnoreCase("0") && TextUtils.isEmpty(search)){
                                        // Runs after the new rows were added to programList but
                                        // before the insert, so the cache ends up holding exactly
                                        // this first page.
                                        programResultDao.deleteAll();
                                    }
                                    // Writes the whole in-memory list, not only the new page; rows
                                    // whose key already exists are replaced.
                                    programResultDao.insertOrReplaceInTx(programList);

                                    adapter.notifyDataSetChanged();
                                    // Paging is enabled only once the list holds at least
                                    // PAGINATION rows; a smaller total leaves isLoading true, so
                                    // further scrolling requests nothing.
                                    if(programList.size()>=AppConstants.PAGINATION){
                                        isLoading = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ProgramResponse> call, Throwable t) {
                            if(generation != requestGeneration){
                                return;
                            }
                            dismissProgress();
                            // If nothing is on screen, the cache is shown; rows that are already
                            // loaded stay as they are.
                            if(programList.isEmpty()){
                                offlineOperation(search);
                            }
                            removeMoreLoader();
                            // A failed later page turns paging back on, and because the
                            // placeholder was removed the next scroll asks for the same offset
                            // again; a failed first page leaves paging off.
                            if(!offset.equals("0")){
                                isLoading = false;
                            }
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if(programList.isEmpty()){
                offlineOperation(search);
            }
            removeMoreLoader();
            showError(""+e.getMessage());
        }
    }

    /**
     * Runs only while isLoading is false and then sets it true, so repeated scroll events send one
     * request per page. offset is also the index the placeholder gets: with 10 rows the null goes
     * to index 10 and offset "10" is requested.
     */
    public void loadNextDataFromApi(int offset) {
        if(!isLoading){
            programList.add(null);
            adapter.notifyItemInserted(offset);
            webGetPrograms(String.valueOf(offset), search);
            isLoading =true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_add, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu,R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                // Adding requires stored user details; without them the volunteer dialog is shown
                // and the event is still consumed.
                if(new MethodUtils().getUserDetail(ProgramActivity.this)==null){
                    showMakeVolunteerDialog(ProgramActivity.this,getString(R.string.not_volunteer));
                    return true;
                }
                startActivity(new Intent(ProgramActivity.this, AddProgram.class));
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_down);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Only clearing the query acts here, and typed text waits for submit. Clearing resets the
        // list and reloads it unfiltered from offset 0, which also raises requestGeneration.
        if(TextUtils.isEmpty(s)){
            if(isFirst){
                isFirst = false;
                return false;
            }
            search = "";
            programList.clear();
            adapter.notifyDataSetChanged();
            isLoading =true;
            webGetPrograms(String.valueOf(programList.size()), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // A submit restarts from offset 0 with the new query; isLoading stays true until the first
        // page shows whether more pages exist.
        search = s;
        programList.clear();
        adapter.notifyDataSetChanged();
        isLoading =true;
        webGetPrograms(String.valueOf(programList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_programs));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

}
