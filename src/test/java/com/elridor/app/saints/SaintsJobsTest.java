/*
 * Covers three catalogues maintained by admins: saints with their vani posts, saint locations, and
 * saint profiles. Each one is seeded through the app's web-service calls, and the tests then drive
 * the list, the detail pager and the add and edit forms under Robolectric. Each section pairs a
 * seeding helper, which asserts that the call returned "true", with a reader that returns what the
 * backend stored, so a test can both prepare data and check what a form submitted. Lists load
 * after the screen starts, so tests wait on the adapter count before tapping a row. Visitor tests
 * stay signed out, while the admin tests call signIn before starting a screen and then expect its
 * add or edit controls.
 */
package com.elridor.app.saints;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.news.AddNews;
import com.elridor.app.activities.parichaya.AddParichaya;
import com.elridor.app.activities.parichaya.ParichayaActivity;
import com.elridor.app.activities.saintlocation.AddSaintLocation;
import com.elridor.app.activities.saintlocation.MapsActivity;
import com.elridor.app.activities.saintvani.AddSaint;
import com.elridor.app.activities.saintvani.SaintListActivity;
import com.elridor.app.activities.saintvani.SaintVaniActivity;
import com.elridor.app.model.SaintListResult;
import com.elridor.app.model.SaintLocationResult;
import com.elridor.app.model.SaintParichayaResult;
import com.elridor.app.model.SaintVaniResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

import backend.BackendServer;

import static com.elridor.app.teerth.TeerthJobsTest.open;
import static com.elridor.app.teerth.TeerthJobsTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saint vani, saint locations and saint profiles (parichaya). */
public class SaintsJobsTest extends AppTest {

    /** A saint as AddSaint sends it. */
    static void saint(String name) throws Exception {
        // The English name is the name plus " En", the value adminEditsSaint expects to find
        // prefilled in the edit form.
        assertEquals("true", ws().addSaint("add_saint", "1", "0", "42", name, name + " En", "saint.jpg", "")
                .execute().body().getIsSuccess());
    }

    static List<SaintListResult> saints(String search) throws Exception {
        // Reads page "0" filtered by the given text; tests pass "" to read back every saint they
        // stored.
        return ws().getSaintList("get_saint_list", "1", "0", search).execute().body().getSaintList();
    }

    /** A vani of saint sid as AddNews sends it in saint mode (poster: the seeded admin). */
    static void vani(long sid, String title, int fileType, String file) throws Exception {
        // Unlike BackendTest's news, where the fifth and sixth parts are "1" and "0", this sends
        // "0" and then the saint id, and the vani screen of that saint later lists the post. No
        // file part is attached; the file name travels as plain text.
        assertEquals("true", ws().addNews(text("add_news"), text("1"), text("0"), text("1"), text("0"), text("" + sid),
                text("" + fileType), text(title), text(title + " en"), text("About " + title), text("2026-01-02"),
                text("10:30:00"), text("Sagar"), text(file), null).execute().body().getIsSuccess());
    }

    static List<SaintVaniResult> vanis(long sid) throws Exception {
        // Reads the first page of one saint's vani, with no search filter.
        return ws().getSaintVani("get_saint_vani_list", "1", "" + sid, "0", "").execute().body().getSaintVaniList();
    }

    static RecyclerView list(Activity a) {
        // All four list screens in this file use the same list id, so count and list work on any
        // of them.
        return (RecyclerView) a.findViewById(R.id.recycleview);
    }

    static int count(Activity a) {
        return list(a).getAdapter().getItemCount();
    }

    /** The saint's vani screen as the user reaches it from the saint list. */
    static SaintVaniActivity vaniScreen(int expected) throws Exception {
        // Waits for exactly one saint, so the caller must have seeded a single saint. The intent
        // produced by tapping its card then starts the vani screen, carrying the saint extra
        // exactly as a real tap would.
        SaintListActivity saints = start(SaintListActivity.class);
        waitFor(() -> count(saints) == 1);
        SaintVaniActivity a = start(SaintVaniActivity.class, open(saints, list(saints), 0, R.id.card_view));
        waitFor(() -> count(a) == expected);
        return a;
    }

