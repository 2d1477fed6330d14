/*
 * Shows a searchable, paged list of places backed by a local database cache, plus an overlay of
 * states from which a district can be picked as a search. Queries come from the search view, an
 * intent extra, the district dialog or the device location, and all of them reach webGetPlaceList.
 * That method appends server pages to placeList and mirrors them into the cache, and it falls back
 * to cached rows when offline or on failure. The fields search and isLoading are shared state:
 * responses for an older query are dropped, and isLoading gates the scroll-driven paging. Views
 * must be bound before init runs, and the menu must exist before any path that expands the search
 * item.
 */
package com.elridor.app.activities.teerth;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.adapter.DistrictAdapter;
import com.elridor.app.adapter.TeerthSearchAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.DistrictResult;
import com.elridor.app.model.DistrictResultDao;
import com.elridor.app.model.StateResult;
import com.elridor.app.model.StateResultDao;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.model.teerth.PlaceDetailDao;
import com.elridor.app.rest.response.DistrictResponse;
import com.elridor.app.rest.response.StateResponse;
import com.elridor.app.rest.response.TeerthDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeerthActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @Bind(R.id.lv_teerth_list)
    RecyclerView recView;
    @Bind(R.id.recycler_view)
    RecyclerView recSearch;
    @Bind(R.id.layout_search)
    LinearLayout mainView;
    @Bind(R.id.ib_my_place)
    FloatingActionButton bMyPlace;

    /**
     * Backing list shared with placeAdapter, so every update mutates it in place. While a next
     * page is loading it holds one null placeholder at its end, which removeMoreLoader takes out.
     */
    public ArrayList<PlaceDetail> placeList = new ArrayList<>();
    public MenuItem searchItem;
    public SearchView searchView;
    /**
     * Current query. Callbacks compare their own query with it and drop stale responses.
     */
    public String search = "";
    /**
     * When true, scroll paging is blocked. It starts true and is cleared only after a successful
     * response leaves at least AppConstants.PAGINATION items in placeList.
     */
    public boolean isLoading = true;
    /**
     * Tracks whether the state overlay mainView is shown, so the back key and the place menu item
     * can hide or toggle it.
     */
    private boolean isStatesVisible = false;
    /**
     * Lets onQueryTextChange ignore the first empty text it receives.
     */
    private boolean isFirst = true;
    private TeerthSearchAdapter teerthSearchAdapter;
    private StateResultDao stateResultDao;
    private DistrictResultDao districtResultDao;
    private PlaceDetailDao placeDetailDao;
    /**
     * Id of the state whose districts were last requested. setDistricts uses it as the districtMap
     * key and to find the dialog title.
     */
    private int stateid = 0;
    private LocationManager manager;
    private CommonAdapter placeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teerth);

        // Binding must come before init, which dereferences the bound views.
        ButterKnife.bind(this);

        init();
    }

    //Ask the user to turn on GPS when it is off
    private void buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by back or outside taps. Yes opens the system location
        // settings; No loads the list for the current query, starting at the current list size.
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("आपका जीपीएस बंद है अतः हम आपकी लोकेशन पता करने में असमर्थ हैं जीपीएस चालू करने के लिए कृप्या हाँ दवायें !")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(getString(R.string.action_no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        webGetPlaceList(String.valueOf(placeList.size()), search);
                    }
                });
        final android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
    }

    // To get the my City tirth Kshetra
    private void getMyCityTeerthKshetra() {

        // The location lookup needs the GPS provider enabled; otherwise the dialog above is shown.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            Criteria criteria = new Criteria();
            // Returns without feedback when neither fine nor coarse location permission is
            // granted; with either one the lookup continues.
            if (ContextCompat.checkSelfPermission(TeerthActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeerthActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Uses the last cached fix of the best-matching provider, enabled or not, since
            // enabledOnly is false. It can be null, and no fresh fix is requested.
            Location loc = manager.getLastKnownLocation(manager.getBestProvider(criteria, false));
            double latitude;
            double longitude;
            if (loc != null) {
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                MethodUtils methodUtils = new MethodUtils();
                // The address text from MethodUtils becomes the query and is stored in search
                // before it is submitted.
                search = methodUtils.getAddress(TeerthActivity.this, latLng);
                if (TextUtils.isEmpty(search)) {
                    showToast("हम आपकी लोकेशन पता करने में असमर्थ हैं, कृप्या अपने शहर का नाम सर्च बॉक्स में टाइप कर सर्च करें !");
                } else {
                    searchItem.expandActionView();
                    // Submitting with true fires onQueryTextSubmit, which clears the list and
                    // fetches the first page for this text.
                    searchView.setQuery(search, true);
                }
            } else {
                showToast("हम आपकी लोकेशन पता करने में असमर्थ हैं, कृप्या अपने शहर का नाम सर्च बॉक्स में टाइप कर सर्च करें !");
            }
        }
    }

    //Set up the lists, paging and the first place search
    private void init() {

        // The state adapter holds AppConstants.stateList itself, so later changes to that list
        // only need notifyDataSetChanged.
        teerthSearchAdapter = new TeerthSearchAdapter(this, AppConstants.stateList);
        recSearch.setAdapter(teerthSearchAdapter);
        recSearch.setLayoutManager(new LinearLayoutManager(this));
        recSearch.setItemAnimator(new DefaultItemAnimator());

        // Setting even a null click listener makes the overlay clickable, so taps on it are
        // consumed instead of reaching the list beneath.
        mainView.setOnClickListener(null);

        placeAdapter = new CommonAdapter<PlaceDetail>(this, R.layout.inflater_teerth_tab, placeList);
        recView.setAdapter(placeAdapter);
        recView.setLayoutManager(new LinearLayoutManager(this));
        recView.setItemAnimator(new DefaultItemAnimator());

        bMyPlace.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recView.getLayoutManager();
        // Each load-more asks for the page starting at the current size; for example, 20 rows
        // shown gives offset 20. loadNextDataFromApi ignores the request while isLoading is true.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(placeList.size());
            }
        };
        recView.addOnScrollListener(scrollListener);

        // The DAOs must exist before the first fetch below writes to the cache.
        initDao();
        // With a TeerthName extra the fetch is deferred until onCreateOptionsMenu expands the
        // search and submits it. Without the extra, the first page loads now with offset "0".
        if (getIntent().getExtras() != null) {
            search = getIntent().getExtras().getString("TeerthName");
        } else
            webGetPlaceList(String.valueOf(placeList.size()), search);

        // The location manager is only used by the my-place button, so it can be fetched after the
        // first load is started.
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    //Required objects for DAO
    private void initDao() {
        // All three DAOs come from the application's shared session.
        DaoSession daoSession = ((MyApp) getApplication()).getDaoSession();
        placeDetailDao = daoSession.getPlaceDetailDao();
        stateResultDao = daoSession.getStateResultDao();
        districtResultDao = daoSession.getDistrictResultDao();
    }

    // to get districts from database
    private void offlineOperationDistrict(String stateid) {
        // Reads cached districts of the given state, ordered by id. The id string must parse as a
        // long, or NumberFormatException is thrown. setDistricts then re-sorts them by English
        // name.
        List<DistrictResult> stateList = districtResultDao.queryBuilder()
                .where(DistrictResultDao.Properties.State_id.eq(Long.parseLong(stateid)))
                .orderAsc(DistrictResultDao.Properties.District_id).list();
        // An empty result shows the connection message instead of a dialog.
        if (!stateList.isEmpty()) {
            setDistricts(new ArrayList<>(stateList));
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    //to get the states from the local database
    private void offlineOperationStates() {
        List<StateResult> stateList = stateResultDao.queryBuilder()
                .orderAsc(StateResultDao.Properties.State_id).list();
        if (!stateList.isEmpty()) {
            // Replaces the shared state list's contents in place, so the adapter that holds it
            // sees the new rows.
            AppConstants.stateList.clear();
            AppConstants.stateList.addAll(new ArrayList<>(stateList));
            setStates();
            teerthSearchAdapter.notifyDataSetChanged();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    // To get the data for the search in Teerth place
    private void offlineOperationTeerth(String place) {
        // Matches the text anywhere in the full, English or short name, highest place id first.
        // Unlike the network path, this replaces placeList rather than appending to it.
        List<PlaceDetail> teerthList = placeDetailDao.queryBuilder()
                .whereOr(PlaceDetailDao.Properties.Full_name.like("%" + place + "%"),
                        PlaceDetailDao.Properties.Name_english.like("%" + place + "%"),
                        PlaceDetailDao.Properties.Short_name.like("%" + place + "%"))
                .orderDesc(PlaceDetailDao.Properties.Place_id).list();
        if (!teerthList.isEmpty()) {
            placeList.clear();
            placeList.addAll(new ArrayList<>(teerthList));
            placeAdapter.notifyDataSetChanged();
        } else {
            // With nothing cached for this text, placeList stays unchanged and the connection
            // message is shown.
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // Removes the null placeholder added while loading the next page
    private void removeMoreLoader() {
        if (!placeList.isEmpty()) {
            // remove(null) drops only the first null. loadNextDataFromApi adds at most one,
            // because isLoading blocks further calls until a successful response.
            placeList.remove(null);
            placeAdapter.notifyDataSetChanged();
        }
    }

    //To display the Districts in the state in an allert box
    private void setDistricts(ArrayList<DistrictResult> districts) {
        // Sorts case-insensitively by English name before caching the list in districtMap, so the
        // dialog lists districts alphabetically.
        Collections.sort(districts, new Comparator<DistrictResult>() {
            public int compare(final DistrictResult obj1, final DistrictResult obj2) {
                return obj1.getDistrict_name_english().compareToIgnoreCase(obj2.getDistrict_name_english());
            }
        });
        AppConstants.districtMap.put(stateid, districts);

        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        // Titles the dialog with the English and local names of the state matching stateid. With
        // no match the dialog has no title.
        for (int i = 0; i < AppConstants.stateList.size(); i++) {
            if (AppConstants.stateList.get(i).getState_id() == stateid) {
                builder.setTitle(AppConstants.stateList.get(i).getState_name_english() + " (" + AppConstants.stateList.get(i).getState_name() + ")");
                break;
            }
        }
        builder.setAdapter(new DistrictAdapter(this, AppConstants.districtMap.get(stateid)), new DialogInterface.OnClickListener() {
            // Picking a district hides the overlay, empties the list and submits the district's
            // English name, which goes through onQueryTextSubmit.
            public void onClick(DialogInterface dialog, int which) {
                mainView.setVisibility(View.GONE);
                isStatesVisible = false;
                placeList.clear();
                placeAdapter.notifyDataSetChanged();
                searchItem.expandActionView();
                searchView.setQuery(AppConstants.districtMap.get(stateid).get(which).getDistrict_name_english(), true);
            }
        });
        builder.show();
    }

    // Sort the states and show the state list
    private void setStates() {
        // Sorts the shared list in place, so the state adapter shows English-name order. An empty
        // list leaves the overlay as it was.
        if (!AppConstants.stateList.isEmpty()) {
            Collections.sort(AppConstants.stateList, new Comparator<StateResult>() {
                public int compare(final StateResult obj1, final StateResult obj2) {
                    return obj1.getState_name_english().compareToIgnoreCase(obj2.getState_name_english());
                }
            });
            mainView.setVisibility(View.VISIBLE);
            isStatesVisible = true;
        }
    }

    // To get the data with the TeerthName from the web
    private void webGetPlaceList(final String sectIndex, final String search) {
        // Offline, the loader row is dropped and cached matches for the query replace the list.
        if (!AppValidation.isInternetAvaillable(this)) {
            removeMoreLoader();
            offlineOperationTeerth(search);
            return;
        }

        // The spinner is shown only when nothing is listed; later pages show the null placeholder
        // row instead.
        if (placeList.isEmpty())
            showProgress();

        try {
            MyApp.getRestClient().getWebService().getPlaceList("get_place_list", getSect(this), sectIndex, search)
                    .enqueue(new Callback<TeerthDetailResponse>() {
                        @Override
                        public void onResponse(final Call<TeerthDetailResponse> call, final Response<TeerthDetailResponse> response) {
                            // Drops the response when the query has changed since the request, so
                            // results of an older search are never added to a newer list. The
                            // spinner is left for the newer request.
                            if (!TextUtils.equals(search, TeerthActivity.this.search)) return;
                            dismissProgress();
                            removeMoreLoader();
                            TeerthDetailResponse teerthDetail = response.body();
                            // On a failed or empty body, cached results are shown only if nothing
                            // is on screen. A failed later page keeps the rows already loaded.
                            if (teerthDetail == null || !teerthDetail.getIsSuccess().equalsIgnoreCase("true")) {
                                if (placeList.isEmpty())
                                    offlineOperationTeerth(search);
                                return;
                            }
                            if (teerthDetail.getIsSuccess().equalsIgnoreCase("true")) {

                                // An empty page adds nothing and leaves isLoading true, which ends
                                // paging for this query.
                                if (!teerthDetail.getPlaceList().isEmpty()) {
                                    placeList.addAll(teerthDetail.getPlaceList());

                                    // On the first page without a search the cache is cleared. The
                                    // whole in-memory list is then written, replacing rows with the
                                    // same key, so the cache holds what is on screen.
                                    if (sectIndex.equalsIgnoreCase("0") && TextUtils.isEmpty(search))
                                        placeDetailDao.deleteAll();
                                    placeDetailDao.insertOrReplaceInTx(placeList);

                                    placeAdapter.notifyDataSetChanged();
                                    // Paging is enabled only once the list holds at least
                                    // AppConstants.PAGINATION items. A first page shorter than
                                    // that never triggers load-more.
                                    if (placeList.size() >= AppConstants.PAGINATION) {
                                        isLoading = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<TeerthDetailResponse> call, final Throwable t) {
                            // Same stale-query guard as in onResponse.
                            if (!TextUtils.equals(search, TeerthActivity.this.search)) return;
                            dismissProgress();
                            if (placeList.isEmpty()) {
                                offlineOperationTeerth(search);
                            }
                            removeMoreLoader();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            // Handles exceptions thrown while building or enqueuing the call the same way as a
            // network failure.
            e.printStackTrace();
            dismissProgress();
            if (placeList.isEmpty()) {
                offlineOperationTeerth(search);
            }
            removeMoreLoader();
            showError(e.getMessage() + "");
        }
    }

    //To get the web API of all states from the server
    private void webGetStates() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationStates();
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().getStates("get_states", getSect(this))
                    .enqueue(new Callback<StateResponse>() {
                        @Override
                        public void onResponse(final Call<StateResponse> call, final Response<StateResponse> response) {
                            dismissProgress();
                            StateResponse stateResponse = response.body();
                            if (stateResponse == null) return;
                            if (stateResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                if (!stateResponse.getStateList().isEmpty()) {
                                    // Reached only from the place menu item when the shared list
                                    // is empty, so this fills it. The whole cached state table is
                                    // then replaced with the list.
                                    AppConstants.stateList.addAll(stateResponse.getStateList());
                                    stateResultDao.deleteAll();
                                    stateResultDao.insertOrReplaceInTx(AppConstants.stateList);
                                    setStates();
                                    teerthSearchAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<StateResponse> call, final Throwable t) {
                            dismissProgress();
                            // On failure, falls back to cached states.
                            offlineOperationStates();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationStates();
            showError(e.getMessage() + "");
        }
    }

    public void loadNextDataFromApi(int offset) {
        // Appends a null placeholder at position offset (the old size), then requests the page
        // starting there. isLoading is set after the call; on the offline path the placeholder is
        // already gone by then, and paging stays off until a successful response.
        if (!isLoading) {
            placeList.add(null);
            placeAdapter.notifyItemInserted(offset);
            webGetPlaceList(String.valueOf(offset), search);
            isLoading = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the state overlay; the next one leaves the screen.
        if (isStatesVisible) {
            mainView.setVisibility(View.GONE);
            isStatesVisible = false;
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        // Keeps BaseActivity's own click handling before checking for the my-place button.
        super.onClick(v);
        if (v.equals(bMyPlace)) {
            getMyCityTeerthKshetra();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.teerth_search_menu, menu);
        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // A query taken from the intent extra is submitted here, because the search view only
        // exists once the menu is inflated.
        if (!TextUtils.isEmpty(search)) {
            searchItem.expandActionView();
            searchView.setQuery(search, true);
        }

        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_place:
                // With no states in memory they are fetched, or read from the cache, and shown.
                // Otherwise the item toggles the overlay.
                if (AppConstants.stateList.isEmpty()) {
                    webGetStates();
                } else {
                    if (!isStatesVisible) {
                        mainView.setVisibility(View.VISIBLE);
                        isStatesVisible = true;
                    } else {
                        mainView.setVisibility(View.GONE);
                        isStatesVisible = false;
                    }
                }
                return true;
            case R.id.action_add_new:
                // Adding a place needs stored user details; without them the volunteer dialog is
                // shown.
                if (new MethodUtils().getUserDetail(this) == null) {
                    showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(this, AddTeerth.class));
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a cleared field acts here; other text waits for submit. The first empty text is
        // ignored, and each later one resets the screen to the unfiltered first page.
        if (TextUtils.isEmpty(newText)) {
            // The first empty query is skipped
            if (isFirst) {
                isFirst = false;
            } else {
                search = "";
                placeList.clear();
                placeAdapter.notifyDataSetChanged();
                isLoading = true;
                webGetPlaceList(String.valueOf(placeList.size()), search);
            }
        }
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submit starts over: the overlay is hidden, the list emptied and paging blocked.
        // Then the page at offset "0" is requested for the new text.
        search = query;
        mainView.setVisibility(View.GONE);
        isStatesVisible = false;
        placeList.clear();
        placeAdapter.notifyDataSetChanged();
        isLoading = true;
        webGetPlaceList(String.valueOf(placeList.size()), search);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getSupportActionBar can return null, so the title and up button are set only when a bar
        // exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_teerth_kshetra));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    // To get the districts of a state from the server
    public void webGetDistrictForStates(final String state_name_id) {
        // stateid is set before the request, so the district dialog and the cache key refer to
        // this state. A non-numeric id throws NumberFormatException here.
        stateid = Integer.parseInt(state_name_id);
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationDistrict(state_name_id);
            return;
        }

        showProgress();

        try {
            MyApp.getRestClient().getWebService().getDistrictForStates("get_districts", getSect(this), state_name_id)
                    .enqueue(new Callback<DistrictResponse>() {
                        @Override
                        public void onResponse(final Call<DistrictResponse> call, final Response<DistrictResponse> response) {
                            dismissProgress();
                            DistrictResponse districtResponse = response.body();
                            if (districtResponse == null) return;
                            if (districtResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                if (!districtResponse.getDistrictList().isEmpty()) {
                                    ArrayList<DistrictResult> districtList = new ArrayList<>();
                                    districtList.addAll(districtResponse.getDistrictList());

                                    // The whole district table is replaced with this state's list,
                                    // so a later offline lookup finds districts only for the state
                                    // fetched most recently.
                                    districtResultDao.deleteAll();
                                    districtResultDao.insertOrReplaceInTx(districtList);

                                    setDistricts(districtList);
                                }
                            }
                        }

                        @Override
                        public void onFailure(final Call<DistrictResponse> call, final Throwable t) {
                            dismissProgress();
                            // On failure, falls back to cached districts for the same state.
                            offlineOperationDistrict(state_name_id);
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationDistrict(state_name_id);
            showError(e.getMessage() + "");
        }
    }
}
