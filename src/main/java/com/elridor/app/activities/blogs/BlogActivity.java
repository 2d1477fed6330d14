/*
 * List screen that pages blog posts from the web service into a RecyclerView, mirrors them into a
 * local database, and uses that cache when offline or when the first load fails. init sets up the
 * adapter and an endless scroll listener whose loadMore asks loadNextDataFromApi for the page
 * starting at the current list size. webGetBlogs fetches a page, appends it and writes the list to
 * the cache. A null entry at the end of blogList stands for the loading row until a response or
 * failure removes it. Submitting a search clears the list and reloads with the query. isLoading
 * gates paging, and blogCall makes responses from superseded requests get ignored.
 */
package com.elridor.app.activities.blogs;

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
import com.elridor.app.model.BlogResult;
import com.elridor.app.model.BlogResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.BlogResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Shared with the adapter, so every change here is followed by a notify call; during paging it
     * may hold one null loader entry at the end.
     */
    private ArrayList<BlogResult> blogList = new ArrayList<>();
    @Bind(R.id.recycleview)
    RecyclerView recView;
    private String search = "";
    private CommonAdapter adapter;
    /**
     * While true, scrolling requests no further pages. Only a successful, non-empty page that
     * leaves at least PAGINATION items clears it, and a page request or a list reset sets it
     * again.
     */
    private boolean isLoading = true;
    /**
     * Lets the first empty query change pass without reloading; every later empty query resets the
     * search.
     */
    private boolean isFirst=true;
    private BlogResultDao blogResultDao;
    /**
     * Latest request sent, compared in the callbacks so that only its result is applied.
     */
    private Call<BlogResponse> blogCall;

    private void init() {
        adapter = new CommonAdapter<BlogResult>(this, R.layout.inflater_blogs_tab, blogList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new LinearLayoutManager(this));
        recView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = (LinearLayoutManager) recView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(blogList.size());
            }
        };
        recView.addOnScrollListener(scrollListener);
        initDao();
        webGetBlogs(String.valueOf(blogList.size()),search);
    }

    private void initDao() {
        blogResultDao=((MyApp)getApplication()).getDaoSession().getBlogResultDao();
    }

    // shows cached blogs matching the search text
    private void offlineOperation(String search) {
        // Matches the search text as a substring of the title, the English title or the author
        // name, with the newest post date first.
        List<BlogResult> tList = blogResultDao.queryBuilder().whereOr(
                BlogResultDao.Properties.Title.like("%"+search+"%"),
                BlogResultDao.Properties.Title_english.like("%"+search+"%"),
                BlogResultDao.Properties.Blog_by_name.like("%"+search+"%")
        ).orderDesc(BlogResultDao.Properties.Post_date).list();
        if(!tList.isEmpty()) {
            blogList.clear();
            blogList.addAll(new ArrayList<BlogResult>(tList));
            adapter.notifyDataSetChanged();
        }else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // removes the null placeholder used as the "loading more" row
    private void removeMoreLoader() {
        if(!blogList.isEmpty()) {
            // Removes the first null only, which is enough because at most one loader is added
            // while isLoading blocks further requests.
            blogList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetBlogs(final String offset, final String search) {
        if(!AppValidation.isInternetAvaillable(this)){
            offlineOperation(search);
            return;
        }
        // The full-screen progress shows only for a first load; later pages rely on the loader row
        // instead.
        if(blogList.isEmpty()) {
            showProgress();
        }
        try {
            Call<BlogResponse> call = MyApp.getRestClient().getWebService().getBlogList(
                    "get_blogs_list",
                    getSect(this),
                    offset,
                    search
            );
            blogCall = call;
            call.enqueue(new Callback<BlogResponse>() {
                @Override
                public void onResponse(Call<BlogResponse> call, Response<BlogResponse> response) {
                    // A reply to an older request, for example a page of a search that has since
                    // been replaced, is dropped so it cannot mix into the current list.
                    if (call != blogCall) return;
                    dismissProgress();
                    removeMoreLoader();
                    BlogResponse blogResponse = response.body();
                    // With no body, paging stays blocked because isLoading is left true.
                    if (blogResponse == null) return;
                    if (blogResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // An empty page also leaves isLoading true, which ends paging for this
                        // list.
                        if (!blogResponse.getBlogList().isEmpty()) {
                            blogList.addAll(blogResponse.getBlogList());
                            // Offset "0" with no search marks a fresh load, so the cache is
                            // cleared and refilled from it. Later pages write the whole list
                            // again, replacing rows by key.
                            if(offset.equalsIgnoreCase("0") && TextUtils.isEmpty(search)){
                                blogResultDao.deleteAll();
                            }
                            blogResultDao.insertOrReplaceInTx(blogList);
                            adapter.notifyDataSetChanged();
                            if(blogList.size()>=AppConstants.PAGINATION){
                                isLoading=false;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlogResponse> call, Throwable t) {
                    if (call != blogCall) return;
                    dismissProgress();
                    // Cached posts replace the list only when nothing is shown yet, so a failed
                    // later page keeps the loaded items.
                    if(blogList.isEmpty()) {
                        offlineOperation(search);
                    }
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if(blogList.isEmpty()) {
                offlineOperation(search);
            }
            removeMoreLoader();
            showError(e.getMessage() + "");
        }
    }

    /**
     * The offset is the list size before the loader is added. With 20 items, the offset is "20",
     * the null goes to index 20, and that row is announced as inserted. isLoading then blocks more
     * requests until the reply arrives.
     */
    public void loadNextDataFromApi(int offset) {
        if(!isLoading){
            blogList.add(null);
            adapter.notifyItemInserted(offset);
            webGetBlogs(String.valueOf(offset),search);
            isLoading=true;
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
        getMenuInflater().inflate(R.menu.search_menu_add, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu,R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                MethodUtils methodUtils =new MethodUtils();
                UserResult result=methodUtils.getUserDetail(BlogActivity.this);
                // Adding a post needs a stored user; without one, the volunteer prompt is shown
                // instead of the form.
                if(result==null){
                    showMakeVolunteerDialog(BlogActivity.this,getString(R.string.not_volunteer));
                    return true;
                }
                startActivity(new Intent(BlogActivity.this, AddBlog.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Only a cleared query acts here; typed text is searched only once it is submitted.
        if(TextUtils.isEmpty(query)){
            if(isFirst){
                isFirst=false;
                return false;
            }
            search="";
            blogList.clear();
            adapter.notifyDataSetChanged();
            isLoading=true;
            webGetBlogs(String.valueOf(blogList.size()),search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search=query;
        blogList.clear();
        adapter.notifyDataSetChanged();
        isLoading=true;
        // The list was just cleared, so the offset is "0". Because the search is non-empty, the
        // cache is updated by key and not wiped first.
        webGetBlogs(String.valueOf(blogList.size()),search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_blog));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
