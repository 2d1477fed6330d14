/*
 * Shows a searchable, paged list of quiz questions fetched from a web service and copied into a
 * local table. init ties the adapter to the shared quizQuesList and a scroll listener, then
 * requests offset 0. Scrolling calls loadNextDataFromApi, which appends a null loader row and
 * requests from the current size; the callback removes that row, appends the page and writes the
 * list to the table. Offline, or when a request fails on an empty list, the list comes from a LIKE
 * search of stored questions. Submitting or clearing a search empties the list and restarts at
 * offset 0.
 */
package com.elridor.app.activities.quiz;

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
import com.elridor.app.model.QuestionDetail;
import com.elridor.app.model.QuestionDetailDao;
import com.elridor.app.rest.response.QuizQueResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllQueFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the adapter, so each change is followed by a notify call; a null
     * entry stands for the loader row while a page is fetched.
     */
    private ArrayList<QuestionDetail> quizQuesList = new ArrayList<>();
    /**
     * Current query; later page requests reuse it so they stay filtered the same way.
     */
    private String search = "";
    /**
     * Blocks scroll paging. It stays true until a successful page, or a failed later page, leaves
     * at least 10 items, so a short result set never pages further.
     */
    private boolean isLoading = true;
    /**
     * Lets the first empty query-text callback pass without reloading; only later empty texts
     * reset the search.
     */
    private boolean isFirst = true;
    private QuestionDetailDao questionDetailDao;

    public static AllQueFragment getInstance() {
        return new AllQueFragment();
    }

    /**
     * Runs from onViewCreated, after recyclerView is bound. initDao must come before the first
     * request because the offline path queries the DAO at once.
     */
    private void init() {
        adapter = new CommonAdapter<QuestionDetail>(getActivity(), R.layout.inflater_ques, quizQuesList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page and totalItemsCount are ignored; the list size is used as the next server
                // offset.
                loadNextDataFromApi(quizQuesList.size());
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        initDao();
        webGetQueQues(String.valueOf(quizQuesList.size()), search);
    }

    private void initDao() {
        questionDetailDao = ((MyApp) getActivity().getApplication()).getDaoSession().getQuestionDetailDao();
    }

    private void offlineOperation(String key) {

        // Matches the key anywhere in the question or in any of the four options, highest Qid
        // first.
        List list = questionDetailDao.queryBuilder().whereOr(QuestionDetailDao.Properties.Question.like("%" + key + "%"), QuestionDetailDao.Properties.Option1.like("%" + key + "%"), QuestionDetailDao.Properties.Option2.like("%" + key + "%"), QuestionDetailDao.Properties.Option3.like("%" + key + "%"), QuestionDetailDao.Properties.Option4.like("%" + key + "%")).orderDesc(QuestionDetailDao.Properties.Qid).list();

        // An empty result leaves the shown list as it is and only shows the connection message.
        if (!list.isEmpty()) {
            quizQuesList.clear();
            quizQuesList.addAll(new ArrayList<QuestionDetail>(list));
            adapter.notifyDataSetChanged();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * List.remove(null) drops only the first null, which is the one loader row added per page
     * request.
     */
    private void removeMoreLoader() {
        if (!quizQuesList.isEmpty()) {
            quizQuesList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * lastCount is the offset sent to the service as a string; "0" marks a first page, which
     * onFailure checks before reopening paging.
     */
    private void webGetQueQues(final String lastCount, final String key) {

        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation(key);
            removeMoreLoader();
            return;
        }

        // The progress dialog shows only for an empty list; later pages show the loader row
        // instead.
        if (quizQuesList.isEmpty())
            showProgress();
        try {
            Call<QuizQueResponse> quizQueResponseCall = MyApp.getRestClient().getWebService().getQuizQues("get_all_que_ans", ((BaseActivity) getActivity()).getSect(getActivity()), lastCount, key);
            quizQueResponseCall.enqueue(new Callback<QuizQueResponse>() {
                @Override
                public void onResponse(Call<QuizQueResponse> call, Response<QuizQueResponse> response) {
                    dismissProgress();
                    // The loader row goes before the page is appended, so it never ends up between
                    // old and new rows.
                    removeMoreLoader();
                    QuizQueResponse queResponse = response.body();
                    // A missing body returns with isLoading unchanged, so paging stays blocked.
                    if (queResponse == null)
                        return;

                    if (queResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!queResponse.getQuizQueList().isEmpty()) {
                            quizQuesList.addAll(queResponse.getQuizQueList());
                            // Without a search the table is wiped and rewritten from the whole
                            // in-memory list on every page, so it holds exactly what is loaded;
                            // search results are only added to it.
                            if (TextUtils.isEmpty(key)) questionDetailDao.deleteAll();
                            // The whole list is written, not just the new page; with a search key,
                            // rows with an existing key are overwritten rather than doubled.
                            questionDetailDao.insertOrReplaceInTx(quizQuesList);
                            adapter.notifyDataSetChanged();
                            if (quizQuesList.size() >= AppConstants.PAGINATION)
                                isLoading = false;
                        }
                    }

                }

                @Override
                public void onFailure(Call<QuizQueResponse> call, Throwable t) {
                    dismissProgress();
                    // After the fragment has left its activity, nothing past the progress
                    // dismissal runs, since the toast and error paths need the activity.
                    if (getActivity() == null)
                        return;
                    // Stored rows are loaded only when nothing is shown yet; a failed later page
                    // keeps the current rows.
                    if (quizQuesList.isEmpty()) offlineOperation(key);
                    removeMoreLoader();
                    // A failed first page leaves paging blocked; a failed later page reopens it so
                    // the next scroll asks for the same offset again.
                    if (!lastCount.equalsIgnoreCase("0"))
                        isLoading = false;
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the call throws at once; isLoading is left as it
            // was.
            e.printStackTrace();
            dismissProgress();
            if (quizQuesList.isEmpty()) offlineOperation(key);
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError(e.getMessage() + "");
        }
    }

    /**
     * offset is the list size before the loader row is added, so it is both the row's insert
     * position and the next server offset. E.g. with 20 rows, null goes to index 20 and "20" is
     * requested.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            quizQuesList.add(null);
            adapter.notifyItemInserted(offset);
            webGetQueQues(String.valueOf(offset), search);
            // The callback runs later, so setting this after enqueuing still blocks repeated
            // scroll triggers until the response or failure callback clears it.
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
        getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_que, container, false);
        // Fills recyclerView, which init needs; that is why init waits for onViewCreated.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (TextUtils.isEmpty(newText)) {

            if (isFirst == true) {
                isFirst = false;
            } else {
                // Clearing restarts at offset 0 with no filter, and isLoading blocks paging until
                // that page arrives.
                search = "";
                quizQuesList.clear();
                adapter.notifyDataSetChanged();
                isLoading = true;
                webGetQueQues(String.valueOf(quizQuesList.size()), search);
            }
        }
        // Returning false leaves the SearchView's own handling of the event in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new query replaces the list from offset 0; its results are added to the table without
        // wiping it.
        search = query;
        quizQuesList.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        webGetQueQues(String.valueOf(quizQuesList.size()), search);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
