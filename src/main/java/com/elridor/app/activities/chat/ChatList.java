/*
 * Lists the users the signed-in user has chats with. init wires a RecyclerView to an adapter that
 * was given the chatList object, opens the user table and requests the list from the server. A
 * successful non-empty reply is added to chatList and replaces the stored users, while no network,
 * a null body or a failure shows the stored users instead. Each change is made to chatList in
 * place and followed by notifyDataSetChanged, so the adapter sees the same list object.
 */
package com.elridor.app.activities.chat;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.ChatListAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.UserResult;
import com.elridor.app.model.UserResultDao;
import com.elridor.app.rest.response.ChatResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatList extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recyclerView;

    private ChatListAdapter adapter;

    private UserResultDao userResultDao;
    /**
     * Shared with the adapter; it is cleared and extended in place and never reassigned.
     */
    private ArrayList<UserResult> chatList = new ArrayList<>();

    private void init() {
        adapter = new ChatListAdapter(this, chatList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // initDao must come before the request, whose offline paths read userResultDao.
        initDao();

        // The request is made for the signed-in user's id.
        webGetChatList(String.valueOf(new MethodUtils().getUserDetail(this).getUser_id()));
    }

    private void initDao() {
        userResultDao = ((MyApp) getApplication()).getDaoSession().getUserResultDao();
    }

    private void offlineOperation() {
        // Stored users come back sorted by user_id, highest first; an empty table leaves the list
        // as it is and shows the no-connection toast.
        List<UserResult> userResultList = userResultDao.queryBuilder().orderDesc(UserResultDao.Properties.User_id).list();
        if (!userResultList.isEmpty()) {
            chatList.clear();
            chatList.addAll(new ArrayList<>(userResultList));
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * Get Chats List from Server
     */
    private void webGetChatList(String user_id) {

        // With no connection the request is skipped and the stored users are shown.
        if (!AppValidation.isInternetAvaillable(ChatList.this)) {
            offlineOperation();
            return;
        }
        //show a progress dialog
        showProgress();

        try {
            // The request carries the action name, the sect and the user id.
            Call<ChatResponse> call = MyApp.getRestClient().getWebService()
                    .getChatList("get_chat_list", getSect(ChatList.this), user_id);
            call.enqueue(new Callback<ChatResponse>() {

                @Override
                public void onResponse(Call<ChatResponse> call2, Response<ChatResponse> response) {

                    dismissProgress();

                    ChatResponse obj = response.body();
                    // A null body, which Retrofit gives for a non-success status, falls back to
                    // the stored users and shows the HTTP status message.
                    if (obj == null) {
                        offlineOperation();
                        showError("" + response.message());
                        return;
                    }

                    //if request succeeded
                    if (obj.getIsSuccess().equalsIgnoreCase("true")) {

                        // A failed or empty reply leaves both the list and the table as they are.
                        // Otherwise the reply is appended to chatList, and the whole stored table
                        // is replaced by the contents of chatList.
                        if (!obj.getChatList().isEmpty()) {
                            chatList.addAll(obj.getChatList());
                            userResultDao.deleteAll();
                            userResultDao.insertOrReplaceInTx(chatList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChatResponse> call2, Throwable error) {
                    //hide progress
                    dismissProgress();
                    // The stored users are shown before the error message.
                    offlineOperation();
                    showError(error.toString());
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call take the same fallback as a
            // failed request.
            e.printStackTrace();
            //hide progress
            dismissProgress();
            offlineOperation();
            //shows error message
            showError("" + e.getMessage());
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Closes the screen with a slide down and up transition.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar title and the up button are set again on every resume.
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(getString(R.string.title_chat));
            actionbar.setHomeButtonEnabled(true);
        }
    }
}
