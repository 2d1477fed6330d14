/*
 * Shows the list of categories in a RecyclerView, filling it from the server when there is a
 * connection and from the local database otherwise. init creates the adapter over the shared
 * in-memory list, opens the DAO and starts the server request; a successful, non-empty reply is
 * added to that list, replaces the whole stored table and refreshes the adapter. When the request
 * fails, has no body or there is no connection, offlineOperation loads the stored rows instead,
 * sorted by category id.
 */
package com.elridor.app.activities.jinvani;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.model.JinvaniCategoryResult;
import com.elridor.app.model.JinvaniCategoryResultDao;
import com.elridor.app.rest.response.JinvaniCategoriesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JinvaniActivity extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recView;

    private CommonAdapter adapter;
    private JinvaniCategoryResultDao jinvaniCategoryResultDao;
    /**
     * The adapter is given this list once; later loads change it in place and then call
     * notifyDataSetChanged rather than passing a new list.
     */
    private ArrayList<JinvaniCategoryResult> jinvaniCategoryList = new ArrayList<>();

    /**
     * initializing element
     */
    private void init() {
        // The adapter is created before initDao and the request, since both load paths call
        // notifyDataSetChanged on it.
        adapter = new CommonAdapter<JinvaniCategoryResult>(JinvaniActivity.this, R.layout.inflater_jinvani, jinvaniCategoryList);
        recView.setAdapter(adapter);
        recView.setLayoutManager(new LinearLayoutManager(JinvaniActivity.this));
        recView.setItemAnimator(new DefaultItemAnimator());
        initDao();
        webGetJinvaniCategories();
    }

    /**
     * initializing dao
     */
    private void initDao() {
        jinvaniCategoryResultDao = ((MyApp) getApplication()).getDaoSession().getJinvaniCategoryResultDao();
    }

    /**
     * getting jinvani category list from db
     */
    private void offlineOperation() {
        // Stored rows replace the shown list only when there are some; an empty table leaves the
        // list as is and shows the no-connection message.
        List<JinvaniCategoryResult> list1 = jinvaniCategoryResultDao.queryBuilder().orderAsc(JinvaniCategoryResultDao.Properties.Jinvani_category_id).list();
        if (!list1.isEmpty()) {
            jinvaniCategoryList.clear();
            jinvaniCategoryList.addAll(new ArrayList<JinvaniCategoryResult>(list1));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * getting jinvani category list from server
     */
    private void webGetJinvaniCategories() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            Call<JinvaniCategoriesResponse> call = MyApp.getRestClient().getWebService().getJinvaniCategoryList(
                    "get_jinvani_category_list",
                    getSect(JinvaniActivity.this));
            call.enqueue(new Callback<JinvaniCategoriesResponse>() {
                @Override
                public void onResponse(Call<JinvaniCategoriesResponse> call, Response<JinvaniCategoriesResponse> response) {
                    dismissProgress();
                    JinvaniCategoriesResponse output = response.body();
                    // A missing body, as with a non-2xx reply, falls back to the stored rows.
                    if (output == null) {
                        offlineOperation();
                        return;
                    }
                    // A reply that is unsuccessful or empty changes neither the list nor the
                    // table. Otherwise the server rows are appended to the current list, and the
                    // table is emptied and refilled with that whole list in one transaction.
                    if (output.getIsSuccess().equalsIgnoreCase("true") && !output.getJinvaniCategoriesList().isEmpty()) {
                        jinvaniCategoryList.addAll(output.getJinvaniCategoriesList());
                        jinvaniCategoryResultDao.deleteAll();
                        jinvaniCategoryResultDao.insertOrReplaceInTx(jinvaniCategoryList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<JinvaniCategoriesResponse> call, Throwable t) {
                    dismissProgress();
                    // On failure the stored rows are shown before the error.
                    offlineOperation();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // The up arrow closes the list with a slide-left animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar supportActionBar = getSupportActionBar();
        // Title and up arrow are set on every resume, and only when an action bar exists.
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.title_jinvani));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }
}
