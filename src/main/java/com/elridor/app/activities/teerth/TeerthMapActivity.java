package com.elridor.app.activities.teerth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.NearableTeerthDetailDao;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.rest.response.TeerthNearableResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The place given as the "PlaceDetail" extra and its nearby teerths, as a list with their
 * coordinates. Every row's map icon opens the maps app on that spot; tapping the place does the
 * same, tapping a nearby teerth searches it in TeerthActivity ("TeerthName").
 */
public class TeerthMapActivity extends BaseActivity {
    private PlaceDetail placeDetail;
    /**
     * The place itself first, then its NearableTeerthDetail rows.
     */
    private ArrayList<Object> rows = new ArrayList<>();
    private PlaceAdapter adapter;
    private NearableTeerthDetailDao nearableTeerthDetailDao;

    private void init() {
        placeDetail = (PlaceDetail) getIntent().getExtras().getSerializable("PlaceDetail");
        rows.add(placeDetail);
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new PlaceAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object row = rows.get(position);
                if (row instanceof NearableTeerthDetail) {
                    startActivity(new Intent(TeerthMapActivity.this, TeerthActivity.class)
                            .putExtra("TeerthName", ((NearableTeerthDetail) row).getNear_place_name()));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else openMap(row);
            }
        });
        nearableTeerthDetailDao = ((MyApp) getApplication()).getDaoSession().getNearableTeerthDetailDao();
        webGetNearableTeerth();
    }

    private void openMap(Object row) {
        if (row instanceof NearableTeerthDetail) {
            NearableTeerthDetail near = (NearableTeerthDetail) row;
            MethodUtils.mMap(this, near.getLatitude(), near.getLongitude(), near.getNear_place_name());
        } else {
            MethodUtils.mMap(this, placeDetail.getLatitude(), placeDetail.getLongitude(), placeDetail.getFull_name());
        }
    }

    private void showNearby(List<NearableTeerthDetail> list) {
        rows.clear();
        rows.add(placeDetail);
        rows.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void offlineOperation() {
        showNearby(nearableTeerthDetailDao.queryBuilder()
                .where(NearableTeerthDetailDao.Properties.Place_id.eq(placeDetail.getPlace_id())).list());
    }

    private void webGetNearableTeerth() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().getNearableTeerth("get_nearable_teerth", String.valueOf(placeDetail.getPlace_id()))
                    .enqueue(new Callback<TeerthNearableResponse>() {
                        @Override
                        public void onResponse(Call<TeerthNearableResponse> call, Response<TeerthNearableResponse> response) {
                            dismissProgress();
                            TeerthNearableResponse nearableResponse = response.body();
                            if (nearableResponse == null) return;
                            if (nearableResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                nearableTeerthDetailDao.insertOrReplaceInTx(nearableResponse.getNearableTeerthList());
                                showNearby(nearableResponse.getNearableTeerthList());
                            }
                        }

                        @Override
                        public void onFailure(Call<TeerthNearableResponse> call, Throwable t) {
                            dismissProgress();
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

    // One row per place: name (with distance for nearby ones), coordinates and the map icon.
    private class PlaceAdapter extends ArrayAdapter<Object> {
        PlaceAdapter() {
            super(TeerthMapActivity.this, R.layout.inflater_teerth_map, rows);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.inflater_teerth_map, parent, false);
            final Object row = rows.get(position);
            String name;
            double latitude, longitude;
            if (row instanceof NearableTeerthDetail) {
                NearableTeerthDetail near = (NearableTeerthDetail) row;
                name = near.getNear_place_name() + " (" + near.getNear_place_distance_km() + " km)";
                latitude = near.getLatitude();
                longitude = near.getLongitude();
            } else {
                name = placeDetail.getFull_name();
                latitude = placeDetail.getLatitude();
                longitude = placeDetail.getLongitude();
            }
            ((TextView) view.findViewById(R.id.tv_place_name)).setText(name);
            ((TextView) view.findViewById(R.id.tv_place_coordinates)).setText(latitude + ", " + longitude);
            view.findViewById(R.id.iv_place_map).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMap(row);
                }
            });
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teerth_map);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(placeDetail.getFull_name());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
