/*
 * Robolectric tests of the teerth and tirthankar screens: the teerth list, narrowing by state,
 * district and current city, row and header actions, the paged detail with its sections,
 * text-to-speech, nearby places, and the add and edit form with its field-by-field checks.
 * teerth() seeds places through the server call the add form uses. open() is the common step that
 * taps a RecyclerView row, or a view inside it, and returns the intent that tap started.
 * pickPhoto() fakes the gallery and crop results, and CityGeocoder answers with a city held in a
 * static field. Tests that need the state list loaded again clear the static
 * AppConstants.stateList first.
 */
package com.elridor.app.teerth;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.teerth.AddTeerth;
import com.elridor.app.activities.teerth.TeerthMapActivity;
import com.elridor.app.activities.tirthankar.TirthankarActivity;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.teerth.TeerthActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.model.teerth.PlaceDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teerth kshetras (list, state/district/city, row and header actions, detail, add/edit, nearby). */
public class TeerthJobsTest extends AppTest {

    /** A teerth as AddTeerth sends it (admin 42, type 1), with one contact and one nearby place. */
    static void teerth(String name, String city, String district, String state) throws Exception {
        // The server must answer "true". From the given name the seed derives the full name (name
        // + " Ji", which row checks look for), the English title, the about text, and a nearby
        // place "Near " + name at "12" km. The office number and e-mail here are the ones the
        // call, sms and mail actions are expected to use.
        assertEquals("true", ws().addTeerth("add_new_teerth", "1", "0", "42", "1", name, name + " Ji", name + " En",
                "Adinath", "About " + name, "Main road", "", city, district, state, "India", "", "Manager", "5550111222",
                "Munim", "", "", "By bus", "3", "हाँ", "Old temples", "Near " + name, "12", "23.1", "77.2", "हाँ", "नहीं",
                "नहीं", "नहीं", "हाँ", "500", "5550111333", "office@mail.example", "", "23.5", "77.5", "temple.jpg", "god.jpg",
                "10", "20", "हाँ", "नहीं", "", "").execute().body().getIsSuccess());
    }

    static List<PlaceDetail> serverTeerths(String search) throws Exception {
        // Asks the server directly, so tests can check stored values without going through a
        // screen.
        return ws().getPlaceList("get_place_list", "1", "0", search).execute().body().getPlaceList();
    }

    /** Taps the row at pos of a list and returns the screen it starts. */
    public static Intent open(Activity a, RecyclerView list, int pos, int viewId) {
        // Scrolling and then settling makes sure the row at pos has a bound view holder; for a row
        // not laid out, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(pos);
        settle();
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Returns null when the tap started nothing, which tirthankarsByTypeWithDetailAndImages
        // relies on.
        return shadowOf(a).getNextStartedActivity();
    }