    @Test
    public void chooseSaint() throws Exception {
        saint("Vidyasagar");
        saint("Sudhasagar");
        SaintListActivity a = start(SaintListActivity.class);
        waitFor(() -> count(a) == 2);
        // menu(a) gives the options menu, in which the add item is hidden while signed out.
        assertFalse(menu(a).findItem(R.id.action_add_new).isVisible()); // visitors add nothing
        // Searching on part of one name narrows two saints to one. The count is awaited because
        // the filtered list arrives later.
        search(a, "Vidya");
        waitFor(() -> count(a) == 1);
        Intent vani = open(a, list(a), 0, R.id.card_view);
        assertEquals(SaintVaniActivity.class.getName(), vani.getComponent().getClassName());
        // The whole SaintListResult travels in the intent as a Serializable extra under the key
        // "SaintListResult".
        assertEquals("Vidyasagar", ((SaintListResult) vani.getSerializableExtra("SaintListResult")).getSant_name());
    }

    @Test
    public void adminEditsSaint() throws Exception {
        saint("Vidyasagar");
        signIn(1, "5550100200");
        SaintListActivity a = start(SaintListActivity.class);
        waitFor(() -> count(a) == 1);
        // After signIn, a long press on the row starts AddSaint, whose intent is read on the next
        // line.
        assertTrue(list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick()); // consumed: the tap is not delivered too
        AddSaint edit = start(AddSaint.class, shadowOf(a).getNextStartedActivity());
        // The form is prefilled from the chosen saint, here with the English name that the saint
        // helper derived.
        assertEquals("Vidyasagar En", ((EditText) edit.findViewById(R.id.et_name_english)).getText().toString());
        type(edit, R.id.et_name, "Acharya Vidyasagar");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        assertEquals("Acharya Vidyasagar", saints("").get(0).getSant_name());
        // There is still one saint after saving, so the edit changed the existing record rather
        // than adding a new one.
        assertEquals(1, saints("").size());
    }

    @Test
    public void browseAndSearchVani() throws Exception {
        saint("Vidyasagar");
        long sid = saints("").get(0).getSid();
        vani(sid, "Pravachan Sagar", 1, "");
        vani(sid, "Pravachan Damoh", 1, "");
        // This vani goes to sid + 1, a saint the list does not show. vaniScreen(2) therefore
        // proves that the screen lists only the chosen saint's vani.
        vani(sid + 1, "Other saint", 1, "");
        SaintVaniActivity a = vaniScreen(2);
        // The action bar shows the chosen saint's name.
        assertEquals("Vidyasagar", a.getSupportActionBar().getTitle());
        // A row's text includes the city followed by " | ".
        assertTrue(texts(list(a)).contains("Sagar | "));
        search(a, "Damoh");
        waitFor(() -> count(a) == 1);
        assertTrue(texts(list(a)).contains("Pravachan Damoh"));
    }

