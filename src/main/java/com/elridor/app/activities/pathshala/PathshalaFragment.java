/*
 * Lists one type of pathshala question page by page from the web service, using an item offset,
 * and falls back to a local database cache when offline or when a request fails on an empty list.
 * onViewCreated binds an adapter to pathshalaQueList, reads the type, opens the DAO and fetches
 * the first page. Scrolling appends a null placeholder row and fetches the next offset, and every
 * reply, failure and offline path removes that row. isLoading gates paging: it is set while a
 * request is pending and cleared only when a reply or failure finds at least PAGINATION items.
 */
package com.elridor.app.activities.pathshala;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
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
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.PathshalaQueResult;
import com.elridor.app.model.PathshalaQueResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.PathshalaQueResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PathshalaFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    /**
     * Paging is re-enabled only when the list holds at least this many items; for example, a first
     * page of 3 leaves isLoading true, so scrolling requests nothing more.
     */
    private static final int PAGINATION = 5;

    @Bind(R.id.fab_new_que)
    FloatingActionButton newQueButton;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    private int type;
    private ArrayList<PathshalaQueResult> pathshalaQueList = new ArrayList<>();
    private String search = "";
    private PathshalaQueResultDao pathshalaQueResultDao;
    /**
     * Starts true so that scrolling cannot request more until the first page has filled the list
     * to PAGINATION items.
     */
    private boolean isLoading = true;
    // skips the first empty query change, which the search view fires as soon as a tab is opened
    private boolean isFirst = true;

    /**
     * Stores the type in the arguments bundle, where onViewCreated reads it back under the same
     * key.
     */
    public static PathshalaFragment getInstance(int type) {
        PathshalaFragment fragment = new PathshalaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initDao() {
        MyApp application = (MyApp) getActivity().getApplication();
        pathshalaQueResultDao = application.getDaoSession().getPathshalaQueResultDao();
    }

    private void offlineOperation(String type, String search) {
        // Matches rows of this type whose question or English question contains the search text,
        // newest post date first; with an empty search the pattern is %%, which matches every
        // non-null value.
        List loadedFromDb = pathshalaQueResultDao.queryBuilder().where(PathshalaQueResultDao.Properties.Que_type.eq(Integer.parseInt(type)))
                .whereOr(PathshalaQueResultDao.Properties.Question.like("%" + search + "%"), PathshalaQueResultDao.Properties.Que_english.like("%" + search + "%"))
                .orderDesc(PathshalaQueResultDao.Properties.Post_date)
                .list();
        // Rows are appended, so this runs only on an empty list; when no cached rows are found,
        // the no-internet toast is shown instead.
        if (!loadedFromDb.isEmpty()) {
            pathshalaQueList.addAll(new ArrayList<>(loadedFromDb));
            adapter.notifyDataSetChanged();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    private void removeMoreLoader() {
        if (!pathshalaQueList.isEmpty()) {
            // Removes the first null, which is the placeholder row from loadNextDataFromApi; with
            // no placeholder the list is unchanged.
            pathshalaQueList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void webGetPathshalaQue(final String type, final String pageNo, final String search) {
        // Offline, the cache is used only for an empty list; for a load-more the placeholder is
        // simply removed and isLoading stays true.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            if (pathshalaQueList.isEmpty())
                offlineOperation(type, search);
            removeMoreLoader();
            return;
        }
        // The progress dialog is shown only for a first page; later pages show the placeholder row
        // instead.
        if (pathshalaQueList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService().getPathshalaQueList("get_pathshala_question", ((BaseActivity) getActivity()).getSect(getActivity()), type, pageNo, search).enqueue(new Callback<PathshalaQueResponse>() {
                @Override
                public void onFailure(Call<PathshalaQueResponse> call, Throwable throwable) {
                    dismissProgress();
                    // The fragment may be detached by the time the failure arrives, and the steps
                    // below need its activity.
                    if (getActivity() == null)
                        return;
                    if (pathshalaQueList.isEmpty())
                        offlineOperation(type, search);
                    removeMoreLoader();
                    if (pathshalaQueList.size() >= PAGINATION)
                        isLoading = false;
                    ((BaseActivity) getActivity()).showError(throwable.toString());
                }

                @Override
                public void onResponse(Call<PathshalaQueResponse> call, Response<PathshalaQueResponse> response) {
                    dismissProgress();
                    // The placeholder is removed before new items are added, so it never sits
                    // among the results; a null body then returns without touching isLoading.
                    removeMoreLoader();
                    PathshalaQueResponse res = response.body();
                    if (res == null)
                        return;
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        // An empty page ends here and leaves isLoading true, so reaching the end
                        // of the data stops further paging.
                        if (res.getPathshalaQueList().isEmpty())
                            return;
                        pathshalaQueList.addAll(res.getPathshalaQueList());

                        // The page argument is an item offset, so "0" without a search marks a
                        // fresh list. Only this type's rows are cleared; the other tab's share the
                        // table.
                        if (pageNo.equalsIgnoreCase("0") && TextUtils.isEmpty(search))
                            pathshalaQueResultDao.queryBuilder().where(PathshalaQueResultDao.Properties.Que_type.eq(Integer.parseInt(type)))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();
                        // Writes the whole in-memory list, not only the new page, in one
                        // transaction; rows with the same key are replaced, so repeated pages and
                        // search results are cached too.
                        pathshalaQueResultDao.insertOrReplaceInTx(pathshalaQueList);

                        adapter.notifyDataSetChanged();
                        if (pathshalaQueList.size() >= PAGINATION)
                            isLoading = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (pathshalaQueList.isEmpty())
                offlineOperation(type, search);
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    public void loadNextDataFromApi(final int page) {
        // page is the current list size, used as an item offset; for example, with 5 items the
        // placeholder is inserted at index 5 and offset "5" is requested.
        if(!isLoading) {
            pathshalaQueList.add(null);
            adapter.notifyItemInserted(page);
            webGetPathshalaQue(String.valueOf(type), String.valueOf(page), search);
            isLoading = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(newQueButton)) {
            // The type is passed under the extra key "type", which is the key NewQueActivity
            // reads.
            startActivity(new Intent(getActivity(), NewQueActivity.class).putExtra("type", type));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the fragment's onCreateOptionsMenu is never called and the search and add
        // items do not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.search_menu_add, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pathshala, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new) {
            UserResult userResult = new MethodUtils().getUserDetail(getActivity());
            if (userResult == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }
            // This screen receives the type under "que_type", not under "type" as NewQueActivity
            // does.
            startActivity(new Intent(getActivity(), AddPathshalaPost.class).putExtra("que_type", type));
            // going add with slide in up animation
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a cleared query reloads, and typed text waits for submit; the reload sends offset 0
        // with no search, so a successful reply also resets this type's cached rows.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst) {
                isFirst = false;
                return false;
            }
            search = "";
            pathshalaQueList.clear();
            adapter.notifyDataSetChanged();
            isLoading = true;
            webGetPathshalaQue(String.valueOf(type), String.valueOf(pathshalaQueList.size()), search);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search restarts from offset 0 with the query; because the search is not empty the
        // cache is not cleared, but the results are still inserted into it.
        search = query;
        pathshalaQueList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetPathshalaQue(String.valueOf(type), String.valueOf(pathshalaQueList.size()), search);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CommonAdapter<PathshalaQueResult>(getActivity(), R.layout.inflater_pathshala_que, pathshalaQueList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        newQueButton.setOnClickListener(this);

        type = getArguments().getInt("type");

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // The listener's page count is ignored; loadNextDataFromApi gets the list size, which
            // is the next item offset.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                loadNextDataFromApi(pathshalaQueList.size());
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // The DAO must exist before the first fetch, since both the offline path and a successful
        // reply use it.
        initDao();
        webGetPathshalaQue(String.valueOf(type), String.valueOf(pathshalaQueList.size()), search);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this when the tab becomes visible, which turns the skip of the search
        // view's initial empty query back on.
        if (isVisibleToUser) {
            isFirst = true;
        }
    }
}