    static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.lv_teerth_list);
    }

    static String rows(TeerthActivity a) {
        return texts(list(a));
    }

    static TeerthActivity teerthList(int expected) {
        TeerthActivity a = start(TeerthActivity.class);
        // The options menu is built before waiting, so later menu checks and clicks have items to
        // use.
        menu(a);
        // Waits until the adapter holds exactly the expected number of rows.
        waitFor(() -> list(a).getAdapter().getItemCount() == expected);
        return a;
    }

    @Test
    public void browseAndSearchTeerths() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Shikharji", "Madhuban", "Giridih", "Jharkhand");
        TeerthActivity a = teerthList(2);
        assertTrue(rows(a).contains("Sonagir Ji") && rows(a).contains("Shikharji Ji"));
        // With nobody signed in, the add item is hidden.
        assertFalse(menu(a).findItem(R.id.action_add_new).isVisible()); // visitors add nothing
        search(a, "Shikhar");
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(rows(a).contains("Shikharji Ji"));
    }

    @Test
    public void narrowByState() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Shikharji", "Madhuban", "Giridih", "Jharkhand");
        // Clearing the static state list makes the screen fetch it again, so the wait for 36
        // states below checks a fresh load.
        AppConstants.stateList.clear();
        TeerthActivity a = teerthList(2);
        shadowOf(a).clickMenuItem(R.id.action_place);
        RecyclerView states = (RecyclerView) a.findViewById(R.id.recycler_view);
        // The state overlay is shown while the states are listed.
        waitFor(() -> states.getAdapter().getItemCount() == 36);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_search).getVisibility());
        int jh = 0;
        while (!AppConstants.stateList.get(jh).getState_name_english().equals("Jharkhand")) jh++;
        // Tapping the row itself (viewId 0) picks the state and narrows the teerth list to it.
        open(a, states, jh, 0);
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(rows(a).contains("Shikharji Ji"));
        // the overlay closes so that the narrowed list shows
        assertEquals(View.GONE, a.findViewById(R.id.layout_search).getVisibility());
    }

    @Test
    public void narrowByDistrict() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Kundalpur", "Kundalpur", "Damoh", "Madhya Pradesh");
        AppConstants.stateList.clear();
        TeerthActivity a = teerthList(2);
        shadowOf(a).clickMenuItem(R.id.action_place);
        RecyclerView states = (RecyclerView) a.findViewById(R.id.recycler_view);
        waitFor(() -> states.getAdapter().getItemCount() == 36);
        int mp = 0;
        while (!AppConstants.stateList.get(mp).getState_name_english().equals("Madhya Pradesh")) mp++;
        // Tapping the search icon in a state row opens that state's district dialog instead of
        // picking the state.
        open(a, states, mp, R.id.iv_search_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("Madhya Pradesh (मध्य प्रदेश)"));
        int damoh = 0;
        while (!texts(d.getListView().getAdapter().getView(damoh, null, null)).startsWith("Damoh")) damoh++;
        d.getListView().performItemClick(null, damoh, 0);
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(rows(a).contains("Kundalpur Ji"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_search).getVisibility());
    }

    /** The Geocoder answers the city that a test sets (the platform one knows no places here). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Shared by every lookup; a test sets it before the lookup, and while unset the locality
         * is null.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.getDefault());
            a.setLocality(city);
            return Collections.singletonList(a);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void teerthsInMyCity() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Gopachal", "Gwalior", "Gwalior", "Madhya Pradesh");
        TeerthActivity a = teerthList(2);
        // The shadowed LocationManager controls both the GPS switch and the last known fixes
        // below.
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        // GPS off: the user is asked to switch it on; "No" keeps the list
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, the tap opens a dialog asking to turn it on; pressing its negative button
        // must leave both rows.
        a.findViewById(R.id.ib_my_place).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, list(a).getAdapter().getItemCount());
        // GPS on, allowed, but no fix yet
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is on and the permission is granted, but no fix is known yet, so a toast is expected
        // and the list stays unchanged.
        a.findViewById(R.id.ib_my_place).performClick();
        assertTrue(toast().startsWith("हम आपकी लोकेशन पता करने में असमर्थ हैं"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.2);
        here.setLongitude(78.2);
        // Every provider gets the same fix, so the screen finds it whichever provider it asks.
        for (String p : lm.getAllProviders()) shadowOf(lm).setLastKnownLocation(p, here);
        CityGeocoder.city = "Gwalior";
        a.findViewById(R.id.ib_my_place).performClick();
        // The geocoder answers Gwalior, so only the teerth seeded in Gwalior remains.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(rows(a).contains("Gopachal Ji"));
    }

    /** Lets the maps app answer geo: links, as on a phone that has it. */
    public static void mapsInstalled() {
        // Registers a component for the maps package and a VIEW filter with the DEFAULT category
        // and the geo scheme, so geo: intents resolve to an activity.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(maps);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("geo");
        pm.addIntentFilterForActivity(maps, f);
    }

    /** The intent a chooser wraps (call and map go straight). */
    static Intent inner(Intent i) {
        // A chooser carries the real intent under EXTRA_INTENT; intents that were not wrapped come
        // back unchanged.
        Intent in = i.getParcelableExtra(Intent.EXTRA_INTENT);
        return in == null ? i : in;
    }

    @Test
    public void callMailSmsShareAndMapFromRow() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        TeerthActivity a = teerthList(1);
        // The call icon dials the office number seeded by teerth(), not the contact person's
        // number.
        assertEquals("tel:5550111333", open(a, list(a), 0, R.id.iv_teerth_tab_call).getDataString());
        // Mail is checked through the Uri's scheme-specific part, which holds the office address.
        assertEquals("office@mail.example", inner(open(a, list(a), 0, R.id.iv_teerth_tab_email)).getData().getSchemeSpecificPart());
        // The sms intent carries the number in the "address" extra.
        assertEquals("5550111333", inner(open(a, list(a), 0, R.id.iv_teerth_tab_sms)).getStringExtra("address"));
        assertTrue(inner(open(a, list(a), 0, R.id.iv_teerth_tab_share)).getStringExtra(Intent.EXTRA_TEXT).contains("About Sonagir"));
        Intent map = open(a, list(a), 0, R.id.iv_teerth_tab_map);
        assertEquals(TeerthMapActivity.class.getName(), map.getComponent().getClassName());
        // The map icon starts TeerthMapActivity and passes the whole PlaceDetail as a serializable
        // extra.
        assertEquals("Sonagir Ji", ((PlaceDetail) map.getSerializableExtra("PlaceDetail")).getFull_name());
    }

    static PagerActivity detail(TeerthActivity a, int pos) {
        PagerActivity p = start(PagerActivity.class, open(a, list(a), pos, 0));
        // Returns only when the current page has its section list with an adapter set, so callers
        // can read or tap sections.
        waitFor(() -> page(p).findViewById(R.id.lv_teerth_detail_list) != null
                && ((RecyclerView) page(p).findViewById(R.id.lv_teerth_detail_list)).getAdapter() != null);
        return p;
    }

    @Test
    public void openDetailAndSwipe() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Gopachal", "Gwalior", "Gwalior", "Madhya Pradesh");
        // Row 0 is Gopachal although it was seeded second, so the list shows the later entry first
        // for this data.
        PagerActivity p = detail(teerthList(2), 0);
        assertTrue(texts(page(p)).contains("Gopachal Ji"));
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        assertTrue(texts(page(p)).contains("Sonagir Ji"));
        assertTrue(texts(page(p)).contains("Adinath"));
    }

    @Test
    public void offlineListAndDetailAfterReading() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        teerth("Gopachal", "Gwalior", "Gwalior", "Madhya Pradesh");
        // Opening a detail while online is what the offline part of this test then depends on.
        detail(teerthList(2), 0);
        network(null);
        // reading a teerth keeps the cached list whole
        TeerthActivity cached = start(TeerthActivity.class);
        // Offline, the list is read from the cache, so the count is checked without waiting.
        assertEquals(2, list(cached).getAdapter().getItemCount());
        PagerActivity p = start(PagerActivity.class, open(cached, list(cached), 0, 0));
        assertTrue(texts(page(p)).contains("Gopachal Ji"));
        // Section 4, the fifth, lists nearby places: the seeded name with its distance of 12.
        open(p, (RecyclerView) page(p).findViewById(R.id.lv_teerth_detail_list), 4, 0);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Near Gopachal (12 किमी)"));
    }

    @Test
    public void readDetailSections() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        PagerActivity p = detail(teerthList(1), 0);
        RecyclerView sections = (RecyclerView) page(p).findViewById(R.id.lv_teerth_detail_list);
        // The expected text for each of the seven sections, in adapter order; the address section
        // joins the address and the city, and the contact section shows the name with the post.
        String[] expect = {"About Sonagir", "By bus", "500", "Old temples", "Near Sonagir (12 किमी)",
                "Main road Datia", "Manager (Munim)"};
        assertEquals(7, sections.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            open(p, sections, i, 0);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            // The message names the expected text, so a failure shows which section broke.
            assertTrue(expect[i], texts(d.getWindow().getDecorView()).contains(expect[i]));
            // Dismissing each dialog makes sure getLatestDialog returns the next section's dialog
            // and not a stale one.
            d.dismiss();
        }
    }

    @Test
    public void headerActionsOfDetail() throws Exception {
        // Geo links must resolve before the header's map icon is clicked.
        mapsInstalled();
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        PagerActivity p = detail(teerthList(1), 0);
        View v = page(p);
        int[] ids = {R.id.iv_teerth_tab_call, R.id.iv_teerth_tab_email, R.id.iv_teerth_tab_sms, R.id.iv_teerth_tab_share,
                R.id.iv_teerth_tab_map, R.id.iv_teerth_tab_image, R.id.iv_teerth_tab_image_god};
        Intent[] seen = new Intent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            // Each click's intent is read right away, so seen[i] belongs to ids[i].
            seen[i] = inner(shadowOf(p).getNextStartedActivity());
        }
        assertEquals("tel:5550111333", seen[0].getDataString());
        assertEquals("office@mail.example", seen[1].getData().getSchemeSpecificPart());
        assertEquals("5550111333", seen[2].getStringExtra("address"));
        assertTrue(seen[3].getStringExtra(Intent.EXTRA_TEXT).contains("Sonagir Ji"));
        assertEquals(TeerthMapActivity.class.getName(), seen[4].getComponent().getClassName());
        // Both image icons pass the file name in the "Image" extra; the god image opens
        // PreviewActivity.
        assertEquals("temple.jpg", seen[5].getStringExtra("Image"));
        assertEquals("god.jpg", seen[6].getStringExtra("Image"));
        assertEquals(PreviewActivity.class.getName(), seen[6].getComponent().getClassName());
    }

    @Test
    public void hearTeerthReadAloud() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        PagerActivity p = detail(teerthList(1), 0);
        // Before Hindi is available, speaking shows the not-supported toast.
        speak(p);
        assertEquals(str(R.string.language_not_support), toast());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        // Once the "hi" locale is available, the about text is what gets spoken.
        assertEquals("About Sonagir", speak(p).getLastSpokenText());
    }

    @Test
    public void nearbyTeerths() throws Exception {
        mapsInstalled();
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        // The second teerth is named after the first one's nearby place, so a nearby entry can
        // lead to a real teerth.
        teerth("Near Sonagir", "Gwalior", "Gwalior", "Madhya Pradesh");
        TeerthActivity a = teerthList(2);
        // Row 1 is Sonagir, because the list shows the later entry first.
        TeerthMapActivity m = start(TeerthMapActivity.class, open(a, list(a), 1, R.id.iv_teerth_tab_map));
        ListView places = (ListView) m.findViewById(R.id.list_view);
        waitFor(() -> places.getAdapter().getCount() == 2);
        // Entry 1 shows the nearby place with its distance and its coordinates 23.1, 77.2.
        assertTrue(texts(places.getAdapter().getView(1, null, places)).contains("Near Sonagir (12 km)\n23.1, 77.2"));
        places.getAdapter().getView(1, null, places).findViewById(R.id.iv_place_map).performClick();
        // The map icon builds a geo: query from the entry's coordinates and name.
        assertEquals("geo:0,0?q=23.1,77.2(Near Sonagir)", shadowOf(m).getNextStartedActivity().getDataString());
        // Tapping the entry opens the teerth list narrowed to that place's name, which holds one
        // row.
        places.performItemClick(null, 1, 0);
        TeerthActivity near = start(TeerthActivity.class, shadowOf(m).getNextStartedActivity());
        menu(near);
        waitFor(() -> list(near).getAdapter().getItemCount() == 1);
        assertTrue(rows(near).contains("Near Sonagir Ji"));
    }

    /**
     * Gallery pick of a small picture for the given button, then the crop screen's answer, its Uri
     * a bare path (ImageView cannot decode a file:// Uri here without --add-opens java.base/java.io).
     */
    public static void pickPhoto(Activity a, int button) throws Exception {
        // Grants the media, camera and storage permissions before the picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each button writes its own 8×8 PNG, so two picks on the same form do not share a file.
        File file = new File(a.getCacheDir(), "pick" + button + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView() : ((AlertDialog) d).getListView())
                .performItemClick(null, 0, 0); // gallery
        ShadowActivity sa = shadowOf(a);
        // Answers the gallery request with the file Uri, after which the screen starts the crop
        // request.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Answers the crop request with a bare path under "CROP_IMAGE_EXTRA_RESULT"; this must
        // come second, because each call takes the next started-for-result intent.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.parse(file.getPath())));
    }

    /** The add form as the admin reaches it from the list's menu, its types loaded. */
    static AddTeerth addScreen() {
        // Starts from an empty list, so the admin's add item is the only way in.
        TeerthActivity a = teerthList(0);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddTeerth add = start(AddTeerth.class, shadowOf(a).getNextStartedActivity());
        // The form is ready once the type spinner holds 6 entries.
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_teerth_type)).getCount() == 6);
        return add;
    }

    /** Required text fields of the add form, each with its layout, in the order they are checked. */
    static final int[][] REQUIRED = {
            {R.id.et_teerth_short_name, R.id.layout_teerth_short_name}, {R.id.et_teerth_full_name, R.id.layout_teerth_full_name},
            {R.id.et_title_english, R.id.layout_title_english}, {R.id.et_teerth_god_name, R.id.layout_teerth_god_name},
            {R.id.et_teerth_about_us, R.id.layout_teerth_about_us}, {R.id.et_teerth_address, R.id.layout_teerth_address},
            {R.id.et_teerth_city, R.id.layout_teerth_city}, {R.id.et_teerth_district, R.id.layout_teerth_district},
            {R.id.et_teerth_state, R.id.layout_teerth_state}, {R.id.et_teerth_country, R.id.layout_teerth_country},
            {R.id.et_teerth_contact_name, R.id.layout_teerth_contact_name},
            {R.id.et_teerth_contact_mobile, R.id.layout_teerth_contact_mobile},
            {R.id.et_teerth_contact_post, R.id.layout_teerth_contact_post}, {R.id.et_teerth_route, R.id.layout_teerth_route},
            {R.id.et_teerth_no_of_temples, R.id.layout_teerth_no_of_temples},
            {R.id.et_teerth_importance, R.id.layout_teerth_importance},
            {R.id.et_teerth_near_place_name, R.id.layout_teerth_near_place_name},
            {R.id.et_teerth_near_place_distance_km, R.id.layout_teerth_near_place_distance_km},
            {R.id.et_teerth_near_place_map_location, R.id.layout_teerth_near_place_map_location},
            {R.id.et_teerth_people_capacity, R.id.layout_teerth_people_capacity},
            {R.id.et_teerth_office_contact, R.id.layout_teerth_office_contact},
            {R.id.et_teerth_map_location, R.id.layout_teerth_map_location},
            {R.id.et_teerth_room_no_with_latbath, R.id.layout_teerth_room_no_with_latbath},
            {R.id.et_teerth_room_no_without_latbath, R.id.layout_teerth_room_no_without_latbath}};

    /**
     * Types "7" into each required field and picks places for the two location fields. The
     * teerth's own location gets 23.5, 77.5, which adminAddsTeerth reads back.
     */
    static void fill(AddTeerth add) {
        for (int[] f : REQUIRED)
            if (f[0] == R.id.et_teerth_near_place_map_location) pickPlace(add, f[0], "23.1", "77.2");
            else if (f[0] == R.id.et_teerth_map_location) pickPlace(add, f[0], "23.5", "77.5");
            else type(add, f[0], "7");
    }

    @Test
    public void adminAddsTeerth() throws Exception {
        // Signs in as user 1, the admin, so the add and edit items are visible.
        signIn(1, "5550100200");
        AddTeerth add = addScreen();
        ((Spinner) add.findViewById(R.id.spinner_teerth_type)).setSelection(3);
        fill(add);
        // Replaces the full name fill() typed, so the teerth can be found by searching for it.
        type(add, R.id.et_teerth_full_name, "Siddhkshetra Sonagir");
        ((CheckBox) add.findViewById(R.id.cb_teerth_hall)).setChecked(true);
        pickPhoto(add, R.id.btn_photo_teerth_god);
        pickPhoto(add, R.id.btn_photo_teerth);
        add.findViewById(R.id.btn_submit).performClick();
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        // Saving also starts the teerth list again.
        assertEquals(TeerthActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        PlaceDetail t = serverTeerths("Siddhkshetra").get(0);
        assertEquals("3", t.getType());
        assertEquals(23.5, t.getLatitude(), 0);
        // The stored photo names come from the upload, with the prefixes "god_" and "teerth_".
        assertTrue(t.getPhoto_god().startsWith("god_") && t.getPhoto_temple().startsWith("teerth_"));
    }

    @Test
    public void addTeerthChecksEachField() throws Exception {
        signIn(1, "5550100200");
        AddTeerth add = addScreen();
        View submit = add.findViewById(R.id.btn_submit);
        // With no type chosen, the type is checked first, before any field.
        submit.performClick();
        assertEquals("कृप्या केटेगरी चुनें", toast());
        ((Spinner) add.findViewById(R.id.spinner_teerth_type)).setSelection(1);
        // Each submit stops at the next empty field in REQUIRED order and sets the error on its
        // layout; filling that field moves the check on to the next one.
        for (int[] f : REQUIRED) {
            submit.performClick();
            assertEquals(str(R.string.err_field_required), ((TextInputLayout) add.findViewById(f[1])).getError());
            if (f[0] == R.id.et_teerth_near_place_map_location || f[0] == R.id.et_teerth_map_location)
                pickPlace(add, f[0], "23.1", "77.2");
            else type(add, f[0], "7");
        }
        submit.performClick();
        // After all fields pass, the god photo is asked for first and then the temple photo.
        assertEquals("कृप्या मूलनायक भगवान की फोटो चुनें", toast());
        pickPhoto(add, R.id.btn_photo_teerth_god);
        submit.performClick();
        assertEquals("कृप्या तीर्थक्षेत्र की फोटो चुनें", toast());
        // Every submit failed its checks, so the server holds no teerth.
        assertEquals(0, BackendServer.count("teerth"));
    }

    @Test
    public void adminEditsTeerth() throws Exception {
        teerth("Sonagir", "Datia", "Datia", "Madhya Pradesh");
        signIn(1, "5550100200");
        PagerActivity p = detail(teerthList(1), 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddTeerth edit = start(AddTeerth.class, shadowOf(p).getNextStartedActivity());
        // The form loads the teerth asynchronously, so the test waits for the seeded full name.
        waitFor(() -> "Sonagir Ji".equals(((EditText) edit.findViewById(R.id.et_teerth_full_name)).getText().toString()));
        // Position 1 matches the seeded type "1", and the checkbox reflects the seeded flags.
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinner_teerth_type)).getSelectedItemPosition());
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_teerth_hall)).isChecked());
        type(edit, R.id.et_teerth_full_name, "Sonagir Siddhkshetra");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        List<PlaceDetail> all = serverTeerths("");
        // Still one teerth, so editing changed the existing record.
        assertEquals(1, all.size());
        assertEquals("Sonagir Siddhkshetra", all.get(0).getFull_name());
        // The nearby place seeded with the teerth survives the edit.
        assertEquals("Near Sonagir", ws().getNearableTeerth("get_nearable_teerth", "" + all.get(0).getPlace_id())
                .execute().body().getNearableTeerthList().get(0).getNear_place_name());
    }

    static RecyclerView tab(TirthankarActivity a, int i) {
        // Assumes child i of the pager is the list of tab i.
        return (RecyclerView) ((ViewPager) a.findViewById(R.id.viewpager)).getChildAt(i);
    }

    @Test
    public void tirthankarsByTypeWithDetailAndImages() {
        TirthankarActivity a = start(TirthankarActivity.class);
        // No seeding here: the test waits until tab 0 holds 2 entries and tab 2 holds 1.
        waitFor(() -> tab(a, 0).getAdapter().getItemCount() == 2 && tab(a, 2).getAdapter().getItemCount() == 1);
        assertTrue(texts(tab(a, 0)).contains("वृषभ"));
        // The symbol icon opens the image by the file name in the "Image" extra.
        assertEquals("symbol_bull.jpg", open(a, tab(a, 0), 0, R.id.iv_tirthankar_symbol).getStringExtra("Image"));
        // an entry without detail opens nothing
        assertEquals(null, open(a, tab(a, 2), 0, 0));
        // Tapping tab 0's first row opens that entry's detail pages.
        PagerActivity p = start(PagerActivity.class, open(a, tab(a, 0), 0, 0));
        settle();
        assertTrue(texts(page(p)).contains("जन्म अयोध्या में"));
        page(p).findViewById(R.id.iv_tirthankar_detail_image).performClick();
        assertEquals("tirthankar_1.jpg", shadowOf(p).getNextStartedActivity().getStringExtra("Image"));
        page(p).findViewById(R.id.btn_tirthankar_parichay).performClick();
        // The introduction button passes its page under the "pdf" extra.
        assertEquals("rishabhanatha.html", shadowOf(p).getNextStartedActivity().getStringExtra("pdf"));
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        assertTrue(texts(page(p)).contains("चौबीसवें तीर्थंकर"));
    }

    @Test
    public void addTeerthWithoutTypesAsksForTheType() throws Exception {
        signIn(1, "5550100200");
        // Offline, the types never load, so the spinner stays empty.
        network(null);
        // Started directly, without an intent from the list.
        AddTeerth add = start(AddTeerth.class);
        fill(add);
        pickPhoto(add, R.id.btn_photo_teerth_god);
        pickPhoto(add, R.id.btn_photo_teerth);
        add.findViewById(R.id.btn_submit).performClick();
        // Even with every field and both photos filled, the missing type alone stops the submit.
        assertEquals("कृप्या केटेगरी चुनें", toast());
    }
}