    @Test
    public void readVaniAttachmentShareAndPoster() throws Exception {
        saint("Vidyasagar");
        long sid = saints("").get(0).getSid();
        vani(sid, "Audio", 3, "vani.mp3");
        vani(sid, "Photo", 2, "vani.jpg");
        // The page opened from row 0 shows the later-added Photo vani, and the Audio vani is on
        // pager item 1.
        SaintVaniActivity a = vaniScreen(2);
        PagerActivity p = start(PagerActivity.class, open(a, list(a), 0, R.id.card_view));
        // settle lets the pager create its current fragment before page(p) reads it.
        settle();
        assertTrue(texts(page(p)).contains("About Photo"));
        page(p).findViewById(R.id.iv_news_detail_image).performClick();
        Intent image = shadowOf(p).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("vani.jpg", image.getStringExtra("Image"));
        page(p).findViewById(R.id.post_by_user).performClick();
        // Tapping the poster's name opens a dialog that shows the poster's number. It is dismissed
        // before the test moves on to the next page.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("5550100100"));
        ShadowDialog.getLatestDialog().dismiss();
        ((android.support.v4.view.ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        // After moving to item 1, settle runs again so that page(p) returns the Audio page.
        settle();
        page(p).findViewById(R.id.fab_news_share).performClick();
        // The share goes through a chooser, so the actual text sits in the intent stored under
        // EXTRA_INTENT.
        String shared = shadowOf(p).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text contains the description and a link to the file under an Audios path.
        assertTrue(shared.contains("About Audio") && shared.contains("/Audios/vani.mp3"));
    }

    @Test
    public void hearVaniReadAloud() throws Exception {
        saint("Vidyasagar");
        vani(saints("").get(0).getSid(), "Spoken", 1, "");
        SaintVaniActivity a = vaniScreen(1);
        PagerActivity p = start(PagerActivity.class, open(a, list(a), 0, R.id.card_view));
        settle();
        // Hindi is registered as available on the shadow TextToSpeech before speak runs.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        // The spoken text is the title followed directly by the description, with no separator:
        // "Spoken" then "About Spoken".
        assertEquals("SpokenAbout Spoken", speak(p).getLastSpokenText());
    }

    /** Taps the field, then OK on the date or time picker it opens (at the given date, or as it opens). */
    static void pick(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A year of 0 or less keeps the date the picker opened with. Otherwise the month is
        // zero-based, as DatePickerDialog.updateDate expects, so 1946, 9, 10 becomes 1946-10-10.
        if (year > 0) d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void adminAddsVani() throws Exception {
        saint("Vidyasagar");
        long sid = saints("").get(0).getSid();
        signIn(1, "5550100200");
        SaintVaniActivity a = vaniScreen(0);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddNews add = start(AddNews.class, shadowOf(a).getNextStartedActivity());
        // The file-type spinner fills later. Waiting for its 6 entries makes sure that
        // setSelection(1) further down has an adapter to select from.
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_file_type)).getCount() == 6);
        type(add, R.id.et_title, "Pravachan");
        type(add, R.id.et_title_english, "Discourse");
        type(add, R.id.et_description, "On forgiveness");
        // Accepts the date picker at the date it opens with.
        pick(add, R.id.et_date, 0, 0, 0);
        // The time field opens a platform AlertDialog, and its positive button is pressed directly
        // to accept the time shown.
        add.findViewById(R.id.et_time).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(add, R.id.et_city, "Kundalpur");
        ((Spinner) add.findViewById(R.id.spinner_file_type)).setSelection(1);
        // settle lets the spinner's selection reach the form before submit.
        settle();
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        // The only vani stored for this saint has the English title that was typed.
        assertEquals("Discourse", vanis(sid).get(0).getTitleEnglish());
        // After saving, the form starts SaintListActivity rather than returning to the vani
        // screen.
        assertEquals(SaintListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adminEditsVani() throws Exception {
        saint("Vidyasagar");
        long sid = saints("").get(0).getSid();
        vani(sid, "Pravachan", 1, "");
        signIn(1, "5550100200");
        SaintVaniActivity again = vaniScreen(1);
        PagerActivity p = start(PagerActivity.class, open(again, list(again), 0, R.id.card_view));
        settle();
        // After signIn the pager offers an edit item, which opens AddNews for the shown vani.
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddNews edit = start(AddNews.class, shadowOf(p).getNextStartedActivity());
        // The form fills itself later, so the test waits for the stored title before overwriting
        // it; otherwise the late prefill could replace the typed text.
        waitFor(() -> "Pravachan".equals(((EditText) edit.findViewById(R.id.et_title)).getText().toString()));
        type(edit, R.id.et_title, "Pravachan Kshama");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        // One vani after saving, so the edit changed the post in place.
        assertEquals(1, vanis(sid).size());
        assertEquals("Pravachan Kshama", vanis(sid).get(0).getTitle());
    }

    // ---------------------------------------------------------------- saint locations

    static void location(String name, String city) throws Exception {
        // The parts follow the LOCATION_FIELDS order: name, English name, acharya, address, city,
        // district, state, contact. The city value fills both the city and district slots. Saint
        // type "2" and the coordinates 23.8 and 78.7 are the values the map intent and the edit
        // form are checked against.
        assertEquals("true", ws().addSaintLocation("add_saint_location", "1", "0", "42", "2", name, name + " En",
                "Vidyasagar", "Jain mandir", city, city, "Madhya Pradesh", "5550122333", "loc.jpg", "", "23.8", "78.7")
                .execute().body().getIsSuccess());
    }

    static List<SaintLocationResult> locations() throws Exception {
        // Every stored location, with no search filter.
        return ws().getSaintLocations("get_saint_locations", "1", "").execute().body().getSaintLocationList();
    }

    @Test
    public void saintLocationsCallSmsMapShare() throws Exception {
        com.elridor.app.teerth.TeerthJobsTest.mapsInstalled();
        location("Muni Sudhasagar", "Sagar");
        location("Muni Pramansagar", "Damoh");
        MapsActivity a = start(MapsActivity.class);
        waitFor(() -> count(a) == 2);
        search(a, "Damoh");
        waitFor(() -> count(a) == 1);
        assertTrue(texts(list(a)).contains("Muni Pramansagar"));
        // The call button starts a tel: intent with the seeded contact number, while sms and share
        // are wrapped in a chooser, so their payload is read from EXTRA_INTENT.
        assertEquals("tel:5550122333", open(a, list(a), 0, R.id.iv_saint_loc_call).getDataString());
        Intent sms = open(a, list(a), 0, R.id.iv_saint_loc_sms).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sms.getStringExtra("sms_body").contains("Damoh"));
        // The map intent is geo:0,0 with the query latitude,longitude followed by the city in
        // parentheses, built here from 23.8, 78.7 and Damoh.
        assertEquals("geo:0,0?q=23.8,78.7(Damoh)", open(a, list(a), 0, R.id.iv_saint_loc_map).getDataString());
        Intent share = open(a, list(a), 0, R.id.iv_saint_loc_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Muni Pramansagar"));
        // a card opens nothing for a visitor
        assertEquals(null, open(a, list(a), 0, R.id.card_view));
    }

    static AddSaintLocation locationForm(Intent intent) {
        AddSaintLocation add = start(AddSaintLocation.class, intent);
        // The saint-type spinner loads later, so the form is returned only once it holds 7 entries
        // and tests can select positions in it.
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_saint_type)).getCount() == 7);
        return add;
    }

    /**
     * Each pair holds an input id and its TextInputLayout, listed in the order the form checks
     * them. adminAddsSaintLocation expects the errors in exactly this order.
     */
    static final int[][] LOCATION_FIELDS = {{R.id.et_saint_name, R.id.layout_saint_name},
            {R.id.et_saint_name_english, R.id.layout_saint_name_english}, {R.id.et_saint_acharya_shree, R.id.layout_saint_acharya_shree},
            {R.id.et_saint_address, R.id.layout_saint_address}, {R.id.et_city, R.id.layout_city},
            {R.id.et_district, R.id.layout_district}, {R.id.et_state, R.id.layout_state}, {R.id.et_contact, R.id.layout_contact}};

    @Test
    public void adminAddsSaintLocation() throws Exception {
        signIn(1, "5550100200");
        MapsActivity a = start(MapsActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddSaintLocation add = locationForm(shadowOf(a).getNextStartedActivity());
        View submit = add.findViewById(R.id.btn_submit);
        submit.performClick();
        // With no saint type chosen, the first submit stops at a toast and no field error is
        // checked yet.
        assertEquals("कृप्या संत प्रकार चुनें", toast());
        ((Spinner) add.findViewById(R.id.spinner_saint_type)).setSelection(3);
        // Each pass submits, expects the required-field error on the next empty field and then
        // fills that field, so validation reports only the first empty field in LOCATION_FIELDS
        // order.
        for (int[] f : LOCATION_FIELDS) {
            submit.performClick();
            assertEquals(str(R.string.err_field_required), ((TextInputLayout) add.findViewById(f[1])).getError());
            type(add, f[0], "Sagar");
        }
        submit.performClick();
        // With every text field filled, the next check is the toast asking for a photo.
        assertEquals("कृप्या संत की फोटो चुनें", toast());
        // pickPlace sets the location to 23.84, 78.74, and the stored latitude is read back below.
        pickPlace(add, R.id.et_map_location, "23.84", "78.74");
        pickPhoto(add, R.id.btn_image_saint);
        submit.performClick();
        waitFor(add::isFinishing);
        assertEquals(MapsActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        SaintLocationResult stored = locations().get(0);
        // Spinner position 3 is stored as saint type 3. In the edit test, type 2 likewise comes
        // back as position 2.
        assertEquals(3, stored.getSaint_type_id());
        assertEquals(23.84, stored.getLatitude(), 0);
        // The uploaded photo is stored under a name that starts with saint_.
        assertTrue(stored.getPhoto().startsWith("saint_"));
    }

    @Test
    public void adminEditsSaintLocation() throws Exception {
        location("Muni Sudhasagar", "Sagar");
        signIn(1, "5550100200");
        MapsActivity a = start(MapsActivity.class);
        waitFor(() -> count(a) == 1);
        // For a signed-in admin, tapping a card opens the location form for editing, whereas a
        // visitor's tap starts nothing.
        AddSaintLocation edit = locationForm(open(a, list(a), 0, R.id.card_view));
        assertEquals(2, ((Spinner) edit.findViewById(R.id.spinner_saint_type)).getSelectedItemPosition());
        // The map field shows latitude and longitude joined by a comma.
        assertEquals("23.8,78.7", ((EditText) edit.findViewById(R.id.et_map_location)).getText().toString());
        type(edit, R.id.et_city, "Bina");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, locations().size());
        assertEquals("Bina", locations().get(0).getCity());
        // The longitude survives an edit that only changed the city.
        assertEquals(78.7, locations().get(0).getLongitude(), 0);
    }

    // ---------------------------------------------------------------- saint profiles

    static void parichaya(String name) throws Exception {
        // Dates are sent as yyyy-MM-dd, with the diksha date 1968-06-30 after the birth date
        // 1946-10-10.
        assertEquals("true", ws().addParichaya("add_saint_parichaya", "1", "0", "42", name, name + " En", "1946-10-10",
                "Malappa", "Shrimanti", "Sadalga", "SSLC", "1968-06-30", "Ajmer", "Gyansagar", "About " + name,
                "parichaya.jpg", "").execute().body().getIsSuccess());
    }

    static List<SaintParichayaResult> profiles() throws Exception {
        return ws().getParichayaList("get_saint_parichaya_list", "1", "0", "").execute().body().getParichayaList();
    }

    @Test
    public void browseAndSearchProfiles() throws Exception {
        parichaya("Vidyasagar");
        parichaya("Sudhasagar");
        ParichayaActivity a = start(ParichayaActivity.class);
        waitFor(() -> count(a) == 2);
        // Searching on part of one name narrows the two profiles to one, and the count is awaited.
        search(a, "Sudha");
        waitFor(() -> count(a) == 1);
        assertTrue(texts(list(a)).contains("Sudhasagar"));
    }

    @Test
    public void readProfilePhotoAndHearIt() throws Exception {
        parichaya("Vidyasagar");
        ParichayaActivity a = start(ParichayaActivity.class);
        waitFor(() -> count(a) == 1);
        PagerActivity p = start(PagerActivity.class, open(a, list(a), 0, R.id.card_view));
        settle();
        // The detail page shows the acharya and the about text of the seeded profile.
        assertTrue(texts(page(p)).contains("Gyansagar") && texts(page(p)).contains("About Vidyasagar"));
        page(p).findViewById(R.id.iv_parichaya_detail_image).performClick();
        assertEquals("parichaya.jpg", shadowOf(p).getNextStartedActivity().getStringExtra("Image"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        // The spoken text is the name followed directly by the about text.
        assertEquals("VidyasagarAbout Vidyasagar", speak(p).getLastSpokenText());
    }

    @Test
    public void adminAddsProfileWithItsChecks() throws Exception {
        signIn(1, "5550100200");
        ParichayaActivity a = start(ParichayaActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddParichaya add = start(AddParichaya.class, shadowOf(a).getNextStartedActivity());
        View submit = add.findViewById(R.id.btn_submit);
        type(add, R.id.et_saint_name, "Vidyasagar");
        type(add, R.id.et_saint_name_english, "Vidyasagar En");
        submit.performClick();
        // Both name fields are filled, so the first error falls on the empty date of birth.
        assertEquals(str(R.string.err_field_required), ((TextInputLayout) add.findViewById(R.id.layout_saint_dob)).getError());
        pick(add, R.id.et_saint_dob, 0, 0, 0); // today
        submit.performClick();
        // A date of birth equal to today is rejected with the invalid_dob toast.
        assertEquals(str(R.string.invalid_dob), toast());
        // Month 9 in the zero-based picker is October, giving the 1946-10-10 checked at the end.
        pick(add, R.id.et_saint_dob, 1946, 9, 10);
        for (int id : new int[]{R.id.et_saint_father_name, R.id.et_saint_mother_name, R.id.et_saint_birth_place, R.id.et_saint_education})
            type(add, id, "x");
        // A diksha date in 1940, before the 1946 birth, is rejected with invalid_deeksha_or_dob.
        // The next pick, 1968, 5, 30, becomes June 30.
        pick(add, R.id.et_saint_diksha_diwas, 1940, 0, 1);
        submit.performClick();
        assertEquals(str(R.string.invalid_deeksha_or_dob), toast());
        pick(add, R.id.et_saint_diksha_diwas, 1968, 5, 30);
        type(add, R.id.et_saint_diksha_place, "Ajmer");
        type(add, R.id.et_saint_acharya_shree, "Gyansagar");
        type(add, R.id.et_saint_about_you, "Digambar acharya");
        submit.performClick();
        // With all fields valid, the last check before saving is the toast asking for a photo.
        assertEquals("कृप्या संत की फोटो चुनें", toast());
        pickPhoto(add, R.id.btn_image_saint);
        submit.performClick();
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        SaintParichayaResult stored = profiles().get(0);
        assertEquals("1946-10-10", stored.getDob());
        assertEquals("1968-06-30", stored.getDeeksha_date());
        assertTrue(stored.getPhoto().startsWith("saint_"));
    }

    @Test
    public void adminEditsProfile() throws Exception {
        parichaya("Vidyasagar");
        signIn(1, "5550100200");
        ParichayaActivity a = start(ParichayaActivity.class);
        waitFor(() -> count(a) == 1);
        PagerActivity p = start(PagerActivity.class, open(a, list(a), 0, R.id.card_view));
        settle();
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddParichaya edit = start(AddParichaya.class, shadowOf(p).getNextStartedActivity());
        // The edit form shows the stored date of birth in the same yyyy-MM-dd form.
        assertEquals("1946-10-10", ((EditText) edit.findViewById(R.id.et_saint_dob)).getText().toString());
        type(edit, R.id.et_saint_education, "Shastri");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, profiles().size());
        assertEquals("Shastri", profiles().get(0).getEducation());
        // Counts rows of saint_parichay on the server itself, confirming a single record beyond
        // what the list response shows.
        assertEquals(1, BackendServer.count("saint_parichay"));
    }
}
