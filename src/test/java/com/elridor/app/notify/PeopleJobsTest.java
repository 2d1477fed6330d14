/*
 * Drives the volunteer, feedback, contact, live TV, site and feed screens through Robolectric as a
 * user would. Each test seeds server data through ws(), starts a screen with start(), types into
 * fields and clicks. It then checks the intents the screen fired, the error on an input layout,
 * toasts and alerts, or what the server holds afterwards. Screens that load asynchronously are
 * awaited with waitFor or settle before their rows or dialogs are read. The admin editor tests
 * share one sequence: open the list, reach the editor from the menu or a row, trigger each
 * validation in turn, pick a photo with pickPhoto, submit, wait for the editor to finish, then
 * read the record back from the server.
 */
package com.elridor.app.notify;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.contacts.AddContact;
import com.elridor.app.activities.contacts.ContactActivity;
import com.elridor.app.activities.contacts.ContactUsFragment;
import com.elridor.app.activities.feedback.FeedbackActivity;
import com.elridor.app.activities.livetv.AddLiveTV;
import com.elridor.app.activities.livetv.LiveTVActivity;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.main.PostFragment;
import com.elridor.app.activities.sites.AddSite;
import com.elridor.app.activities.sites.SiteActivity;
import com.elridor.app.activities.usernews.AddUserNews;
import com.elridor.app.activities.volunteers.VolunteerActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.storeimage.ImageStorage;
import com.elridor.app.model.ContactResult;
import com.elridor.app.model.LiveTVResult;
import com.elridor.app.model.SiteResult;
import com.elridor.app.model.UserResult;
import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Volunteer sign-up and profile, feedback, contacts, live TV, important sites and the feed's
 * add-post button.
 */
public class PeopleJobsTest extends AppTest {

