/*
 * Shows a paged, pull-to-refresh list of posts from the web service, backed by a local database
 * cache that is used when offline or when a request fails with nothing shown. init wires the
 * RecyclerView and its refresh and endless-scroll listeners, then starts the first request.
 * webGetAllPost sends each request, and its callbacks append to postList, refresh the adapter and
 * save the list to the cache. isLoading gates paging, activeCall decides which callbacks may act,
 * and a null entry in postList is the load-more row.
 */
package com.elridor.app.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ShareCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.notification.NotificationActivity;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.PostResult;
import com.elridor.app.model.PostResultDao;
import com.elridor.app.rest.response.PostResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostFragment extends BaseFragment
{
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    @Bind(R.id.pb_post_progress)
    ProgressBar progressBar;

    @Bind(R.id.fab_add_news)
    FloatingActionButton fabAddNews;

    private CommonAdapter adapter;
    private PostResultDao postResultDao;
    private ArrayList<PostResult> postList = new ArrayList<>();
    /**
     * Starts true so no page is requested before the first response. Only a successful non-empty
     * response that leaves at least AppConstants.PAGINATION items clears it, and
     * loadNextDataFromApi sets it again, so a failed or short page stops paging until a refresh.
     */
    private boolean isLoading = true;
    /**
     * The latest request; callbacks belonging to any other call return without touching the list.
     */
    private Call<PostResponse> activeCall;


    public static PostFragment getInstance()
    {
        return new PostFragment();
    }


    private void init(View rootView)
    {
        adapter = new CommonAdapter<>(getActivity(), R.layout.inflater_post_tab, postList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Offline, a refresh keeps what is shown and only fills an empty list from the
                // cache; the spinner is stopped here because no request will stop it.
                if(!AppValidation.isInternetAvaillable(getActivity()))
                {
                    ((BaseActivity)getActivity()).showToast(getString(R.string.v_internet_connection));
                    if(postList.isEmpty())
                        offlineOperation();

                    swipeContainer.setRefreshing(false);
                    return;
                }

                // Clearing first makes postList.size() 0, so the request below sends lastId "0",
                // which later also wipes the cache.
                postList.clear();
                adapter.notifyDataSetChanged();
                isLoading = true;
                webGetAllPost(String.valueOf(postList.size()), true);
            }
        });

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // The list size is the next page's offset, e.g. 20 posts shown request lastId
                // "20".
                loadNextDataFromApi(postList.size());
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        fabAddNews.setOnClickListener(this);

        initDao();
        webGetAllPost(String.valueOf(postList.size()), false);
    }


    private void initDao()
    {
        MyApp myApp = (MyApp) getActivity().getApplication();
        postResultDao = myApp.getDaoSession().getPostResultDao();
    }


    /**
     * Replaces the list with every cached post, newest PostDate first; an empty cache leaves the
     * list untouched and shows the no-connection toast instead.
     */
    private void offlineOperation()
    {
        List<PostResult> tempList = postResultDao.queryBuilder().orderDesc(PostResultDao.Properties.PostDate).list();
        if(!tempList.isEmpty())
        {
            postList.clear();
            postList.addAll(new ArrayList<>(tempList));
            adapter.notifyDataSetChanged();
        }
        else
        {
            ((BaseActivity)getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }


    /**
     * List.remove(null) drops only the first null entry, which is the load-more row added by
     * loadNextDataFromApi; a list without one keeps its contents.
     */
    private void removeMoreLoader()
    {
        if(!postList.isEmpty())
        {
            postList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * lastId is the offset to fetch from as a decimal string, with "0" meaning the first page;
     * pullToRefresh keeps the full-screen progress bar hidden because the swipe spinner is already
     * showing.
     */
    private void webGetAllPost(final String lastId, final boolean pullToRefresh)
    {

        // Without a connection any pending load-more row is dropped and the cache, if not empty,
        // replaces the list.
        if(!AppValidation.isInternetAvaillable(getActivity()))
        {
            removeMoreLoader();
            offlineOperation();
            swipeContainer.setRefreshing(false);
            return;
        }

        if(postList.isEmpty() && !pullToRefresh)
                progressBar.setVisibility(View.VISIBLE);

        try
        {
            // The request carries an action name, the value returned by getSect, and lastId;
            // storing it in activeCall before enqueueing makes any older in-flight request stale.
            Call<PostResponse> postResponseCall = MyApp.getRestClient().getWebService().getAllPostList("get_all_post", ((BaseActivity) getActivity()).getSect(getActivity()), lastId);
            activeCall = postResponseCall;
            postResponseCall.enqueue(new Callback<PostResponse>()
            {
                @Override
                public void onResponse(Call<PostResponse> call, Response<PostResponse> response)
                {
                    // A response to an older request, such as one overtaken by a refresh, is
                    // ignored entirely.
                    if(call != activeCall)
                        return;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    removeMoreLoader();


                    PostResponse postResponse = response.body();
                    if(postResponse == null)
                        return;

                    if(postResponse.getIsSuccess().equalsIgnoreCase("true"))
                    {
                        if(!postResponse.getPostList().isEmpty())
                        {
                            postList.addAll(postResponse.getPostList());
                            // For the first page the cache is emptied before saving, so it holds
                            // exactly the fetched list; for later pages the whole list is
                            // upserted, rewriting earlier rows too.
                            if(lastId.equalsIgnoreCase("0"))
                                postResultDao.deleteAll();
                            postResultDao.insertOrReplaceInTx(postList);
                            adapter.notifyDataSetChanged();

                            // A first page shorter than PAGINATION leaves isLoading true, so
                            // scrolling never asks for more.
                            if (postList.size() >= AppConstants.PAGINATION)
                                isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<PostResponse> call, Throwable t)
                {
                    // Stale calls and callbacks arriving after the fragment left its activity are
                    // dropped, since the error display needs the activity.
                    if(call != activeCall || getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    // Falls back to the cache only when nothing is shown, so a failed later page
                    // keeps the loaded posts.
                    if(postList.isEmpty())
                        offlineOperation();

                    removeMoreLoader();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            if(postList.isEmpty())
                offlineOperation();

            removeMoreLoader();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());

        }
    }


    public void loadNextDataFromApi(final int offset)
    {
        // Runs only when paging is enabled; setting isLoading right after the request keeps
        // further scroll events from starting a second one.
        if (!isLoading)
        {
            // a null item stands for the load-more row
            postList.add(null);
            // The insertion notice is posted to the next frame because RecyclerView does not allow
            // adapter changes from inside a scroll callback, which is where this is called from.
            recyclerView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    adapter.notifyItemInserted(offset);
                }
            });
            // offset is the size before the null was added, so it is both the loader row's index
            // and the next page's start.
            webGetAllPost(String.valueOf(offset), false);
            isLoading = true;
        }
    }


    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        if(v.equals(fabAddNews))
            ((BaseActivity) getActivity()).swithToAddUserNewsActivity(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_post, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_post, menu);

        MenuItem menuItem = menu.findItem(R.id.action_share);
        // The share item's action provider gets a plain-text intent carrying a fixed link.
        ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);

        Intent intent = ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText("https://play.google.com/store/apps/details?id=com.elridor.app&hl=en").getIntent();
        shareActionProvider.setShareIntent(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.action_notification)
        {
            Intent intent = new Intent(getActivity(), NotificationActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
