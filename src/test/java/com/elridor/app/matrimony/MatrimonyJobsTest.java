/*
 * Drives the matrimony screens end to end under Robolectric and checks the list, the detail pager
 * and the server list afterwards. A volunteer is saved first, then the registration form is filled
 * field by field through reflection. The form then gets a cropped photo and is submitted through a
 * payment whose outcome the test sets beforehand. The helpers build on each other: register calls
 * volunteer, openForm, fill and photo in that order. The saved volunteer decides whether the form
 * opens empty for a new profile or loaded for an update. Profiles are read back through the app's
 * own REST client, not through the screens.
 */
package com.elridor.app.matrimony;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.matrimony.MatrimonyPagerActivity;
import com.elridor.app.activities.matrimony.MatrimonyRegistration;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.MatrimonyDetail;
import com.elridor.app.model.UserResult;
import com.paytm.pgsdk.PaytmTestHook;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import me.riddhimanadib.formmaster.model.FormElement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatrimonyJobsTest extends AppTest {

    /** Stores a volunteer with this user id, as the volunteer screen does. */
    static void volunteer(long userId) {
        // Each call replaces the stored user, so two register calls with different ids make two
        // separate profiles. Reusing an id opens the form in update mode instead, as the update
        // test shows.
        new MethodUtils().saveUserDetail(RuntimeEnvironment.getApplication(),
                new UserResult(userId, "User " + userId, "Indore", "55501000" + userId, "u" + userId + "@mail.example", "", 0));
    }

    static FormElement element(MatrimonyRegistration a, String field) throws Exception {
        // Reads a private FormElement field of the form by its declared name. A wrong name throws
        // NoSuchFieldException and fails the test.
        Field f = MatrimonyRegistration.class.getDeclaredField(field);
        f.setAccessible(true);
        return (FormElement) f.get(a);
    }

    /** Fills every field of the form as a user would type or pick it (first option, numbers 2). */
    static void fill(MatrimonyRegistration a, String name, String gender) throws Exception {
        // Walks every FormElement field the class declares, so a field added to the form gets
        // filled here with no change to this helper.
        for (Field f : MatrimonyRegistration.class.getDeclaredFields())
            if (f.getType() == FormElement.class) {
                FormElement e = element(a, f.getName());
                // The value depends on the element type. Type 8 takes its first option, 3 gets
                // "2", 6 gets "15/01/90", 7 gets "10:30 AM", and any other type gets the name plus
                // the field name minus its first letter, so mCity for Anil becomes "Anil City".
                // The card, map, email and share assertions depend on these exact strings.
                e.setValue(e.getType() == 8 ? e.getOptions().get(0) : e.getType() == 3 ? "2" : e.getType() == 6 ? "15/01/90"
                        : e.getType() == 7 ? "10:30 AM" : name + " " + f.getName().substring(1));
            }
        // Name, gender and mobile are set after the loop so they hold plain values. This mobile is
        // what the call and SMS assertions expect.
        element(a, "mName").setValue(name);
        element(a, "mGender").setValue(gender);
        element(a, "mMobile").setValue("5550100200");
    }

    /**
     * A cropped photo handed back to the form as the crop screen returns it, its Uri a bare path:
     * for a file:// Uri ImageView decodes through ImageDecoder, which fails under Robolectric.
     */
    static void photo(MatrimonyRegistration a) throws Exception {
        // A real 20 by 20 JPEG in the activity cache, so decoding the chosen photo succeeds.
        File jpg = new File(a.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Handed straight to onActivityResult with request code 203 and the crop result extra,
        // which skips the picker and crop screens.
        a.onActivityResult(203, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.parse(jpg.getPath())));
    }

    static MatrimonyRegistration openForm() {
        MatrimonyRegistration a = start(MatrimonyRegistration.class);
        settle();
        return a;
    }

    /** A paid registration through the form by the volunteer with that id. */
    static void register(long userId, String name, String gender) throws Exception {
        volunteer(userId);
        MatrimonyRegistration a = openForm();
        fill(a, name, gender);
        photo(a);
        // Must be set before the click. Without it the payment answers unpaid, the form stays open
        // and the waitFor below never ends.
        PaytmTestHook.setNextTransactionSucceeds(true);
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
    }

    static List<MatrimonyDetail> profiles(String mtype) throws Exception {
        // Fetched synchronously with execute. The tests pass "0" as mtype to get every profile.
        return MyApp.getRestClient().getWebService().getMatrimonyList("get_matrimony_list", "1", mtype, "0", "0", "").execute().body().getMatrimonyList();
    }

    /** The list of the tab showing that type (0 all, 1 male, 2 female). */
    static RecyclerView tab(MatrimonyPagerActivity a, int type) {
        // Matches the fragment by its "type" argument rather than by page order. It fails the test
        // when no fragment carries that type.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("type") == type) return (RecyclerView) f.getView().findViewById(R.id.recycleview);
        throw new AssertionError("no tab " + type);
    }

    /**
     * Gender values as the form offers them. The male and female tabs sort profiles by these.
     */
    static final String MALE = "पुरुष", FEMALE = "महिला";

    @Test
    public void browseSearchAndOfflineProfiles() throws Exception {
        register(51, "Anil", MALE);
        register(52, "Sunita", FEMALE);
        MatrimonyPagerActivity a = start(MatrimonyPagerActivity.class);
        // Waits for all three tabs: the all tab holds both profiles and each gender tab holds one.
        waitFor(() -> tab(a, 0).getAdapter().getItemCount() == 2 && tab(a, 1).getAdapter().getItemCount() == 1
                && tab(a, 2).getAdapter().getItemCount() == 1);
        assertTrue(texts(tab(a, 2)).contains("Sunita"));
        assertTrue(texts(tab(a, 1)).contains("Anil"));
        // the card shows the age from the date of birth 15/01/90
        Calendar now = Calendar.getInstance();
        // Subtracts one while the day of the year is below 15, that is before 15 January. On day
        // 10 of 2025 the card shows 34 Yrs; from day 15 on it shows 35 Yrs.
        int age = now.get(Calendar.YEAR) - 1990 - (now.get(Calendar.DAY_OF_YEAR) < 15 ? 1 : 0);
        assertTrue(texts(tab(a, 2)).contains(age + " Yrs"));

        // Turns the network off and keeps the previous state so it can be restored below. The new
        // activity can then fill its tabs only from what the first visit stored.
        NetworkInfo on = network(null);
        MatrimonyPagerActivity offline = start(MatrimonyPagerActivity.class);
        assertEquals(2, tab(offline, 0).getAdapter().getItemCount());
        assertTrue(texts(tab(offline, 2)).contains("Sunita"));
        assertEquals(1, tab(offline, 1).getAdapter().getItemCount());

        network(on);
        // The search view lives in the options menu, so the menu is built by hand through
        // onCreatePanelMenu to reach it.
        MenuBuilder menu = new MenuBuilder(a);
        a.onCreatePanelMenu(0, menu);
        ((SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search))).setQuery("Sun", true);
        // Submitting "Sun" leaves only Sunita in the all tab.
        waitFor(() -> tab(a, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void contactProfileFromList() throws Exception {
        register(51, "Anil", MALE);
        MatrimonyPagerActivity a = start(MatrimonyPagerActivity.class);
        waitFor(() -> tab(a, 0).getAdapter().getItemCount() == 1);
        // Only one profile exists, so child 0 is Anil's card.
        View card = tab(a, 0).getChildAt(0);
        card.findViewById(R.id.iv_matrimony_call).performClick();
        assertEquals("tel:5550100200", shadowOf(a).getNextStartedActivity().getDataString());
        card.findViewById(R.id.iv_matrimony_email).performClick();
        // Email, share and SMS start a chooser, and the real intent sits in its EXTRA_INTENT.
        Intent email = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:Anil Email", Uri.decode(email.getDataString()));
        // A maps activity with a geo: view filter is registered so the map intent resolves. The
        // query joins the city, district and state values that fill produced.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(maps, geo);
        card.findViewById(R.id.iv_matrimony_map).performClick();
        assertEquals("geo:0,0?q=Anil City Anil District Anil State", shadowOf(a).getNextStartedActivity().getDataString());
        card.findViewById(R.id.iv_matrimony_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text begins with the name, then the filled date of birth and time.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Anil\n15/01/90 10:30 AM"));
        card.findViewById(R.id.iv_matrimony_sms).performClick();
        Intent sms = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("5550100200", sms.getStringExtra("address"));
    }

    @Test
    public void readFullProfileAndSwipe() throws Exception {
        register(51, "Anil", MALE);
        register(52, "Sunita", FEMALE);
        MatrimonyPagerActivity a = start(MatrimonyPagerActivity.class);
        waitFor(() -> tab(a, 0).getAdapter().getItemCount() == 2);
        // Child 0 of the all tab is Sunita's card, the later registration, so the pager opens on
        // her page.
        tab(a, 0).getChildAt(0).findViewById(R.id.card_view).performClick();
        PagerActivity<?> pager = start(PagerActivity.class, shadowOf(a).getNextStartedActivity());
        assertTrue(shownPage(pager).contains("Sunita FatherName"));
        ((ViewPager) pager.findViewById(R.id.vpPager)).setCurrentItem(1);
        // Idling the main looper lets the page change take effect before the visible page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(pager).contains("Anil FatherName"));
    }

    static String shownPage(PagerActivity<?> pager) {
        // Picks the fragment marked visible to the user that has a view. It returns an empty
        // string when there is none, so a contains check then fails.
        for (Fragment f : pager.getSupportFragmentManager().getFragments())
            if (f.getUserVisibleHint() && f.getView() != null) return texts(f.getView());
        return "";
    }

    @Test
    public void registerPaysFirstAndUpdatesExistingProfile() throws Exception {
        MatrimonyPagerActivity list = start(MatrimonyPagerActivity.class);
        // With no saved volunteer the button shows the not_volunteer dialog instead of opening the
        // form.
        list.findViewById(R.id.fab_matrimony_reg).performClick();
        assertEquals(list.getString(R.string.not_volunteer), message(ShadowAlertDialog.getLatestAlertDialog()));
        volunteer(61);
        list.findViewById(R.id.fab_matrimony_reg).performClick();
        // The form is started from the intent the list screen fired, as a user tap would start it.
        MatrimonyRegistration a = start(MatrimonyRegistration.class, shadowOf(list).getNextStartedActivity());
        settle();
        // An empty submit stops at the name check before anything else is checked.
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).contains("Please enter your name"));
        fill(a, "Ravi", MALE);
        // All fields are filled but no photo is chosen yet, which gives the select_file toast.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(a.getString(R.string.select_file), ShadowToast.getTextOfLatestToast());

        // a new profile goes to payment first; the payment stand-in answers unpaid: nothing registered
        photo(a);
        // No transaction outcome is set, so the payment fails, the dialog reports it and the
        // server stores no profile.
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> message(ShadowAlertDialog.getLatestAlertDialog()).equals("Payment gateway not available"));
        settle();
        assertTrue(profiles("0").isEmpty());
        Field amount = MatrimonyRegistration.class.getDeclaredField("amt");
        amount.setAccessible(true);
        assertEquals("1100", amount.get(a)); // the premium price went to the checksum and payment

        PaytmTestHook.setNextTransactionSucceeds(true);
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.detail_saved), ShadowToast.getTextOfLatestToast());
        MatrimonyDetail stored = profiles("0").get(0);
        assertEquals("Ravi", stored.getName());
        // The stored premium label joins the m_premium string with the amount in brackets.
        assertEquals(a.getString(R.string.m_premium) + " (Rs.1100)", stored.getIs_premium());

        // my profile loads for editing and is updated without a payment (the stand-in would refuse one)
        MatrimonyRegistration edit = openForm();
        assertEquals(a.getString(R.string.action_update), ((Button) edit.findViewById(R.id.btn_submit)).getText().toString());
        assertEquals("Ravi", element(edit, "mName").getValue());
        element(edit, "mCity").setValue("Ujjain");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, profiles("0").size());
        assertEquals("Ujjain", profiles("0").get(0).getCity());
        // No new photo was picked, so the stored photo stays as it was.
        assertEquals(stored.getPhoto1(), profiles("0").get(0).getPhoto1());
    }

    static String message(AlertDialog d) {
        // A null dialog gives an empty string, so waitFor predicates can poll before any dialog
        // has shown.
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    @Test
    public void deleteMyAccount() throws Exception {
        register(61, "Ravi", MALE);
        MatrimonyRegistration a = openForm();
        // Delete asks for confirmation first; the positive button sends the request.
        a.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> message(ShadowAlertDialog.getLatestAlertDialog()).equals("Account deactivated"));
        assertTrue(profiles("0").isEmpty());
        // Confirming the result dialog closes the form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(a.isFinishing());
    }
}
