/*
 * Shows a paged, searchable list of media items of one type in a RecyclerView, backed by a web
 * service and a local database cache. getInstance stores the type in the arguments. onViewCreated
 * reads it, wires the adapter and an endless-scroll listener, opens the DAO and fetches page zero.
 * With a connection, webGetMedia appends each page and rewrites the cache; without one, it
 * replaces the list with cached rows that match the search. mediaList is shared by the adapter,
 * the loaders and the search handlers, and a null entry in it marks the row shown while a further
 * page loads.
 */
package com.elridor.app.activities.media;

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
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.MediaResult;
import com.elridor.app.model.MediaResultDao;
import com.elridor.app.rest.response.MediaResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaFragment extends BaseFragment implements SearchView.OnQueryTextListener {
    /**
     * Minimum list size after a response for paging to turn on. A first page of 5 rows allows
     * loading more, while a page of 3 rows leaves isLoading true and stops paging.
     */
    private static final int PAGINATION = 5;
    /**
     * Backs the adapter directly, so every change here must be followed by a notify call on ad.
     */
    private final ArrayList<MediaResult> mediaList = new ArrayList<>();
    @Bind(R.id.recycleview)
    RecyclerView recView;
    private CommonAdapter ad;
    private String search = "";
    /**
     * isLoading starts true, so scrolling requests nothing until a response has filled at least
     * PAGINATION rows. isFirst lets onQueryTextChange skip one empty-text callback.
     */
    private boolean isLoading = true, isFirst = true;
    private int type;
    private MediaResultDao mediaResultDao;

    public MediaFragment() {
    }

    /**
     * The fragment must be built here, because onViewCreated reads the "type" key back from these
     * arguments.
     */
    public static MediaFragment getInstance(int type) {
        MediaFragment fragment = new MediaFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before webGetMedia, since both the offline path and the response handler use
     * mediaResultDao.
     */
    private void initDao() {
        MyApp myApp = (MyApp) getActivity().getApplication();
        DaoSession daoSession = myApp.getDaoSession();
        mediaResultDao = daoSession.getMediaResultDao();
    }

    /**
     * Matches rows of this type whose title, English title or user name contains search, with the
     * search wrapped in % wildcards. Rows come newest post date first and replace the whole list.
     * With no match the list is left unchanged and a toast is shown.
     */
    private void offlineOperation(String type, String search) {
        List<MediaResult> list = mediaResultDao.queryBuilder().where(MediaResultDao.Properties.Type.eq(Integer.parseInt(type)))
                .whereOr(MediaResultDao.Properties.Title.like("%" + search + "%"), MediaResultDao.Properties.Title_english.like("%" + search + "%"), MediaResultDao.Properties.User_name.like("%" + search + "%"))
                .orderDesc(MediaResultDao.Properties.Post_date).list();
        if (!list.isEmpty()) {
            mediaList.clear();
            mediaList.addAll(new ArrayList<>(list));
            ad.notifyDataSetChanged();
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
    }

    /**
     * List.remove(Object) drops only the first null, which is the loader row added by
     * loadNextDataFromApi, and does nothing when there is none.
     */
    private void removeMoreLoader() {
        if (!mediaList.isEmpty()) {
            mediaList.remove(null);
            ad.notifyDataSetChanged();
        }
    }

    /**
     * offset is the current list size as a string. The call is asynchronous, so the list only
     * changes later, in the callbacks.
     */
    private void webGetMedia(final String type, final String offset, final String search) {
        // Offline, the loader row is removed and the cache fills the list. The method returns
        // without enqueuing anything, so isLoading, set by the caller afterwards, stays true and
        // no further page is requested.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            removeMoreLoader();
            offlineOperation(type, search);
            return;
        }
        // The progress dialog only covers a load into an empty list; later pages show the loader
        // row instead.
        if (mediaList.isEmpty())
            showProgress();
        try {
            MyApp.getRestClient().getWebService().getMediaList("get_media_list",
                    ((BaseActivity) getActivity()).getSect(getActivity()), type, offset, search).enqueue(new Callback<MediaResponse>() {
                @Override
                public void onResponse(Call<MediaResponse> call, Response<MediaResponse> response) {
                    dismissProgress();
                    // The loader row must go before the new page is appended, otherwise the null
                    // would sit between two pages.
                    removeMoreLoader();

                    MediaResponse modal = response.body();
                    // A null body, such as from an error status, leaves the list as it is, and
                    // isLoading stays true.
                    if (modal == null) {
                        return;
                    }

                    if (modal.getIsSuccess().equalsIgnoreCase("true")) {
                        if (!modal.getMediaList().isEmpty()) {
                            mediaList.addAll(modal.getMediaList());

                            // On the first page this tab's type is wiped from the cache. The full
                            // list, with every page loaded so far, is then written back, so the
                            // cache mirrors what is on screen.
                            if (offset.equalsIgnoreCase("0"))
                                mediaResultDao.queryBuilder().where(MediaResultDao.Properties.Type.eq(Integer.parseInt(type)))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();
                            mediaResultDao.insertOrReplaceInTx(mediaList);

                            ad.notifyDataSetChanged();
                            // Example: after pages of 5 and 5 rows the size is 10, so scrolling
                            // may request offset 10. An empty page skips all of this and keeps
                            // isLoading true, which ends paging.
                            if (mediaList.size() >= PAGINATION)
                                isLoading = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<MediaResponse> call, Throwable t) {
                    dismissProgress();
                    // The fragment may be detached by the time the call fails, and the activity is
                    // needed for the error and toast below.
                    if (getActivity() == null)
                        return;
                    // Cached rows are used only when nothing is on screen, so a failed later page
                    // keeps the rows already loaded.
                    if (mediaList.isEmpty()) {
                        offlineOperation(type, search);
                    }
                    removeMoreLoader();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Handles an exception thrown while building or enqueuing the call, with the same
            // fallback as onFailure.
            e.printStackTrace();
            dismissProgress();
            if (mediaList.isEmpty()) {
                offlineOperation(type, search);
            }
            removeMoreLoader();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    /**
     * Called by the scroll listener with the list size as offset. With 5 rows, a null is added at
     * index 5, item 5 is announced and offset "5" is requested. isLoading blocks repeat calls
     * until a response with enough rows clears it.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            mediaList.add(null);
            ad.notifyItemInserted(offset);
            webGetMedia(String.valueOf(type), String.valueOf(offset), search);
            // Set after enqueuing; the response arrives later, so only onResponse can clear it
            // again.
            isLoading = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Registers this fragment as the search view's listener, so submitted and cleared queries
        // reach the handlers below.
        getActivity().getMenuInflater().inflate(R.menu.search_menu_add, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle_view, container, false);
        // recView is null until this bind, so list setup waits for onViewCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // If MethodUtils finds no user details, a dialog is shown instead of the add screen.
        // Otherwise AddMediaVideo opens with this fragment's type as "video_type".
        if (id == R.id.action_add_new) {
            MethodUtils methodUtils = new MethodUtils();
            if (methodUtils.getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }
            Intent intent = new Intent(getActivity(), AddMediaVideo.class);
            intent.putExtra("video_type", type);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only empty text is handled. The first empty callback after the tab becomes visible is
        // ignored, and later ones clear the search and reload page zero. Non-empty text waits for
        // a submit.
        if (TextUtils.isEmpty(newText)) {
            if (isFirst)
                isFirst = false;
            else {
                search = "";
                mediaList.clear();
                ad.notifyDataSetChanged();
                isLoading = true;
                // The list was just cleared, so this requests offset "0", which wipes this type's
                // cache on success.
                webGetMedia(String.valueOf(type), String.valueOf(mediaList.size()), search);
            }
        }
        // Returning false lets the SearchView carry on with its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clearing first makes the offset "0" and puts paging back to its start, so results for
        // the new query begin from an empty list under the progress dialog.
        search = query;
        mediaList.clear();
        ad.notifyDataSetChanged();
        isLoading = true;
        webGetMedia(String.valueOf(type), String.valueOf(mediaList.size()), search);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter holds mediaList itself, so later changes to the list need only notify calls.
        ad = new CommonAdapter<>(getActivity(), R.layout.inflater_media, mediaList);
        recView.setAdapter(ad);
        recView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recView.setItemAnimator(new DefaultItemAnimator());

        // Read here, before the first fetch and before any menu click uses it.
        type = getArguments().getInt("type");

        LinearLayoutManager layoutManager = (LinearLayoutManager) recView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the list size. While a loader row is present, isLoading is true
                // and the call does nothing.
                loadNextDataFromApi(mediaList.size());
            }
        };
        recView.addOnScrollListener(scrollListener);

        // initDao must come before the fetch below.
        initDao();
        webGetMedia(String.valueOf(type), String.valueOf(mediaList.size()), search);
    }

    @Override
    public void setUserVisibleHint(boolean menuVisible) {
        super.setUserVisibleHint(menuVisible);
        // Each time the tab becomes visible, the next empty-text callback is skipped again.
        if (menuVisible)
            isFirst = true;
    }

}
