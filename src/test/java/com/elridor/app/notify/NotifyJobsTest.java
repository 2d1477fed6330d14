/*
 * Robolectric tests for notifications and chat. They cover the notification list, search, pager
 * and add or edit form. They also cover Firebase pushes turned into system notifications, overlay
 * pushes that start a service or ask for permission, and chats opened from pushes or from the chat
 * list. Data is seeded and read back through MyApp's REST client, and users are registered and
 * stored with MethodUtils.saveUserDetail so the screens see a current user. Pushes go to a freshly
 * set-up MyFirebaseMessagingService, and their effects are read from the shadow
 * NotificationManager and from the intents saved in each notification's content PendingIntent.
 */
package com.elridor.app.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.chat.ChatActivity;
import com.elridor.app.activities.chat.ChatList;
import com.elridor.app.activities.database.MyDatabase;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.notification.AddNotification;
import com.elridor.app.activities.notification.NotificationActivity;
import com.elridor.app.activities.notification.NotificationDetailActivity;
import com.elridor.app.activities.organizations.detail.OrganizationDetailActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.fcm.MyFirebaseMessagingService;
import com.elridor.app.helper.AppUtils;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SimpleService;
import com.elridor.app.model.ChatResult;
import com.elridor.app.model.NotificationResult;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.UserResult;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications (list, search, pager, add/edit), pushes (general, chat, overlay, badge, plain
 * fallback) and chat.
 */
public class NotifyJobsTest extends AppTest {


    /** A text notification stored through the app's own add call, as AddNotification sends it. */
    private static void addNotification(String title, String description) throws Exception {
        // Seeds a text notification whose second title field is the title with " en" appended, and
        // asserts that the server reports success.
        assertEquals("true", MyApp.getRestClient().getWebService().addNotification(text("add_notification"), text("1"),
                text("0"), text("1"), text("1"), text(title), text(title + " en"), text(description), text(""), null)
                .execute().body().getIsSuccess());
    }

    private static List<NotificationResult> serverNotifications() throws Exception {
        return MyApp.getRestClient().getWebService().getNotificationList("get_notification_list", "1", "0", "")
                .execute().body().getNotificationList();
    }

