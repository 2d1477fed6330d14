package com.elridor.app.activities.jinvani;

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

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.JinvaniDetailResult;
import com.elridor.app.model.JinvaniDetailResultDao;
import com.elridor.app.rest.response.JinvaniDetailResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pages of one jinvani category, given as the "type" extra (its jinvani_category_id). Pages
 * load as the user scrolls, search runs through the action bar, and offline the cached pages of
 * the category are shown. The admin add opens AddJinvaniPage for a new page of this category.
 */
public class JinvaniDetailActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    private ArrayList<JinvaniDetailResult> detailList = new ArrayList<>();
    private JinvaniDetailResultDao jinvaniDetailResultDao;
    private long categoryId;
    private String search = "";
    private boolean isLoading = true, isFirst = true;

    private void init() {
        // The extra carries the category model's id type, so it is read as any number.
        categoryId = ((Number) getIntent().getExtras().get("type")).longValue();
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        adapter = new CommonAdapter<JinvaniDetailResult>(this, R.layout.inflater_jinvani_detail, detailList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(detailList.size());
            }
        });
        jinvaniDetailResultDao = ((MyApp) getApplication()).getDaoSession().getJinvaniDetailResultDao();
        webGetJinvaniDetail(String.valueOf(detailList.size()), search);
    }

    // Cached pages of this category whose title contains txt.
    private void offlineOperation(String txt) {
        List<JinvaniDetailResult> arrayList = jinvaniDetailResultDao.queryBuilder()
                .where(JinvaniDetailResultDao.Properties.Jinvani_category_id.eq(categoryId))
                .whereOr(JinvaniDetailResultDao.Properties.Title.like("%" + txt + "%")
                        , JinvaniDetailResultDao.Properties.Title_english.like("%" + txt + "%")).list();
        if (!arrayList.isEmpty()) {
            detailList.clear();
            detailList.addAll(arrayList);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!detailList.isEmpty()) {
            detailList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    // lastID is the offset as a string; "0" without a search replaces this category's cached pages.
    private void webGetJinvaniDetail(final String lastID, final String search) {
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperation(search);
            return;
        }
        if (detailList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService().getJinvaniDetailByCategory("get_jinvani_detail_by_category",
                    getSect(this), String.valueOf(categoryId), lastID, search).enqueue(new Callback<JinvaniDetailResponse>() {
                @Override
                public void onResponse(Call<JinvaniDetailResponse> call, Response<JinvaniDetailResponse> response) {
                    dismissProgress();
                    removeMoreLoader();
                    JinvaniDetailResponse detailResponse = response.body();
                    if (detailResponse == null)
                        return;
                    if (detailResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!detailResponse.getJinvaniDetailList().isEmpty()) {
                            detailList.addAll(detailResponse.getJinvaniDetailList());
                            if (lastID.equalsIgnoreCase("0") && TextUtils.isEmpty(search)) {
                                jinvaniDetailResultDao.queryBuilder()
                                        .where(JinvaniDetailResultDao.Properties.Jinvani_category_id.eq(categoryId))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();
                            }
                            jinvaniDetailResultDao.insertOrReplaceInTx(detailList);
                            adapter.notifyDataSetChanged();
                            if (detailList.size() >= AppConstants.PAGINATION) isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<JinvaniDetailResponse> call, Throwable t) {
                    dismissProgress();
                    if (detailList.isEmpty())
                        offlineOperation(search);
                    removeMoreLoader();
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgress();
            if (detailList.isEmpty())
                offlineOperation(search);
            removeMoreLoader();
            showError("" + ex.getMessage());
        }
    }

    // Appends the null loader row and asks for the page starting at offset.
    public void loadNextDataFromApi(final int offset) {
        if (isLoading) return;
        detailList.add(null);
        adapter.notifyItemInserted(offset);
        webGetJinvaniDetail(String.valueOf(offset), search);
        isLoading = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_add, menu);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setOnQueryTextListener(this);
        showMenuForAdmin(menu, R.id.action_add_new);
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
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                } else {
                    // AddJinvaniPage reads the category id with getInt.
                    startActivity(new Intent(this, AddJinvaniPage.class).putExtra("jinvani_category_id", (int) categoryId));
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            detailList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetJinvaniDetail(String.valueOf(detailList.size()), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search = query;
        detailList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetJinvaniDetail(String.valueOf(detailList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_jinvani));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
