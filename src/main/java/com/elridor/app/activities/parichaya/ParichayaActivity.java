/*
 * Shows a paged two-column grid of saint profiles, with search and an admin-only add action.
 * webGetParichaya fetches one page for an offset, a query and getSect's value, appends it to
 * parichayaList, and mirrors it into a local DAO cache. offlineOperation searches that cache by
 * name when offline or when nothing could be loaded. Scrolling near the end calls
 * loadNextDataFromApi, which adds a null placeholder row and requests the next offset. A submitted
 * or cleared search bumps requestGeneration, empties the list and restarts at offset 0, so late
 * replies to the old query are dropped.
 */
package com.elridor.app.activities.parichaya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintParichayaResult;
import com.elridor.app.model.SaintParichayaResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.ParichayaResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParichayaActivity extends BaseActivity implements SearchView.OnQueryTextListener {

	@Bind(R.id.recycleview) RecyclerView recycleView;

	private SaintParichayaResultDao saintParichayaResultDao;
	private CommonAdapter adapter;
	private ArrayList<SaintParichayaResult> parichayaList = new ArrayList<>();

	private String search = "";
	/**
	 * While true, loadNextDataFromApi does nothing; only a successful, non-empty page can clear
	 * it, so paging stops after an empty or failed reply.
	 */
	private boolean isLoading = true;
	/**
	 * Makes onQueryTextChange swallow exactly one empty query, the first.
	 */
	private boolean isFirst = true;
	/**
	 * Each request captures this value, and its callbacks ignore the reply once a new search has
	 * changed it.
	 */
	private int requestGeneration = 0;

	private void init() {
		adapter = new CommonAdapter<SaintParichayaResult>(this, R.layout.inflater_parichaya, parichayaList);
		recycleView.setAdapter(adapter);
		recycleView.setLayoutManager(new GridLayoutManager(this, 2));
		recycleView.setItemAnimator(new DefaultItemAnimator());
		// The cast works because GridLayoutManager extends LinearLayoutManager.
		EndlessRecyclerViewScrollListener reScroll = new EndlessRecyclerViewScrollListener((LinearLayoutManager)recycleView.getLayoutManager()) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// The next offset is the current row count, so 20 loaded rows request offset "20".
				loadNextDataFromApi(parichayaList.size());
			}
		};
		recycleView.addOnScrollListener(reScroll);
		initDao();
		// The first load always asks for offset "0" with an empty search.
		webGetParichaya(String.valueOf(parichayaList.size()), search);
	}

	private void initDao() {
		saintParichayaResultDao = ((MyApp)getApplication()).getDaoSession().getSaintParichayaResultDao();
	}

	private void offlineOperation(String query) {
		// A "%query%" LIKE on either name field, ordered by Saint_id; an empty query gives "%%",
		// which matches any non-null name.
		List<SaintParichayaResult> list = saintParichayaResultDao.queryBuilder().whereOr(
				SaintParichayaResultDao.Properties.Name.like("%" + query + "%"),
				SaintParichayaResultDao.Properties.Name_english.like("%" + query + "%")).orderAsc(SaintParichayaResultDao.Properties.Saint_id).list();
		if (!list.isEmpty()) {
			// The cached rows replace the whole list, placeholder included.
			parichayaList.clear();
			parichayaList.addAll(new ArrayList<>(list));
			adapter.notifyDataSetChanged();
		} else {
			showToast(getString(R.string.v_internet_connection));
		}
	}

	// Removes the null placeholder item shown while the next page loads.
	private void removeMoreLoader() {
		if (!parichayaList.isEmpty()) {
			// remove(null) drops only the first null, which is enough since isLoading allows one
			// placeholder at a time.
			parichayaList.remove(null);
			adapter.notifyDataSetChanged();
		}
	}

	private void webGetParichaya(final String offset, final String query) {
		if (!AppValidation.isInternetAvaillable(this)) {
			offlineOperation(query);
			// isLoading stays true here, so scrolling will not keep retrying while offline.
			removeMoreLoader();
			return;
		}
		// The dialog is shown only for an empty grid; later pages rely on the placeholder row
		// instead.
		if (parichayaList.isEmpty()) {
			showProgress();
		}
		final int generation = requestGeneration;
		try {
			Call<ParichayaResponse> call = MyApp.getRestClient().getWebService().getParichayaList("get_saint_parichaya_list", getSect(ParichayaActivity.this), offset, query);
			call.enqueue(new Callback<ParichayaResponse>() {
				@Override
				public void onResponse(Call<ParichayaResponse> call, Response<ParichayaResponse> response) {
					// A stale reply returns without touching the dialog or the list, which the
					// newer request now owns.
					if (generation != requestGeneration) {
						return;
					}
					dismissProgress();
					// The placeholder goes before new rows are appended, so they follow the real
					// items.
					removeMoreLoader();
					ParichayaResponse parichayaResponse = response.body();
					if (parichayaResponse != null && parichayaResponse.getIsSuccess().equalsIgnoreCase("true") && !parichayaResponse.getParichayaList().isEmpty()) {
						parichayaList.addAll(parichayaResponse.getParichayaList());
						// Only a fresh unfiltered first page empties the cache. insertOrReplaceInTx
						// then stores the whole list, replacing rows that share a key.
						if (offset.equalsIgnoreCase("0") && TextUtils.isEmpty(query)) {
							saintParichayaResultDao.deleteAll();
						}
						saintParichayaResultDao.insertOrReplaceInTx(parichayaList);
						adapter.notifyDataSetChanged();
						// The check is on the total count, not on this page: with PAGINATION at
						// 20, a first page of 12 leaves isLoading true and no further page is ever
						// requested.
						if (parichayaList.size() >= AppConstants.PAGINATION) {
							isLoading = false;
						}
					}
				}

				@Override
				public void onFailure(Call<ParichayaResponse> call, Throwable e) {
					if (generation != requestGeneration) {
						return;
					}
					dismissProgress();
					// The cache is used only when nothing is shown, so a failed later page keeps
					// the rows already loaded.
					if (parichayaList.isEmpty()) {
						offlineOperation(query);
					}
					removeMoreLoader();
					showError(e.toString());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			dismissProgress();
			if (parichayaList.isEmpty()) {
				offlineOperation(query);
			}
			removeMoreLoader();
			showError("" + e.getMessage());
		}
	}

	public void loadNextDataFromApi(int offset) {
		// With loading free, the placeholder is appended at index offset, which equals the old
		// size, and isLoading is set until the reply decides again.
		if (!isLoading) {
			parichayaList.add(null);
			adapter.notifyItemInserted(offset);
			webGetParichaya(String.valueOf(offset), search);
			isLoading = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recycle_view);
		ButterKnife.bind(this);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.title_saint_parichay));
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_menu_add, menu);
		MenuItem searchItem = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		searchView.setOnQueryTextListener(this);
		showMenuForAdmin(menu, R.id.action_add_new);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
				return true;
			case R.id.action_add_new:
				UserResult user = new MethodUtils().getUserDetail(this);
				// With no stored user, the not_volunteer dialog appears instead of the add screen.
				if (user == null) {
					showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
					return true;
				}
				startActivity(new Intent(ParichayaActivity.this, AddParichaya.class));
				overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		search = query;
		// A new search restarts paging from offset 0.
		requestGeneration++;
		parichayaList.clear();
		adapter.notifyDataSetChanged();
		// Paging stays blocked until the new first page comes back.
		isLoading = true;
		webGetParichaya(String.valueOf(parichayaList.size()), search);
		// Returning false lets the SearchView also carry out its default submit action.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		// Non-empty typing is ignored; a search runs only on submit.
		if (TextUtils.isEmpty(query)) {
			// The first empty query arrives when the search view is set up; ignore it.
			if (isFirst) {
				isFirst = false;
			} else {
				// Clearing the text after that first call reloads the unfiltered list from offset
				// 0.
				search = "";
				requestGeneration++;
				parichayaList.clear();
				adapter.notifyDataSetChanged();
				isLoading = true;
				webGetParichaya(String.valueOf(parichayaList.size()), search);
			}
		}
		return false;
	}
}