    /** Registers through the app's make_volunteer call and stores the user as VolunteerActivity does. */
    private static UserResult register(String mobile) throws Exception {
        // The returned id becomes the stored user's id, so chat payloads and the server's chat
        // lists can be matched against it.
        int id = MyApp.getRestClient().getWebService().makeVolunteer("make_volunteer", "1", "dev", "imei", "Ravi",
                mobile, "ravi@mail.example", "Indore", "", "").execute().body().getUserId();
        UserResult user = new UserResult(id, "Ravi", "Indore", mobile, "ravi@mail.example", "", 0);
        new MethodUtils().saveUserDetail(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /**
     * Puts the JSON under the message key, delivers it to a new service instance and settles, so
     * that work the service posts has run before the assertions.
     */
    private static void push(String json) {
        Bundle data = new Bundle();
        data.putString("message", json);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        settle();
    }

    /**
     * Every notification posted so far, as recorded by the shadow NotificationManager.
     */
    private static List<Notification> shown() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * When a PendingIntent saves several intents, the last one is the activity that ends up on
     * top, so that is the one the tests inspect.
     */
    private static Intent opened(Notification n) {
        Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void browseAndSearchNotifications() throws Exception {
        addNotification("Pooja timing", "Morning pooja at 7");
        addNotification("Camp", "Eye camp on Sunday");
        NotificationActivity screen = start(NotificationActivity.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycleview);
        // The list loads asynchronously, so its count is waited for. onQueryTextSubmit is then
        // called directly, and only the matching row remains after the search result arrives.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        screen.onQueryTextSubmit("Pooja");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Pooja timing", ((TextView) row(list, 0).findViewById(R.id.tv_notification_title)).getText().toString());
    }

    @Test
    public void readNotificationInPager() throws Exception {
        addNotification("Pooja timing", "Morning pooja at 7");
        NotificationActivity screen = start(NotificationActivity.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Clicking a row requests PagerActivity. The test starts that intent itself and settles so
        // the page binds before its fields are read.
        row(list, 0).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), next.getComponent().getClassName());
        PagerActivity pager = start(PagerActivity.class, next);
        settle();
        assertEquals("Pooja timing", text(pager, R.id.tv_notification_title));
        assertEquals("Morning pooja at 7", text(pager, R.id.tv_notification_detail));
    }

    @Test
    public void adminAddsNotification() throws Exception {
        signIn(1, "5550100300");
        NotificationActivity list = start(NotificationActivity.class);
        // After signIn(1, ...), clicking the add action requests AddNotification, and the test
        // starts that intent itself.
        shadowOf(list).clickMenuItem(R.id.action_add_new);
        Intent next = shadowOf(list).getNextStartedActivity();
        AddNotification add = start(AddNotification.class, next);
        final Spinner type = (Spinner) add.findViewById(R.id.spinner_file_type);
        // The file-type spinner fills asynchronously with six entries, and selections are made
        // only after they arrive.
        waitFor(() -> type.getCount() == 6);

        ((EditText) add.findViewById(R.id.et_title_english)).setText("Camp");
        ((EditText) add.findViewById(R.id.et_description)).setText("Eye camp on Sunday");
        // The English title and description are filled but the main title is empty, so submit sets
        // the required-field error on the title layout.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(add.getString(R.string.err_field_required),
                String.valueOf(((android.support.design.widget.TextInputLayout) add.findViewById(R.id.layout_title)).getError()));

        ((EditText) add.findViewById(R.id.et_title)).setText("शिविर");
        // Selecting position 1 and submitting stores notification_type 1 on the server, as the
        // assertions below check.
        type.setSelection(1);
        settle();
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        NotificationResult stored = serverNotifications().get(0);
        assertEquals("शिविर", stored.getTitle());
        assertEquals(1, stored.getNotification_type());
    }

    @Test
    public void addNotificationTypeRules() {
        signIn(1, "5550100300");
        AddNotification add = start(AddNotification.class);
        final Spinner type = (Spinner) add.findViewById(R.id.spinner_file_type);
        waitFor(() -> type.getCount() == 6);
        ((EditText) add.findViewById(R.id.et_title)).setText("शिविर");
        ((EditText) add.findViewById(R.id.et_title_english)).setText("Camp");
        ((EditText) add.findViewById(R.id.et_description)).setText("Eye camp");

        // With every text field filled, submit checks the type. No selection gives the
        // select-file-type toast. Position 3 is refused with the text-or-image message. Position 2
        // passes the type check but needs a file, so the select-file toast appears. None of these
        // closes the form.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(add.getString(R.string.select_file_type), ShadowToast.getTextOfLatestToast());
        type.setSelection(3);
        settle();
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("You can send only text or image type notification.", ShadowToast.getTextOfLatestToast());
        type.setSelection(2);
        settle();
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(add.getString(R.string.select_file), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void adminEditsNotificationFromPager() throws Exception {
        addNotification("Pooja timing", "Morning pooja at 7");
        signIn(1, "5550100300");
        NotificationActivity screen = start(NotificationActivity.class);
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        PagerActivity pager = start(PagerActivity.class, shadowOf(screen).getNextStartedActivity());
        settle();
        // The edit action opens AddNotification, whose title is filled asynchronously from the
        // existing notification; the test waits for it before overwriting.
        shadowOf(pager).clickMenuItem(R.id.action_edit);

        AddNotification edit = start(AddNotification.class, shadowOf(pager).getNextStartedActivity());
        final EditText title = (EditText) edit.findViewById(R.id.et_title);
        waitFor(() -> "Pooja timing".equals(title.getText().toString()));
        title.setText("Pooja timing changed");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        List<NotificationResult> stored = serverNotifications();
        // A single stored notification shows that the edit updated the existing one instead of
        // adding another.
        assertEquals(1, stored.size());
        assertEquals("Pooja timing changed", stored.get(0).getTitle());
    }

    @Test
    public void generalPushOpensNotificationAndResetsBadge() throws Exception {
        addNotification("Pooja timing", "Morning pooja at 7, then pravachan at 9");
        // Both pushes carry flag 1; each posts a system notification, and together they raise the
        // stored badge count to two.
        push("{\"flag\":1,\"notification_id\":7,\"notification_type\":1,\"title\":\"Pooja timing\","
                + "\"description\":\"Morning pooja at 7\",\"photo\":\"\",\"date_time\":\"2024-01-01 10:00:00\"}");
        push("{\"flag\":1,\"notification_id\":8,\"notification_type\":1,\"title\":\"Camp\","
                + "\"description\":\"Eye camp\",\"photo\":\"\",\"date_time\":\"2024-01-01 11:00:00\"}");
        assertEquals(2, AppUtils.getPrefrenceInt(AppUtils.KEY_NOTIFCOUNT, RuntimeEnvironment.getApplication()));
        Notification first = null;
        // The first push's notification is picked out by its title, so the test does not rely on
        // the order of shown().
        for (Notification n : shown())
            if ("Pooja timing".equals(n.extras.getString(Notification.EXTRA_TITLE))) first = n;
        assertNotNull(first);

        Intent intent = opened(first);
        assertEquals(NotificationDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the detail screen resets the badge count to zero.
        NotificationDetailActivity detail = start(NotificationDetailActivity.class, intent);
        assertEquals(0, AppUtils.getPrefrenceInt(AppUtils.KEY_NOTIFCOUNT, RuntimeEnvironment.getApplication()));
        // The push carried only the short description; the pravachan text exists only in the
        // seeded server notification, so btn_more must load it, and the test waits for it.
        detail.findViewById(R.id.btn_more).performClick();
        waitFor(() -> text(detail, R.id.tv_description).contains("pravachan"));
    }

    @Test
    public void pushWithoutDataShowsPlainNotification() {
        // The bundle has no message key, only the gcm.notification title and body, yet exactly one
        // notification with that title is posted.
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Pravachan");
        message.putString("gcm.notification.body", "Today at 9");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        assertEquals(1, shown().size());
        assertEquals("Pravachan", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void overlayPushAsksPermissionThenShowsBubble() {
        String json = "{\"flag\":2,\"notification_id\":9,\"notification_type\":1,\"title\":\"Camp\",\"description\":\"Eye camp\"}";
        // Overlay pushes with flag 2 depend on the overlay permission. Without it, the
        // manage-overlay settings screen starts and no service does. With it, SimpleService starts
        // and receives the exact JSON under message.
        ShadowSettings.setCanDrawOverlays(false);
        push(json);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        push(json);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SimpleService.class.getName(), service.getComponent().getClassName());
        assertEquals(json, service.getStringExtra("message"));
    }

    @Test
    public void chatPushOpensChatAndReachesOpenChat() throws Exception {
        UserResult me = register("5550100400");
        // The chat payload prefix is completed twice with different messages. receiver_id is the
        // registered user's id, and sender_id 1 carries the name Admin.
        String from = "{\"flag\":0,\"sender_id\":1,\"receiver_id\":" + me.getUser_id() + ",\"chat_type\":1,"
                + "\"name\":\"Admin\",\"city\":\"Bhopal\",\"mobile\":\"5550100100\",\"email\":\"support@mail.example\","
                + "\"photo\":\"\",\"date_time\":\"2024-01-01 10:00:00\",\"chat_msg\":";
        push(from + "\"Jai Jinendra\"}");
        Intent intent = opened(shown().get(0));
        // The notification's intent carries Flag 1 and opens ChatActivity, which already lists the
        // pushed message without any wait.
        assertEquals(1, intent.getIntExtra("Flag", -1));
        ChatActivity chat = start(ChatActivity.class, intent);
        final ListView messages = (ListView) chat.findViewById(R.id.listView);
        assertEquals(1, messages.getAdapter().getCount());

        // a message arriving while this chat is open is shown in it
        push(from + "\"Are you coming?\"}");
        // The second message reaches the open chat asynchronously, so its count is waited for
        // rather than asserted.
        waitFor(() -> messages.getAdapter().getCount() == 2);
    }

    @Test
    public void chatWithAdminFromChatList() throws Exception {
        UserResult me = register("5550100400");
        MainActivity main = start(MainActivity.class);
        settle();
        // The chat button is clicked in whichever attached fragment is a HomeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) f.getView().findViewById(R.id.fab_chat).performClick();
        ChatList chatList = start(ChatList.class, shadowOf(main).getNextStartedActivity());
        final RecyclerView users = (RecyclerView) chatList.findViewById(R.id.recycleview);
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        row(users, 0).performClick();
        ChatActivity chat = start(ChatActivity.class, shadowOf(chatList).getNextStartedActivity());
        ListView messages = (ListView) chat.findViewById(R.id.listView);

        // Send with an empty box adds nothing. After typing, one message shows and one is stored
        // in MyDatabase for this user's id and partner 1.
        chat.findViewById(R.id.buttonSend).performClick();
        assertEquals(0, messages.getAdapter().getCount());
        ((EditText) chat.findViewById(R.id.chatText)).setText("Jai Jinendra");
        chat.findViewById(R.id.buttonSend).performClick();
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals(1, new MyDatabase().getChatMessages(chat, me.getUser_id(), 1).size());
        // settle lets the send finish, after which the server's chat list for user 1 has this user
        // first.
        settle();
        // the admin now sees this user among their chats
        List<UserResult> adminChats = MyApp.getRestClient().getWebService().getChatList("get_chat_list", "1", "1")
                .execute().body().getChatList();
        assertEquals(me.getUser_id(), adminChats.get(0).getUser_id());
    }

    @Test
    public void callEmailAndSmsChatPartner() throws Exception {
        register("5550100400");
        ChatList chatList = start(ChatList.class);
        final RecyclerView users = (RecyclerView) chatList.findViewById(R.id.recycleview);
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        row(users, 0).performClick();
        ChatActivity chat = start(ChatActivity.class, shadowOf(chatList).getNextStartedActivity());

        // Call starts a tel: intent directly, while email and SMS start a wrapping intent whose
        // EXTRA_INTENT holds the real one.
        shadowOf(chat).clickMenuItem(R.id.action_call);
        assertEquals("tel:5550100100", shadowOf(chat).getNextStartedActivity().getDataString());
        shadowOf(chat).clickMenuItem(R.id.action_email);
        Intent email = shadowOf(chat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
        shadowOf(chat).clickMenuItem(R.id.action_sms);
        Intent sms = shadowOf(chat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("5550100100", sms.getStringExtra("address"));
    }

    @Test
    public void chatPartnersAreNotShownAsAnOrganizationsPosterOffline() throws Exception {
        UserResult me = register("5550100400");
        ChatList chatList = start(ChatList.class);
        final RecyclerView users = (RecyclerView) chatList.findViewById(R.id.recycleview);
        waitFor(() -> users.getAdapter().getItemCount() == 1); // the admin, now cached
        // The organization is built with the registered user's own id as its poster.
        OrganizationResult org = new OrganizationResult(5, me.getUser_id(), 6, "Jain Library", "Books", "Old books", "",
                "", "Main road", "Indore", "Indore", "MP", "5550100400", "lib@mail.example", "", 0, 0, "0", "2024-01-01");

        // The network is removed first, and ShadowAlertDialog is reset before the tap so any
        // dialog seen afterwards came from the tap. None appears, and the no-internet toast is
        // shown instead.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        OrganizationDetailActivity detail = start(OrganizationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganizationDetailActivity.class).putExtra("OrganizationResult", org));
        settle();
        ShadowAlertDialog.reset();
        detail.findViewById(R.id.iv_org_user).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(detail.getString(R.string.v_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachChatNotificationOpensItsSender() {
        String msg = "{\"flag\":0,\"sender_id\":%d,\"receiver_id\":42,\"chat_type\":1,\"name\":\"%s\",\"city\":\"Bhopal\","
                + "\"mobile\":\"5550100100\",\"email\":\"a@mail.example\",\"photo\":\"\",\"date_time\":\"2024-01-01 10:00:00\",\"chat_msg\":\"Hi\"}";
        // Two chat pushes differ only by sender and name. The notification with id 1 still opens
        // sender 1's ChatResult after sender 7's push, so each sender's notification keeps its own
        // intent.
        push(String.format(msg, 1, "Admin"));
        push(String.format(msg, 7, "Ravi"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, ((ChatResult) opened(shadowOf(nm).getNotification(1)).getSerializableExtra("ChatResult")).getSender_id());
    }
}