    /**
     * Waits until the list's adapter reports exactly rows items, so callers can address rows 0 to
     * rows-1 by index; a list that settles at any other count never satisfies the wait.
     */
    private static RecyclerView listOf(Activity a, final int rows) {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Picks a photo from the gallery through the screen's photo dialog and the crop screen. */
    private static void pickPhoto(Activity a, int buttonId) throws Exception {
        // Granted first so that any permission check the screen makes before opening its photo
        // chooser sees these permissions as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 30 by 30 PNG is written to the cache directory, so the file Uri returned as both
        // the gallery result and the crop result points at image data that can be decoded.
        File file = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        a.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The screen may show either the framework AlertDialog or the support-library one; both
        // expose their option list, and casting to the wrong class would throw ClassCastException.
        ListView options = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        options.performItemClick(null, 0, 0); // gallery
        // Requests are taken from the for-result queue in launch order: the gallery request first,
        // and the crop request only after the gallery result has been delivered.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop answer carries the same Uri under the extra key the screen reads as the cropped
        // image.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", uri));
    }

    /**
     * Returns the first fragment of the given type attached to the activity's support fragment
     * manager. Tests call settle() first so the tabs are attached; if none matches, the test fails
     * with an AssertionError naming the class.
     */
    private static <T extends Fragment> T tab(android.support.v4.app.FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void becomeVolunteerFromChatButton() {
        // The chat button answers with a dialog, and accepting it starts the volunteer form; the
        // test checks that intent's component, then starts the form from that same intent.
        MainActivity main = start(MainActivity.class);
        settle();
        tab(main, HomeFragment.class).getView().findViewById(R.id.fab_chat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VolunteerActivity.class.getName(), next.getComponent().getClassName());

        VolunteerActivity volunteer = start(VolunteerActivity.class, next);
        type(volunteer, R.id.et_name, "Ravi Jain");
        type(volunteer, R.id.et_mobile, "5550100500");
        // With name and mobile filled but city empty, submission stops at the city's
        // required-field error.
        volunteer.findViewById(R.id.btn_submit).performClick();
        assertEquals(volunteer.getString(R.string.err_field_required), error(volunteer, R.id.layout_city));
        type(volunteer, R.id.et_city, "Indore");
        volunteer.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && alert().equals("Registered"));
        UserResult user = new MethodUtils().getUserDetail(volunteer);
        assertEquals("5550100500", user.getMobile());
        // The registration result is read back through MethodUtils.getUserDetail on the app
        // context: the new id and an admin flag of 0.
        assertEquals(2, user.getUser_id());
        assertEquals(0, user.getIs_admin());
    }

    @Test
    public void volunteerMobileRules() {
        VolunteerActivity volunteer = start(VolunteerActivity.class);
        type(volunteer, R.id.et_name, "Ravi Jain");
        type(volunteer, R.id.et_city, "Indore");
        // Both numbers are rejected: the first has ten digits but starts with 0, the second has
        // only nine digits; each one shows the mobile error by itself.
        for (String wrong : new String[]{"0555010050", "555010050"}) {
            type(volunteer, R.id.et_mobile, wrong);
            volunteer.findViewById(R.id.btn_submit).performClick();
            assertEquals(volunteer.getString(R.string.err_msg_mobile), error(volunteer, R.id.layout_mobile));
        }
        // settle runs any pending work, so the null check shows that neither rejected number
        // reached the registration alert.
        settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void updateOwnProfile() throws Exception {
        // Signed in as the super admin, the form opens prefilled with that mobile number and makes
        // the field unfocusable, so it cannot be edited.
        UserResult user = signIn(1, SUPER_ADMIN);
        VolunteerActivity volunteer = start(VolunteerActivity.class);
        assertEquals(SUPER_ADMIN, ((EditText) volunteer.findViewById(R.id.et_mobile)).getText().toString());
        assertFalse(volunteer.findViewById(R.id.et_mobile).isFocusable());
        type(volunteer, R.id.et_city, "");
        volunteer.findViewById(R.id.btn_submit).performClick();
        assertEquals(volunteer.getString(R.string.err_field_required), error(volunteer, R.id.layout_city));
        type(volunteer, R.id.et_city, "Sagar");
        pickPhoto(volunteer, R.id.btn_image);
        volunteer.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> alert().equals("Registered"));
        // The new city is read back from the server record for the signed-in user's id, not only
        // from the local copy.
        assertEquals("Sagar", ws().getAboutUser("get_user_detail", String.valueOf(user.getUser_id())).execute()
                .body().getUserDetail().getCity());
        // Updating the profile keeps the admin flag at 1 in the local user details.
        assertEquals(1, new MethodUtils().getUserDetail(volunteer).getIs_admin());
        // reopened, the form fetches the photo just uploaded (from Images/Users/) and keeps it
        String photo = new MethodUtils().getUserDetail(volunteer).getPhoto();
        start(VolunteerActivity.class);
        waitFor(() -> ImageStorage.checkifImageExists(photo, "Users"));
    }

    @Test
    public void sendFeedback() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        type(feedback, R.id.et_name, "Ravi Jain");
        type(feedback, R.id.et_mobile, "5550100500");
        feedback.findViewById(R.id.btn_submit).performClick();
        // Name and mobile alone are not enough; the message field's required error shows first.
        assertEquals(feedback.getString(R.string.err_field_required), error(feedback, R.id.layout_message));
        type(feedback, R.id.et_message, "Please add more bhajans");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Detail added", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the success alert closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void browseAndReachContactMembers() throws Exception {
        // Seeds one contact directly on the server, so the list has exactly one row to tap.
        ws().addContact("add_contact", "1", "0", "1", "Mahesh", "5550100600", "mahesh@mail.example", "", "", "").execute();
        ContactActivity contacts = start(ContactActivity.class);
        View card = row(listOf(contacts, 1), 0);
        card.findViewById(R.id.iv_contact_call).performClick();
        assertEquals("tel:5550100600", shadowOf(contacts).getNextStartedActivity().getDataString());
        card.findViewById(R.id.iv_contact_email).performClick();
        // Email and SMS go through a chooser, so the real intent is read from its EXTRA_INTENT,
        // while the call intent is started directly with a tel: Uri.
        Intent email = shadowOf(contacts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mahesh@mail.example", email.getData().getSchemeSpecificPart());
        card.findViewById(R.id.iv_contact_sms).performClick();
        Intent sms = shadowOf(contacts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("5550100600", sms.getStringExtra("address"));
        card.performClick(); // not an admin: no editor
        // Without an admin signed in, tapping the card starts nothing, so getNextStartedActivity
        // returns null.
        assertEquals(null, shadowOf(contacts).getNextStartedActivity());
    }

    @Test
    public void contactTheOffice() {
        ContactActivity contacts = start(ContactActivity.class);
        settle();
        // settle lets the activity attach its tabs before the contact-us fragment's view is looked
        // up; its buttons dial and mail fixed office details, not a list row.
        View office = tab(contacts, ContactUsFragment.class).getView();
        office.findViewById(R.id.iv_contact_call).performClick();
        assertEquals("tel:5550100123", shadowOf(contacts).getNextStartedActivity().getDataString());
        office.findViewById(R.id.iv_contact_email).performClick();
        Intent email = shadowOf(contacts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@example.com", email.getData().getSchemeSpecificPart());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminAddsContactWithPhoto() throws Exception {
        // Signed in as an admin, the list offers the add menu item, which starts AddContact.
        signIn(1, "5550100300");
        ContactActivity contacts = start(ContactActivity.class);
        settle();
        shadowOf(contacts).clickMenuItem(R.id.action_add_new);
        AddContact add = start(AddContact.class, shadowOf(contacts).getNextStartedActivity());
        type(add, R.id.et_name, "Mahesh");
        type(add, R.id.et_mobile, "5550100600");
        add.findViewById(R.id.btn_submit).performClick();
        // Validation runs field by field: the email's required error comes before the photo check.
        assertEquals(add.getString(R.string.err_field_required), error(add, R.id.layout_email));
        type(add, R.id.et_email, "mahesh@mail.example");
        add.findViewById(R.id.btn_submit).performClick();
        // With every field filled but no photo, submission is refused with a toast asking for one.
        assertEquals("कृपया फोटो चुनें !", ShadowToast.getTextOfLatestToast());

        pickPhoto(add, R.id.btn_image);
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        ContactResult stored = ws().getContactList("get_contacts", "1").execute().body().getContactList().get(0);
        assertEquals("Mahesh", stored.getName());
        // The uploaded photo is stored under a name beginning with contact_, not under the picked
        // file's name.
        assertTrue(stored.getPhoto().startsWith("contact_"));
    }

    @Test
    public void adminEditsContact() throws Exception {
        ws().addContact("add_contact", "1", "0", "1", "Mahesh", "5550100600", "mahesh@mail.example", "", "c.jpg", "").execute();
        signIn(1, "5550100300");
        ContactActivity contacts = start(ContactActivity.class);
        // As an admin, tapping the row opens the editor prefilled with that contact.
        row(listOf(contacts, 1), 0).performClick();
        AddContact edit = start(AddContact.class, shadowOf(contacts).getNextStartedActivity());
        assertEquals("Mahesh", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_mobile, "5550100700");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        List<ContactResult> stored = ws().getContactList("get_contacts", "1").execute().body().getContactList();
        // There is still one contact after saving, so the editor updated the record and did not
        // add a second one.
        assertEquals(1, stored.size());
        assertEquals("5550100700", stored.get(0).getMobile());
    }

    @Test
    public void watchLiveTV() throws Exception {
        ws().addLiveTV("add_live_tv", "1", "0", "1", "Channel One", "https://www.youtube.com/watch?v=abcdefghijk", "tv.jpg", "").execute();
        ws().addLiveTV("add_live_tv", "1", "0", "1", "Channel Two", "stream.mp4", "tv2.jpg", "").execute();
        LiveTVActivity tv = start(LiveTVActivity.class);
        RecyclerView list = listOf(tv, 2);
        // The list puts the newest entry first, so row 0 is the second seeded channel. Its plain
        // file name opens in VideoPlayerActivity as a full URL under the server's Videos path.
        row(list, 0).performClick(); // newest first
        Intent video = shadowOf(tv).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://app.example/Webservices/Videos/stream.mp4", video.getStringExtra("video_url"));
        // Row 1 is the first seeded channel. Its video-site watch link opens the embedded player
        // activity instead.
        row(list, 1).performClick();
        assertEquals(YouTubePlayerActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminAddsAndEditsLiveTV() throws Exception {
        signIn(1, "5550100300");
        LiveTVActivity tv = start(LiveTVActivity.class);
        settle();
        shadowOf(tv).clickMenuItem(R.id.action_add_new);
        AddLiveTV add = start(AddLiveTV.class, shadowOf(tv).getNextStartedActivity());
        type(add, R.id.et_title, "Channel One");
        add.findViewById(R.id.btn_submit).performClick();
        // With only a title, submission fails on the link's required error; once the link is
        // added, the missing photo is reported as a toast.
        assertEquals(add.getString(R.string.err_field_required), error(add, R.id.layout_link));
        type(add, R.id.et_link, "stream.mp4");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(add.getString(R.string.err_photo_required), ShadowToast.getTextOfLatestToast());
        pickPhoto(add, R.id.btn_select_file);
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);

        tv = start(LiveTVActivity.class);
        // A long press on the row opens the editor for that channel.
        assertTrue(row(listOf(tv, 1), 0).performLongClick()); // consumed: the tap is not delivered too
        AddLiveTV edit = start(AddLiveTV.class, shadowOf(tv).getNextStartedActivity());
        type(edit, R.id.et_title, "Channel 1");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        List<LiveTVResult> stored = ws().getLiveTVList("get_live_tv_list", "1").execute().body().getLiveTVList();
        assertEquals(1, stored.size());
        assertEquals("Channel 1", stored.get(0).getTitle());
        // The edit keeps the image uploaded when the channel was added, whose stored name begins
        // with live_tv_, even though no new photo was picked.
        assertTrue(stored.get(0).getImage().startsWith("live_tv_"));
    }

    @Test
    public void browseAndOpenSite() throws Exception {
        ws().addSite("add_important_site", "1", "0", "1", "Pathshala", "http://site.example/pathshala", "s.jpg", "").execute();
        SiteActivity sites = start(SiteActivity.class);
        // Tapping a site row opens its link through a chooser, so the browser intent is read from
        // EXTRA_INTENT.
        row(listOf(sites, 1), 0).performClick();
        Intent open = shadowOf(sites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://site.example/pathshala", open.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminAddsAndEditsSite() throws Exception {
        signIn(1, "5550100300");
        SiteActivity sites = start(SiteActivity.class);
        settle();
        shadowOf(sites).clickMenuItem(R.id.action_add_new);
        AddSite add = start(AddSite.class, shadowOf(sites).getNextStartedActivity());
        type(add, R.id.et_link, "http://site.example/pathshala");
        add.findViewById(R.id.btn_submit).performClick();
        // With only the link typed, the title's required error shows first.
        assertEquals(add.getString(R.string.err_field_required), error(add, R.id.layout_title));
        type(add, R.id.et_title, "Pathshala");
        pickPhoto(add, R.id.btn_select_file);
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);

        sites = start(SiteActivity.class);
        // A long press on the row opens the editor for that site.
        assertTrue(row(listOf(sites, 1), 0).performLongClick()); // consumed: the tap is not delivered too
        AddSite edit = start(AddSite.class, shadowOf(sites).getNextStartedActivity());
        type(edit, R.id.et_title, "Online Pathshala");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        List<SiteResult> stored = ws().getSiteList("get_important_site", "1").execute().body().getSiteList();
        // A single site after the edit means the editor updated the existing entry.
        assertEquals(1, stored.size());
        assertEquals("Online Pathshala", stored.get(0).getTitle());
    }

    @Test
    public void addUserNewsFromFeedButton() {
        MainActivity main = start(MainActivity.class);
        settle();
        // The same button view is kept and clicked again after signIn, so the volunteer check
        // happens at click time, not when the feed was built.
        View fab = tab(main, PostFragment.class).getView().findViewById(R.id.fab_add_news);
        fab.performClick();
        // Without a signed-in volunteer, the button shows the not-volunteer alert and starts
        // nothing.
        assertEquals(main.getString(R.string.not_volunteer), alert());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        signIn(0, "5550100500");
        fab.performClick();
        assertEquals(AddUserNews.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
