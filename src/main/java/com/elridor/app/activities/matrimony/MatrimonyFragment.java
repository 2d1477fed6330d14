/*
 * Shows one tab of matrimony profiles in a paged RecyclerView, filtered by the tab type from the
 * arguments, the signed-in user id and an optional search text. Each page is requested with an
 * offset equal to the entries already shown, and a scroll listener asks for the next page near the
 * end, using a null entry as the loader row. Results are added to the list and written to the
 * local database, which is read instead when offline or when a request fails on an empty list.
 * Each new request cancels the previous tracked call, and a new search clears the list and
 * restarts at offset 0.
 */
package com.elridor.app.activities.matrimony;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.MatrimonyDetail;
import com.elridor.app.model.MatrimonyDetailDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.MatrimonyResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatrimonyFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Adapter over matrimonyList itself, so a change to the list followed by a notify call is what
     * the user sees; a null element is the loader row.
     */
    private CommonAdapter ad;
    /**
     * Its size is the offset of the next request, so it may hold only loaded entries plus at most
     * one null loader row.
     */
    private ArrayList<MatrimonyDetail> matrimonyList = new ArrayList<>();
    private MatrimonyDetailDao matrimonyDetailDao;
    private String search = "";

    /**
     * Starts true so scrolling cannot ask for a page before the first one arrives; it is cleared
     * only after a page leaves at least AppConstants.PAGINATION entries, or after a failure.
     */
    private boolean isLoading = true;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 4;
    private int type = 0;
    /**
     * Stays 0 when no user detail is stored.
     */
    private long userid = 0;
    /**
     * Lets onQueryTextChange ignore its first empty-text event.
     */
    private boolean isFirst = true;
    /**
     * Last request sent, kept so that a newer request or onDestroyView can cancel it.
     */
    private Call<MatrimonyResponse> matrimonyCall;

    /**
     * Stores the tab type in the arguments; onViewCreated reads it back before init runs.
     */
    public static MatrimonyFragment getInstance(int type) {
        MatrimonyFragment matrimonyFragment = new MatrimonyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        matrimonyFragment.setArguments(args);
        return matrimonyFragment;
    }

    /**
     * initialization of list
     */
    private void init() {

        ad = new CommonAdapter(getActivity(), R.layout.inflater_matrimony_list, matrimonyList);
        recyclerView.setAdapter(ad);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 10 items and item 6 the last visible, 10 <= 6 + 4, so the next page is
                // requested.
                if (!isLoading && totalItemCount <= (lastVisibleItem
                        + visibleThreshold)) {
                    // End has been reached: show the loader row and fetch the next page
                    matrimonyList.add(null);
                    ad.notifyItemInserted(matrimonyList.size() - 1);
                    // The offset is size minus one so the loader row just added is not counted:
                    // with 10 entries loaded it is 10.
                    webGetMatrimonyList(String.valueOf(type), String.valueOf(userid), String.valueOf(matrimonyList.size() - 1), search);
                    // Set after the call, so even the offline path, which returns at once, leaves
                    // paging stopped until a later response clears the flag.
                    isLoading = true;
                }
            }
        });
        // The DAO must exist before the first request, since both the offline path and the
        // response handler use it.
        initDao();
        // First page: the list is still empty here, so the offset is 0.
        webGetMatrimonyList(String.valueOf(type), String.valueOf(userid), String.valueOf(matrimonyList.size()), search);
    }

    /**
     * Initialization of database instances
     */
    private void initDao() {
        matrimonyDetailDao = ((MyApp) getActivity().getApplication()).getDaoSession().getMatrimonyDetailDao();
    }

    /**
     * Offline loading from database
     *
     * @param offlineType
     * @param query
     */
    private void offlineOperation(String offlineType, String query) {

        String gender = "";
        // Type 1 maps to the male string and 2 to the female string, the labels the registration
        // form stores; type 0 (all) matches any gender.
        switch (Integer.parseInt(offlineType)) {
            case AppConstants.MATRIMONY_TYPE_MALE:
                gender = getString(R.string.m_male);
                break;
            case AppConstants.MATRIMONY_TYPE_FEMALE:
                gender = getString(R.string.m_female);
                break;
            default:
                break;
        }

        // Gender must match, with an empty gender turned into the % wildcard, and either the name
        // or the English name must contain the query; an empty query gives %%, which matches every
        // row. Newest updates come first.
        List<MatrimonyDetail> list = matrimonyDetailDao.queryBuilder().where(MatrimonyDetailDao.Properties.Gender.like(gender.isEmpty() ? "%" : gender)).
                whereOr(MatrimonyDetailDao.Properties.Name.like("%" + query + "%"),
                        MatrimonyDetailDao.Properties.English_name.like("%" + query + "%")).orderDesc(MatrimonyDetailDao.Properties.Updated_at).list();


        // Rows are added to what is shown; every caller reaches here only when the list is empty.
        if (!list.isEmpty()) {
            matrimonyList.addAll(new ArrayList<>(list));
            ad.notifyDataSetChanged();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }


    /**
     * remove load more view
     */
    private void removeMoreLoader() {
        if (!matrimonyList.isEmpty()) {
            // Removes only the first null, which is the single loader row.
            matrimonyList.remove(null);
            ad.notifyDataSetChanged();
        }
    }

    /**
     * web services get Matrimony List
     *
     * @param matrimonyType
     * @param userId
     * @param offset
     * @param search
     */
    private void webGetMatrimonyList(final String matrimonyType, final String userId, final String offset, final String search) {

        // A cancelled call reaches onFailure with isCanceled true and returns there without
        // touching the list.
        if (matrimonyCall != null) {
            matrimonyCall.cancel();
        }

        // Offline, only the first page comes from the database; for a later page the loader row is
        // just removed.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            removeMoreLoader();
            if (matrimonyList.isEmpty()) {
                offlineOperation(matrimonyType, search);
            }
            return;
        }

        // The progress dialog is shown only for the first page; later pages show the loader row
        // instead.
        if (matrimonyList.isEmpty()) {
            showProgress();
        }


        try {
            Call<MatrimonyResponse> matrimonyResponseCall = MyApp.getRestClient().getWebService().getMatrimonyList("get_matrimony_list", ((BaseActivity) getActivity()).getSect(getActivity()),
                    matrimonyType, userId, offset, search);
            matrimonyCall = matrimonyResponseCall;
            matrimonyResponseCall.enqueue(new Callback<MatrimonyResponse>() {
                @Override
                public void onResponse(Call<MatrimonyResponse> call, Response<MatrimonyResponse> response) {

                    // Both run before the body check, so a null body still hides the progress and
                    // the loader but leaves isLoading true, which stops paging.
                    dismissProgress();
                    removeMoreLoader();

                    MatrimonyResponse matrimonyResponse = response.body();
                    if (matrimonyResponse == null) {
                        return;
                    }

                    if (matrimonyResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!matrimonyResponse.getMatrimonyList().isEmpty()) {
                            matrimonyList.addAll(matrimonyResponse.getMatrimonyList());

                            // A fresh unsearched first page of the All tab replaces the whole cache
                            // (the Male and Female tabs share it). Other pages only add to it.
                            if (offset.equalsIgnoreCase("0") && matrimonyType.equals("0") && TextUtils.isEmpty(search))
                                matrimonyDetailDao.deleteAll();

                            // The whole list is written, not just the new page; rows whose key is
                            // already stored are replaced.
                            matrimonyDetailDao.insertOrReplaceInTx(matrimonyList);
                            ad.notifyDataSetChanged();

                            // isLoading is reset here or after a failure. If the list has fewer than 10 entries,
                            // or a page comes back empty, it stays true and paging stops.
                            if (matrimonyList.size() >= AppConstants.PAGINATION)
                                isLoading = false;

                        }
                    }
                }

                @Override
                public void onFailure(Call<MatrimonyResponse> call, Throwable t) {
                    // A cancelled call was replaced by a newer request or its view is gone, so it
                    // must not touch the list or the progress.
                    if (call.isCanceled()) {
                        return;
                    }
                    dismissProgress();
                    // The database is read only when nothing is shown yet, so a failure on a later
                    // page keeps the current entries.
                    if (matrimonyList.isEmpty()) {
                        offlineOperation(matrimonyType, search);
                    }
                    removeMoreLoader();
                    // Clearing the flag lets the user retry the failed page by scrolling again.
                    if (matrimonyList.size() >= AppConstants.PAGINATION)
                        isLoading = false;
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Covers errors while building or sending the request; this path does not reset
            // isLoading.
            e.printStackTrace();
            dismissProgress();
            if (matrimonyList.isEmpty()) {
                offlineOperation(matrimonyType, search);
            }
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError(e.getMessage() + "");

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which wires up the search box.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.matrimony_menu, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // This fragment's two query callbacks drive the search.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycle_view, container, false);
        // Binding here fills recyclerView, which init uses when onViewCreated calls it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request so its callback returns early instead of using a destroyed
        // view.
        if (matrimonyCall != null) {
            matrimonyCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_add_new:

                // Only a user with stored details may register; anyone else gets the volunteer
                // dialog.
                if (new MethodUtils().getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(getActivity(), MatrimonyRegistration.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                return true;

            case android.R.id.home:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Empty text means the search box was cleared; the first such event is skipped through
        // isFirst, and later ones reload the unfiltered first page.
        if (TextUtils.isEmpty(query)) {
            if (isFirst) {
                isFirst = false;
            } else {
                search = "";
                matrimonyList.clear();
                ad.notifyDataSetChanged();
                isLoading = true;
                webGetMatrimonyList(String.valueOf(type), String.valueOf(userid), String.valueOf(matrimonyList.size()), search);
            }
        }
        // Returning false lets the SearchView keep its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // A submitted query restarts paging: clearing the list makes the offset 0, and isLoading
        // blocks scroll requests until that page arrives.
        search = query;
        matrimonyList.clear();
        ad.notifyDataSetChanged();
        isLoading = true;
        webGetMatrimonyList(String.valueOf(type), String.valueOf(userid), String.valueOf(matrimonyList.size()), search);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(getString(R.string.title_matrimony));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read here so the user id is set before init sends the first request.
        UserResult userResult = new MethodUtils().getUserDetail(getActivity());
        if (null != userResult) {
            userid = userResult.getUser_id();
        }

        // Read before init, which passes the type to every request.
        type = getArguments().getInt("type");

        init();
    }
}
