/*
 * Runs a one-to-one chat with a single peer whose details come from the launching intent, either a
 * user from the chat list or a notified message. Stored messages are loaded into an adapter-backed
 * list that always scrolls to the bottom; a sent message is shown, stored locally and posted to
 * the server, in that order. Incoming push messages reach the screen through the static
 * setNewChatToList, which uses activeChat, set in onResume and cleared in onDestroy, and adds a
 * message only when it comes from the current peer. The options menu calls, mails or texts that
 * peer.
 */
package com.elridor.app.activities.chat;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.database.MyDatabase;
import com.elridor.app.adapter.ChatArrayAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.WebUtils;
import com.elridor.app.model.ChatResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends BaseActivity {

    /**
     * Values of the intent's Flag extra; they decide whether init reads a UserResult extra or a
     * ChatResult extra.
     */
    public static final int FLAG_FROM_CHAT_LIST = 0, FLAG_FROM_NOTIFICATION_CLICK = 1;

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.chatText)
    EditText chatText;
    @Bind(R.id.buttonSend)
    ImageButton sendButton;

    /**
     * Static so that setNewChatToList, called without an instance, can reach the adapter and peer
     * id. Holds the most recently resumed ChatActivity until it is destroyed.
     */
    private static ChatActivity activeChat;

    private ChatArrayAdapter chatArrayAdapter;

    /**
     * The signed-in user's id, re-read from stored user details in each init; it is static, so all
     * instances share one value.
     */
    private static long sender_id;

    /**
     * The peer's user id; it selects the stored conversation and filters incoming notifications.
     */
    private long oher_user_id;

    /**
     * Peer details: name and place fill the action bar, call holds the phone number used for
     * calling and SMS, and email is used for mail.
     */
    private String name, place, call, email;

    private void init() {
        // Set before the extras check, so the signed-in id is read even when init returns early.
        sender_id = new MethodUtils().getUserDetail(this).getUser_id();

        // Without extras init stops here, leaving the adapter, the listeners and the action bar
        // unset.
        if (getIntent().getExtras() == null)
            return;

        // An unrecognised flag sets no peer details, and oher_user_id keeps its default value.
        if (getIntent().getExtras().getInt("Flag") == FLAG_FROM_CHAT_LIST) {
            UserResult userResult = (UserResult) getIntent().getExtras().getSerializable("UserResult");
            oher_user_id = userResult.getUser_id();
            name = userResult.getName();
            place = userResult.getCity();
            call = userResult.getMobile();
            email = userResult.getEmail();
        } else if (getIntent().getExtras().getInt("Flag") == FLAG_FROM_NOTIFICATION_CLICK) {
            // From a notification, the peer is the sender of the notified message.
            ChatResult chatResult = (ChatResult) getIntent().getExtras().getSerializable("ChatResult");
            oher_user_id = chatResult.getSender_id();
            name = chatResult.getName();
            place = chatResult.getCity();
            call = chatResult.getMobile();
            email = chatResult.getEmail();
        }

        chatArrayAdapter = new ChatArrayAdapter(ChatActivity.this, R.layout.inflater_chat_message);
        listView.setAdapter(chatArrayAdapter);

        chatText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter sends; since sendChatMessage always returns true,
                // Enter is consumed and never adds a newline, even when the field is empty.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return sendChatMessage();
                }
                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendChatMessage();
            }
        });

        // Always-scroll transcript mode keeps newly added rows in view.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(chatArrayAdapter);

        //to scroll the list view to bottom on data change
        chatArrayAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Moves the selection to the last row each time the adapter's data changes.
                listView.setSelection(chatArrayAdapter.getCount() - 1);
            }
        });

        // Loaded after the observer is registered, so the initial history also ends scrolled to
        // the bottom.
        setListFromLocalDatabase();

        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(name);
            actionbar.setSubtitle(place);
            actionbar.setHomeButtonEnabled(true);
        }
        setInputScroll(R.id.chatText);
    }

    private boolean sendChatMessage() {
        // Empty text sends nothing, but the method still returns true.
        if (!TextUtils.isEmpty(chatText.getText())) {

            ChatResult chatResult = new ChatResult();

            chatResult.setSender_id(sender_id);
            chatResult.setReceiver_id(oher_user_id);
            // Type 1 is the only chat type sent from here; the same value goes to the server
            // below.
            chatResult.setChat_type(1);
            chatResult.setChat_msg(chatText.getText().toString());
            // The timestamp is epoch milliseconds stored as a string.
            chatResult.setDate_time("" + System.currentTimeMillis());

            // Shown and stored locally before the network call, so the message appears and is kept
            // even when webSubmitChat finds no connection and only shows a toast.
            chatArrayAdapter.add(chatResult);

            new MyDatabase().insertChat(ChatActivity.this, chatResult);

            webSubmitChat(String.valueOf(sender_id), String.valueOf(oher_user_id), String.valueOf(1),
                    chatText.getText().toString());
            // Cleared last, after the text has been read for both the stored row and the request.
            chatText.setText("");
        }
        return true;
    }

    private void setListFromLocalDatabase() {
        // Fills the adapter with the stored messages between the signed-in user and the peer, in
        // the order MyDatabase returns them.
        for (ChatResult msg : new MyDatabase().getChatMessages(ChatActivity.this, sender_id, oher_user_id)) {
            chatArrayAdapter.add(msg);
        }
    }

    /**
     * Parses a push payload into a ChatResult and appends it only when a chat screen is registered
     * and its peer sent the message; a message from user 42 is dropped while the open chat is with
     * user 7. Parse errors are printed and otherwise ignored.
     */
    public static void setNewChatToList(Context context, String message) {
        try {
            ChatResult newChatResult = WebUtils.getChatNotificationDetail(message);

            // Read once into a local, so the null check and the append use the same activity.
            ChatActivity chat = activeChat;
            if (chat != null && chat.oher_user_id == newChatResult.getSender_id()) {
                chat.chatArrayAdapter.add(newChatResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***** Submit chat message to Server ******/
    private void webSubmitChat(String sender_id, String reciever_id, String chat_type, String message) {

        // Without a connection the message is not sent and not retried; it stays only in the local
        // database.
        if (!AppValidation.isInternetAvaillable(ChatActivity.this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        try {
            Call<CommonResponse> call = MyApp.getRestClient().getWebService()
                    .submitChat("submit_chat", sender_id, reciever_id, chat_type, message);
            call.enqueue(new Callback<CommonResponse>() {

                @Override
                public void onResponse(Call<CommonResponse> call2, Response<CommonResponse> response) {

                    dismissProgress();

                    CommonResponse obj = response.body();
                    // A null body, which Retrofit gives for a non-success HTTP status, is ignored
                    // without any message.
                    if (obj == null)
                        return;

                    //if error occured
                    if (!obj.getIsSuccess().equalsIgnoreCase("true")) {
                        //shows error message
                        showAlert(ChatActivity.this, obj.getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call2, Throwable error) {
                    //hide progress
                    dismissProgress();
                    showError(error.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            //hide progress
            dismissProgress();
            //shows error message
            showError("" + e.getMessage());
        }
    }

    /**
     * ButterKnife.bind must run before init, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the target for incoming messages while it is in front.
        activeChat = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no other chat screen has resumed since, so destroying an older instance
        // does not unregister a newer one.
        if (activeChat == this) {
            activeChat = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_call:
                // Call and SMS both use the peer's mobile number; the SMS starts with an empty
                // body.
                MethodUtils.mCall(ChatActivity.this, call);
                return true;

            case R.id.action_email:
                MethodUtils.mEmail(ChatActivity.this, email);
                return true;

            case R.id.action_sms:
                MethodUtils.mSMS(ChatActivity.this, call, "");
                return true;

            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
