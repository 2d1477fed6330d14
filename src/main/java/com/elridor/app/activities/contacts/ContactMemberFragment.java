/*
 * Shows contacts in a two-column grid, filled from a web call and cached in a local DAO table.
 * When there is no connection, or the call fails or throws, it falls back to the cached rows
 * sorted by Sno. onViewCreated must build the adapter over contactList and run initDao before
 * webGetContacts, because both the online path and the offline path use contactResultDao and
 * notify the adapter. The options menu adds an item that opens AddContact, but only once user
 * details exist.
 */
package com.elridor.app.activities.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.ContactResult;
import com.elridor.app.model.ContactResultDao;
import com.elridor.app.rest.response.ContactResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactMemberFragment extends BaseFragment {

    /**
     * Filled by the view binder in onCreateView and set to null on unbind.
     */
    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    private CommonAdapter adapter;

    /**
     * Handed to the adapter in onViewCreated and only ever changed in place, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ContactResult> contactList = new ArrayList<>();

    private ContactResultDao contactResultDao;

    /**
     * Needs an attached activity whose application is a MyApp, because it reaches the DAO through
     * the app's session.
     */
    private void initDao() {
        MyApp app = (MyApp) getActivity().getApplication();
        contactResultDao = app.getDaoSession().getContactResultDao();

    }

    private void offlineOperation() {
        // Reads the whole cached table in ascending Sno order.
        List<ContactResult> dbContact = contactResultDao.queryBuilder().orderAsc(ContactResultDao.Properties.Sno).list();
        // With an empty cache the list is left as it is and only a connection toast is shown.
        if (!dbContact.isEmpty()) {
            contactList.clear();
            contactList.addAll(new ArrayList<>(dbContact));
            adapter.notifyDataSetChanged();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /*
    WEB SERVICE CALL*/
    private void webGetContacts() {
        // With no connection the web call is skipped and no progress is shown, so the cache is the
        // only source.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            // Sends the action name "get_contacts" with the activity's sect value, and handles the
            // reply asynchronously.
            MyApp.getRestClient().getWebService().getContactList("get_contacts", ((BaseActivity) getActivity()).getSect(getActivity())).enqueue(new Callback<ContactResponse>() {
                @Override
                public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
                    dismissProgress();
                    ContactResponse cRes = response.body();
                    // A missing body ends the callback quietly, so the list and the cache stay as
                    // they were.
                    if (cRes == null) {
                        return;
                    }
                    // Only a reply whose success flag equals "true", ignoring case, with a
                    // non-empty list changes anything. The new contacts are appended to
                    // contactList, and the table is then wiped and refilled with whatever
                    // contactList holds.
                    if (cRes.getIsSuccess().equalsIgnoreCase("true") && !cRes.getContactList().isEmpty()) {
                        contactList.addAll(cRes.getContactList());
                        //store to db
                        contactResultDao.deleteAll();
                        // The whole list is written in a single transaction.
                        contactResultDao.insertOrReplaceInTx(contactList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ContactResponse> call, Throwable t) {
                    dismissProgress();
                    // The fragment may have been detached by the time the callback runs, and
                    // offlineOperation and the cast below both need the activity.
                    if (getActivity() == null)
                        return;
                    offlineOperation();
                    ((BaseActivity) getActivity()).showError(t.toString());

                }
            });
        } catch (Exception e) {
            // Covers failures thrown while the call is built or enqueued, before any callback
            // runs, and handles them like a failed call.
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates menu_add and passes the menu and the add item's id to the activity's
        // showMenuForAdmin.
        getActivity().getMenuInflater().inflate(R.menu.menu_add, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.recycle_view, container,
                false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_new) {
            // With no stored user details, a dialog is shown and the click is consumed without
            // opening the add screen.
            if (new MethodUtils().getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }
            Intent newActivity = new Intent(getActivity(), com.elridor.app.activities.contacts.AddContact.class);
            startActivity(newActivity);
            // Replaces the default transition with slide-in and slide-out animations.
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            return true;
        }
        // Items other than the add action go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before any data arrives so that later loads only need to notify
        // it.
        adapter = new CommonAdapter(getActivity(), R.layout.inflater_contact_tab, contactList);
        recyclerView.setAdapter(adapter);
        // Lays the items out in two columns.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must come before webGetContacts, since both its offline and online paths use
        // contactResultDao.
        initDao();
        webGetContacts();
    }
}
