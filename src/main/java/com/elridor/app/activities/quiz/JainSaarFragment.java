/*
 * Shows a searchable, paged list of JainSaarDetail entries from a web service and keeps a copy in
 * a local table, used when offline or when a first request fails. init, run once the view is
 * bound, connects the adapter to the shared jainSaarList, adds the scroll listener and asks for
 * offset 0. Each page request appends a null loader row that the callbacks remove before the page
 * is added. The search box restarts the list at offset 0, and the menu's add item, passed to
 * BaseActivity.showMenuForAdmin, opens AddJainSaar.
 */
package com.elridor.app.activities.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.JainSaarDetail;
import com.elridor.app.model.JainSaarDetailDao;
import com.elridor.app.rest.response.JainSaarResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JainSaarFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter; every change needs a notify call, and a null entry
     * marks the loader row during a page request.
     */
    private ArrayList<JainSaarDetail> jainSaarList = new ArrayList<>();
    /**
     * Current query, reused by every later page request so paging keeps the same filter.
     */
    private String search = "";
    /**
     * Blocks scroll paging until a successful page leaves at least 10 entries, or a later page
     * fails. A shorter result set never pages further.
     */
    private boolean isLoading = true;
    /**
     * Swallows the first empty query-text callback; later empty texts clear the search and reload.
     */
    private boolean isFirst = true;
    private JainSaarDetailDao jainSaarDetailDao;

    public static JainSaarFragment getInstance() {
        return new JainSaarFragment();
    }

    /**
     * Called from onViewCreated, when recyclerView is already bound; the DAO is set before the
     * first request because the offline path uses it right away.
     */
    private void init() {
        adapter = new CommonAdapter<JainSaarDetail>(getActivity(), R.layout.inflater_ques, jainSaarList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The list size, not page or totalItemsCount, is passed as the next server offset.
                loadNextDataFromApi(jainSaarList.size());
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        initDao();
        webGetJainSaar(String.valueOf(jainSaarList.size()), search);
    }

    private void initDao() {
        jainSaarDetailDao = ((MyApp) getActivity().getApplication()).getDaoSession().getJainSaarDetailDao();
    }

    private void offlineOperation(String key) {

        // Matches the key inside either the question or the answer, highest Qid first.
        List list = jainSaarDetailDao.queryBuilder().whereOr(JainSaarDetailDao.Properties.Question.like("%" + key + "%"), JainSaarDetailDao.Properties.Answer.like("%" + key + "%")).orderDesc(JainSaarDetailDao.Properties.Qid).list();

        // With no matching rows the shown list stays and only the connection message appears.
        if (!list.isEmpty()) {
            jainSaarList.clear();
            jainSaarList.addAll(new ArrayList<JainSaarDetail>(list));
            adapter.notifyDataSetChanged();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * remove(null) takes out just the first null, the single loader row a page request adds.
     */
    private void removeMoreLoader() {
        if (!jainSaarList.isEmpty()) {
            jainSaarList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * lastCount is the string offset for the service; "0" means a first page, after which a
     * failure keeps paging blocked.
     */
    private void webGetJainSaar(final String lastCount, final String key) {

        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation(key);
            removeMoreLoader();
            return;
        }

        // Full-screen progress only for an empty list; later pages use the loader row.
        if (jainSaarList.isEmpty())
            showProgress();
        try {
            Call<JainSaarResponse> quizQueResponseCall = MyApp.getRestClient().getWebService().getJainSaar("get_jain_saar", ((BaseActivity) getActivity()).getSect(getActivity()), lastCount, key);
            quizQueResponseCall.enqueue(new Callback<JainSaarResponse>() {
                @Override
                public void onResponse(Call<JainSaarResponse> call, Response<JainSaarResponse> response) {
                    dismissProgress();
                    // Removing the loader row first keeps it from sitting between old and new
                    // entries.
                    removeMoreLoader();
                    JainSaarResponse saarResponse = response.body();
                    // A missing body leaves isLoading as it was, so paging stays stopped.
                    if (saarResponse == null)
                        return;

                    if (saarResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!saarResponse.getJainSaarList().isEmpty()) {
                            jainSaarList.addAll(saarResponse.getJainSaarList());
                            // Only an unfiltered first page ("0") clears the table. Later pages
                            // insert-or-replace the whole in-memory list over the existing rows.
                            if (lastCount.equalsIgnoreCase("0") && TextUtils.isEmpty(key))
                                jainSaarDetailDao.deleteAll();
                            // The whole list is written each time; rows whose key already exists
                            // are overwritten, not doubled.
                            jainSaarDetailDao.insertOrReplaceInTx(jainSaarList);
                            adapter.notifyDataSetChanged();
                            if (jainSaarList.size() >= AppConstants.PAGINATION)
                                isLoading = false;
                        }
                    }

                }

                @Override
                public void onFailure(Call<JainSaarResponse> call, Throwable t) {
                    dismissProgress();
                    // Once the fragment has left its activity, the fallback, loader removal and
                    // error message are skipped.
                    if (getActivity() == null)
                        return;
                    // Stored rows are used only when nothing is shown; a failed later page keeps
                    // what is loaded.
                    if (jainSaarList.isEmpty()) offlineOperation(key);
                    removeMoreLoader();
                    // A failed first page keeps paging blocked; a failed later page reopens it, so
                    // the next scroll retries the same offset.
                    if (!lastCount.equalsIgnoreCase("0"))
                        isLoading = false;
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Reached when creating or enqueuing the call throws straight away; isLoading is not
            // touched.
            e.printStackTrace();
            dismissProgress();
            if (jainSaarList.isEmpty()) offlineOperation(key);
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError(e.getMessage() + "");
        }
    }

    /**
     * offset is the size before the loader row, so it is both the row's insert index and the
     * requested offset. E.g. 30 entries: null lands at index 30 and "30" is sent.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            jainSaarList.add(null);
            adapter.notifyItemInserted(offset);
            webGetJainSaar(String.valueOf(offset), search);
            // Set after enqueuing. The callback comes later, so this still stops repeated scroll
            // triggers until a good page or a failed later page clears it.
            isLoading = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // search_menu_add must hold action_search, whose action view is cast to SearchView below.
        getActivity().getMenuInflater().inflate(R.menu.search_menu_add, menu);
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_que, container, false);
        // Binds recyclerView; init depends on it, so it runs later in onViewCreated.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (TextUtils.isEmpty(newText)) {

            if (isFirst == true) {
                isFirst = false;
            } else {
                // An emptied search restarts from offset 0 unfiltered, and that first page also
                // clears the table.
                search = "";
                jainSaarList.clear();
                adapter.notifyDataSetChanged();
                isLoading = true;
                webGetJainSaar(String.valueOf(jainSaarList.size()), search);
            }
        }
        // Returning false keeps the SearchView's own handling of the text change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query replaces the list from offset 0; its rows are added to the table
        // without clearing it.
        search = query;
        jainSaarList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetJainSaar(String.valueOf(jainSaarList.size()), search);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item starts AddJainSaar but still falls through to super, whose result is
        // returned.
        if (item.getItemId() == R.id.action_add_new) {
            startActivity(new Intent(getActivity(), AddJainSaar.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
