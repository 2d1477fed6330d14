/*
 * Lists rasifal entries in a three-column grid, fetched from the server and cached in a local
 * table. init sets up the adapter over the shared rasifalList, opens the DAO and starts a fetch.
 * With no connection, or when the call fails, the list is filled from the cache instead, ordered
 * by id. A successful, non-empty response is added to the list, written over the whole cache, and
 * shown.
 */
package com.elridor.app.activities.rasifal;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.model.RasifalResult;
import com.elridor.app.model.RasifalResultDao;
import com.elridor.app.rest.response.RasifalResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RasifalActivity extends BaseActivity {

    @Bind(R.id.gv_rasifal)
    RecyclerView recyclerView;

    private CommonAdapter adapter;
    private RasifalResultDao rasifalResultDao;
    /**
     * The adapter holds this list; it is only changed in place and followed by
     * notifyDataSetChanged, never reassigned, so the adapter keeps seeing its contents.
     */
    private ArrayList<RasifalResult> rasifalList = new ArrayList<>();

    private void init() {
        adapter = new CommonAdapter(this, R.layout.inflater_rasifal, rasifalList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The DAO has to exist before webGetRasifal runs, because the offline branch queries it
        // immediately.
        initDao();
        webGetRasifal();
    }

    private void initDao() {
        MyApp app = (MyApp) getApplication();
        rasifalResultDao = app.getDaoSession().getRasifalResultDao();
    }

    private void offlineOperation() {
        // This local list shadows the field of the same name; the field is then refilled from it.
        List<RasifalResult> rasifalList = rasifalResultDao.queryBuilder()
                .orderAsc(RasifalResultDao.Properties.Rasifal_id)
                .list();

        // An empty cache leaves the current list untouched and shows the no-connection message
        // instead.
        if (!rasifalList.isEmpty()) {
            this.rasifalList.clear();
            this.rasifalList.addAll(new ArrayList<>(rasifalList));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void webGetRasifal() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        // The progress spinner is shown only while nothing is listed yet.
        if (rasifalList.isEmpty()) showProgress();
        try {
            Call<RasifalResponse> callBack = MyApp.getRestClient().getWebService().getRasifal("get_rasifal");
            callBack.enqueue(new Callback<RasifalResponse>() {
                @Override
                public void onFailure(Call<RasifalResponse> call, Throwable t) {
                    dismissProgress();
                    // On failure the cached rows are shown first, then the error.
                    offlineOperation();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<RasifalResponse> call, Response<RasifalResponse> response) {
                    dismissProgress();
                    RasifalResponse rasifalResponse = response.body();
                    if (rasifalResponse == null) return;
                    if (rasifalResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!rasifalResponse.getRasifalResultList().isEmpty()) {
                            // Server rows are appended to whatever the list already holds;
                            // deleteAll followed by insertOrReplaceInTx then makes the cache equal
                            // to that combined list. For example, 0 rows shown and 12 received
                            // leaves 12 rows in both.
                            rasifalList.addAll(rasifalResponse.getRasifalResultList());
                            rasifalResultDao.deleteAll();
                            rasifalResultDao.insertOrReplaceInTx(rasifalList);
                            adapter.notifyDataSetChanged();
                        }
                    }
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
        setContentView(R.layout.activity_rasifal);
        ButterKnife.bind(this);
        init();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // The slide animation is applied right after finish so the back navigation uses
                // it.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(getString(R.string.title_rashifal));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }
}
