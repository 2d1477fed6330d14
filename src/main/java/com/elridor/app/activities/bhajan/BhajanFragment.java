/*
 * Shows a paged, searchable list of one type of bhajan and loads its pages from the web service.
 * It falls back to the local DAO cache when offline, or when a request fails while nothing is
 * shown. onViewCreated reads the type, wires the adapter and an endless-scroll listener, and loads
 * the first page; scrolling then calls loadNextDataFromApi, which appends a null placeholder row
 * and requests the next offset. Submitting or clearing a search bumps searchGeneration, so replies
 * to older requests are dropped. A menu action loads bhajan categories once, caches them in the
 * database and shows them in a two-column dialog.
 */
package com.elridor.app.activities.bhajan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.BhajanGroupAdapter;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BhajanCategoryResult;
import com.elridor.app.model.BhajanCategoryResultDao;
import com.elridor.app.model.BhajanResult;
import com.elridor.app.model.BhajanResultDao;
import com.elridor.app.model.DaoSession;
import com.elridor.app.rest.response.BhajanCategoriesResponse;
import com.elridor.app.rest.response.BhajanResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BhajanFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Backs the adapter directly. While a next page is loading, it ends with a null placeholder
     * row that removeMoreLoader takes out.
     */
    public ArrayList<BhajanResult> bhajanList = new ArrayList<>();
    public AlertDialog alert;
    /**
     * Query sent with every page request and used by the offline filter; an empty string means no
     * filter.
     */
    public String search = "";
    private CommonAdapter<BhajanResult> ad;
    private BhajanResultDao bhajanResultDao;
    private BhajanCategoryResultDao bhajanCategoryResultDao;
    private int type;
    private ArrayList<BhajanCategoryResult> catList = new ArrayList<>();
    /**
     * Incremented on each new or cleared search. Each request captures the value, and its
     * callbacks ignore the reply if the value has changed, so a slow reply for an old query cannot
     * append to the new list.
     */
    private int searchGeneration;
    /**
     * isLoading blocks loadNextDataFromApi while true. It starts true, so no paging happens before
     * the first page, and only a successful reply turns it false. isFirst lets onQueryTextChange
     * skip one empty-text callback.
     */
    private boolean isLoading = true, isFirst = true;

    /**
     * The type is stored under "type" and read back in onViewCreated. It selects the menu, the
     * request type id and the cached rows.
     */
    public static BhajanFragment getInstance(int i) {
        BhajanFragment fragment = new BhajanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before webGetBhajans, because both the offline path and the reply handlers use
     * these DAOs.
     */
    private void initDao() {
        MyApp app = (MyApp) getActivity().getApplication();
        DaoSession daoSession = app.getDaoSession();
        bhajanResultDao = daoSession.getBhajanResultDao();
        bhajanCategoryResultDao = daoSession.getBhajanCategoryResultDao();
    }

    /**
     * Keeps cached rows of the numeric type whose singer, title or English title contains search,
     * newest post date first. An empty search gives "%%" patterns, which match any non-null value.
     * An empty result leaves the list unchanged and shows the connection toast.
     */
    private void offlineOperationBhajan(final String type, String search) {
        List<BhajanResult> result = bhajanResultDao.queryBuilder().where(BhajanResultDao
                .Properties.Type.eq(Integer.parseInt(type))).whereOr(BhajanResultDao
                .Properties.Singer.like("%" + search + "%"), BhajanResultDao.Properties
                .Title.like("%" + search + "%"), BhajanResultDao.Properties.Title_english.like
                ("%" + search + "%")).orderDesc(BhajanResultDao.Properties.Post_date).list();
        if (!result.isEmpty()) {
            bhajanList.clear();
            bhajanList.addAll(new ArrayList<>(result));
            ad.notifyDataSetChanged();
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Cached categories come back sorted by id; the dialog opens only if the cache has rows.
     */
    private void offlineOperationCategory() {
        List<BhajanCategoryResult> result = bhajanCategoryResultDao.queryBuilder().orderAsc
                (BhajanCategoryResultDao.Properties.Bhajan_category_id).list();
        if (!result.isEmpty()) {
            catList.clear();
            catList.addAll(new ArrayList<>(result));
            showBhajanGroupDialog();
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
    }

    /**
     * List.remove(Object) drops only the first null. That is enough, since loadNextDataFromApi
     * adds a placeholder only while isLoading is false and then sets it true.
     */
    private void removeMoreLoader() {
        if (!bhajanList.isEmpty()) {
            bhajanList.remove(null);
            ad.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh dialog on each call and keeps it in alert, so dismissBhajanGroupDialog can
     * close the latest one. The adapter receives this fragment together with catList.
     */
    private void showBhajanGroupDialog() {
        alert = new AlertDialog.Builder(getActivity()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alert_bhajan_group, null);
        RecyclerView recView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recView.setAdapter(new BhajanGroupAdapter(getActivity(), this, catList));
        recView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recView.setItemAnimator(new DefaultItemAnimator());
        alert.setView(view);
        alert.show();
    }

    /**
     * A missing reply body also falls back to the cache. A successful non-empty reply replaces the
     * whole category table and fills catList, so later menu taps reuse it without a request. A
     * reply that is unsuccessful or empty shows nothing.
     */
    private void webGetBhajanCategories() {
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperationCategory();
            return;
        }
        showProgress();
        try {
            Call<BhajanCategoriesResponse> call = MyApp.getRestClient().getWebService()
                    .getBhajanCategories("get_bhajan_category_list", ((BaseActivity)
                            getActivity()).getSect(getActivity()));

            call.enqueue(new Callback<BhajanCategoriesResponse>() {
                @Override
                public void onResponse(Call<BhajanCategoriesResponse> call, Response<BhajanCategoriesResponse> response) {
                    dismissProgress();
                    BhajanCategoriesResponse result = response.body();
                    if (result == null) {
                        offlineOperationCategory();
                        return;
                    }
                    if (result.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!result.getBhajanCategoriesList().isEmpty()) {
                            catList.clear();
                            catList.addAll(result.getBhajanCategoriesList());
                            bhajanCategoryResultDao.deleteAll();
                            bhajanCategoryResultDao.insertOrReplaceInTx(catList);
                            showBhajanGroupDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BhajanCategoriesResponse> call, Throwable t) {
                    dismissProgress();
                    // The fragment may already be detached when the failure arrives, so the check
                    // comes after dismissing progress.
                    if (getActivity() == null)
                        return;
                    offlineOperationCategory();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown while building or enqueuing the call: progress is hidden
            // and cached categories are tried.
            e.printStackTrace();
            dismissProgress();
            offlineOperationCategory();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    public void dismissBhajanGroupDialog() {
        if (alert != null)
            alert.dismiss();
    }

    /**
     * The offset is the current list size. For example, with 20 rows shown, the placeholder is
     * inserted at position 20 and the request asks for offset "20". Setting isLoading afterward
     * blocks further scroll triggers until the reply arrives.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            bhajanList.add(null);
            ad.notifyItemInserted(offset);
            webGetBhajans(String.valueOf(type), String.valueOf(offset), search);
            isLoading = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
        // Either menu must contain action_search, because its action view is cast to SearchView
        // below.
        if (type == AppConstants.BHAJAN_TYPE_OTHER)
            getActivity().getMenuInflater().inflate(R.menu.bhajan_search_menu, m);
        else
            getActivity().getMenuInflater().inflate(R.menu.search_menu_add, m);
        final MenuItem myActionMenuItem = m.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView
                (myActionMenuItem);
        // Lets search submit and text changes drive webGetBhajans through this fragment.
        searchView.setOnQueryTextListener(this);
        ((BaseActivity) getActivity()).showMenuForAdmin(m, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        switch (i.getItemId()) {
            case R.id.action_add_new:
                //----------------Check Volunteer and then go-------
                if (new MethodUtils().getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                    return true;
                }
                // Passes this tab's type so the add screen knows which kind of bhajan it creates.
                startActivity(new Intent(getActivity(), AddBhajan.class)
                        .putExtra("bhajan_type", type));
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                break;
            case R.id.action_group:
                // Categories are fetched only while catList is empty; afterwards the cached list
                // opens the dialog directly.
                if (catList.isEmpty())
                    webGetBhajanCategories();
                else
                    showBhajanGroupDialog();
                break;
            default:
                return super.onOptionsItemSelected(i);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The first empty-text callback after creation, or after the tab becomes visible, only
        // clears isFirst. Later ones, such as emptying the search box, drop the filter and reload
        // from offset "0" because the list was just cleared.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
            } else {
                search = "";
                bhajanList.clear();
                ad.notifyDataSetChanged();
                searchGeneration++;
                isLoading = true;
                webGetBhajans(String.valueOf(type), String.valueOf(bhajanList.size()), search);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String search) {
        // Starts a fresh first page for this query. Clearing makes bhajanList.size() 0, so the
        // offset sent is "0". The generation bump discards pending replies, and isLoading stays
        // true until the page arrives.
        this.search = search;
        bhajanList.clear();
        ad.notifyDataSetChanged();
        searchGeneration++;
        isLoading = true;
        webGetBhajans(String.valueOf(type), String.valueOf(bhajanList.size()), this.search);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read here, before any request, because webGetBhajans and the menu both depend on it.
        type = getArguments().getInt("type");
        // The adapter wraps bhajanList itself, so every change to the list must be followed by a
        // notify call.
        ad = new CommonAdapter<>(getActivity(), R.layout.inflater_bhajan, bhajanList);

        //----------------Setup a recyclerview if it is available to a androidlayout --------------
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(ad);

        //-----------Infinate Scroll Listener On Recycle view--------------------

        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener
                (mLayoutManager) {
            // Ignores page and totalItemsCount and uses the list size as the offset instead.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                loadNextDataFromApi(bhajanList.size());
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        //-------------------------------------------------------------------------

        initDao();
        // First load: on a fresh view the list is empty, so the offset is "0" and the progress
        // indicator shows.
        webGetBhajans(String.valueOf(type), String.valueOf(bhajanList.size()), search);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-arms the skip of the first empty query callback each time this tab becomes visible.
        if (isVisibleToUser)
            isFirst = true;
    }

    //------------------For getting all bhajan-------------
    public void webGetBhajans(final String type_id, final String offset, final String search) {
        // Offline, cached rows replace the list synchronously and no request is made.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperationBhajan(type_id, search);
            return;
        }
        final int generation = searchGeneration;
        // Progress shows only when nothing is listed; next pages show the placeholder row instead.
        if (bhajanList.isEmpty())
            showProgress();
        try {
            Call<BhajanResponse> call = MyApp.getRestClient().getWebService().getBhajanList("get_bhajan_list",
                    ((BaseActivity) getActivity()).getSect(getActivity()),
                    type_id, offset, search);
            call.enqueue(new Callback<BhajanResponse>() {
                @Override
                public void onResponse(Call<BhajanResponse> call, Response<BhajanResponse> response) {
                    dismissProgress();
                    // dismissProgress runs before this check, so a stale reply still hides the
                    // spinner.
                    if (generation != searchGeneration)
                        return;
                    // The placeholder is removed before appending, so the new rows follow the
                    // existing ones directly.
                    removeMoreLoader();
                    BhajanResponse result = response.body();
                    // With no body or an unsuccessful reply, nothing is appended and isLoading
                    // stays true, which stops paging for the current query.
                    if (result == null)
                        return;
                    if (result.getIsSuccess().equalsIgnoreCase("true")) {
                        // An empty page also leaves isLoading true, which ends paging.
                        if (!result.getBhajanList().isEmpty()) {
                            bhajanList.addAll(result.getBhajanList());
                            // A first page replaces the cached bhajans of this tab's type only.
                            if (offset.equalsIgnoreCase("0") && search.isEmpty())
                                bhajanResultDao.queryBuilder().where(BhajanResultDao.Properties.Type.eq(Integer.parseInt(type_id)))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();
                            // The whole accumulated list is written, so on later pages, earlier
                            // rows are replaced by key along with the new ones. Search results are
                            // cached as well.
                            bhajanResultDao.insertOrReplaceInTx(bhajanList);
                            ad.notifyDataSetChanged();
                            // Paging resumes only once the list holds at least PAGINATION items,
                            // so a short first result stops further scroll requests.
                            if (bhajanList.size() >= AppConstants.PAGINATION)
                                isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<BhajanResponse> call, Throwable t) {
                    dismissProgress();
                    if (generation != searchGeneration)
                        return;
                    // A failed later page re-enables paging, so scrolling can retry. A failed
                    // first page leaves paging off until a new search.
                    if (!offset.equalsIgnoreCase("0"))
                        isLoading = false;
                    if (getActivity() == null) {
                        removeMoreLoader();
                        return;
                    }
                    // The cache is consulted only when nothing is shown, so a failed later page
                    // keeps the rows already loaded.
                    if (bhajanList.isEmpty())
                        offlineOperationBhajan(type_id, search);
                    removeMoreLoader();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the call get the same handling as a failure,
            // except that isLoading is left unchanged.
            e.printStackTrace();
            dismissProgress();
            if (bhajanList.isEmpty())
                offlineOperationBhajan(type_id, search);
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }
}
