/*
 * Shows a paged, pull-to-refresh list of videos from the web service, falling back to a local
 * database cache when offline or when a request fails with nothing shown. onViewCreated sets up
 * the RecyclerView, the refresh and endless-scroll listeners and the DAO, then requests the first
 * page. webGetAllVideos sends each request, and its callbacks append to videoList, refresh the
 * adapter and save the list to the cache. isLoading gates paging, pendingCall decides which
 * callbacks may act, and a null entry in videoList is the load-more row.
 */
package com.elridor.app.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.model.VideoResult;
import com.elridor.app.model.VideoResultDao;
import com.elridor.app.rest.response.VideoResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends BaseFragment
{
    /**
     * Minimum list size that enables scroll paging: a first page of 3 videos leaves isLoading true
     * and nothing more is fetched, while 5 or more let scrolling request the next page.
     */
    private static final int PAGINATION = 5;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    @Bind(R.id.pb_video_progress)
    ProgressBar progressBar;

    private CommonAdapter adapter;
    private VideoResultDao videoResultDao;
    private ArrayList<VideoResult> videoList = new ArrayList<>();
    /**
     * True blocks loadNextDataFromApi; it starts true so no page is requested before the first
     * response, and only a successful non-empty response reaching PAGINATION items clears it.
     */
    private boolean isLoading = true;
    /**
     * The most recent video request; responses from any earlier request are ignored.
     */
    private Call<VideoResponse> pendingCall;

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static VideoFragment getInstance()
    {
        Bundle args = new Bundle();

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initDao()
    {
        MyApp myApp = (MyApp) getActivity().getApplication();
        videoResultDao = myApp.getDaoSession().getVideoResultDao();
    }


    /**
     * Replaces videoList with all cached videos ordered by Post_date, newest first; if the cache
     * is empty the list is kept and a no-connection toast is shown.
     */
    private void offlineOperation()
    {
        List<VideoResult> tempList = videoResultDao.queryBuilder().orderDesc(VideoResultDao.Properties.Post_date).list();
        if(!tempList.isEmpty())
        {
            videoList.clear();
            videoList.addAll(new ArrayList<>(tempList));
            adapter.notifyDataSetChanged();
        }
        else
        {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }


    /**
     * remove(null) takes out just the first null, the load-more row; the adapter is notified
     * whether or not one was present.
     */
    private void removeMoreLoader()
    {
        if(!videoList.isEmpty())
        {
            videoList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * lastId is the paging offset as a string, "0" for the first page; pullToRefresh keeps the
     * progress bar hidden while the swipe spinner shows.
     */
    private void webGetAllVideos(final String lastId, final boolean pullToRefresh)
    {
        if(!AppValidation.isInternetAvaillable(getActivity()))
        {
            removeMoreLoader();
            offlineOperation();
            swipeContainer.setRefreshing(false);
            return;
        }


        if(videoList.isEmpty() && !pullToRefresh)
            progressBar.setVisibility(View.VISIBLE);

        try
        {
            // Stored in pendingCall before enqueueing so callbacks of any request started earlier
            // return early.
            Call<VideoResponse> videoResponseCall = MyApp.getRestClient().getWebService().getAllVideos("get_all_videos", ((BaseActivity) getActivity()).getSect(getActivity()), lastId);
            pendingCall = videoResponseCall;
            videoResponseCall.enqueue(new Callback<VideoResponse>()
            {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response)
                {
                    if(call != pendingCall)
                        return;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    // The loader row goes before appending, so new videos follow the last real
                    // entry.
                    removeMoreLoader();

                    VideoResponse videoResponse = response.body();
                    if(videoResponse == null)
                        return;

                    if(videoResponse.getIsSuccess().equalsIgnoreCase("true"))
                    {
                        if(!videoResponse.getVideoList().isEmpty())
                        {
                            videoList.addAll(videoResponse.getVideoList());
                            // On a first-page load the cache is wiped first, then the whole
                            // displayed list, not just the new page, is upserted so the cache
                            // matches it.
                            if(lastId.equalsIgnoreCase("0"))
                                videoResultDao.deleteAll();
                            videoResultDao.insertOrReplaceInTx(videoList);
                            adapter.notifyDataSetChanged();


                            if (videoList.size() >= PAGINATION)
                                isLoading = false;
                        }
                    }

                }

                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t)
                {
                    // Checks getActivity because showError and the offline toast need the host
                    // activity.
                    if(call != pendingCall || getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);
                    // Only an empty list is replaced from the cache; a failed later page keeps
                    // what is loaded.
                    if(videoList.isEmpty())
                        offlineOperation();
                    removeMoreLoader();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        }
        catch (Exception e)
        {
            // Errors thrown while creating or enqueueing the call get the same handling as
            // onFailure.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            if(videoList.isEmpty())
                offlineOperation();
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }


    public void loadNextDataFromApi(final int offset)
    {
        // Setting isLoading right after starting the request stops repeated scroll events from
        // firing duplicate page requests.
        if (!isLoading)
        {
            // a null item stands for the load-more row
            videoList.add(null);
            // offset equals the list size before adding the null, so it is the loader row's index;
            // e.g. 15 videos put it at 15 and request lastId "15".
            adapter.notifyItemInserted(offset);
            webGetAllVideos(String.valueOf(offset), false);
            isLoading = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_video, menu);

        // Sharing sends a fixed link as plain text through the share action provider.
        MenuItem menuItem = menu.findItem(R.id.action_share);
        ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);

        Intent intent = ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText("https://play.google.com/store/apps/details?id=com.elridor.app&hl=en").getIntent();
        shareActionProvider.setShareIntent(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CommonAdapter<>(getActivity(), R.layout.inflater_video, videoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A refresh without a connection keeps the shown videos, filling only an empty list from
        // the cache; otherwise it clears the list so the reload sends lastId "0".
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                if(!AppValidation.isInternetAvaillable(getActivity()))
                {
                    ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
                    if(videoList.isEmpty())
                        offlineOperation();

                    swipeContainer.setRefreshing(false);
                    return;
                }

                videoList.clear();
                adapter.notifyDataSetChanged();
                isLoading = true;
                webGetAllVideos(String.valueOf(videoList.size()), true);
            }
        });


        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // The current size is the next page's offset.
                loadNextDataFromApi(videoList.size());
            }
        };

        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);


        // The DAO is needed by both the offline fallback and the response handler, so it is set up
        // before the first request.
        initDao();
        webGetAllVideos(String.valueOf(videoList.size()), false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The notification item opens NotificationActivity with a slide transition and is
        // consumed; other items go to the superclass.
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
