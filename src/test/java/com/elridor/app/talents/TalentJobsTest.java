/*
 * Robolectric tests that drive the talent screens against the backend reached through ws(). Most
 * tests follow one path: seed talents with the same call the add form makes, start a screen, wait
 * for its asynchronous load, act on it, then check the views, the intent it started, or what the
 * server now stores. Tests that call network(null) switch to the offline path after an online
 * visit, to check what that visit left in the cache. Helpers that are not imported come from
 * AppTest, which this class extends; find, pickPhoto and VOLUNTEER come from OrganizationJobsTest.
 */
package com.elridor.app.talents;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.talents.AddTalent;
import com.elridor.app.activities.talents.TalentActivity;
import com.elridor.app.activities.talents.TalentMore;
import com.elridor.app.activities.talents.TalentSearch;
import com.elridor.app.activities.talents.detail.TalentDetailActivity;
import com.elridor.app.activities.talents.detail.TalentRatingActivity;
import com.elridor.app.model.TalentRatingResult;
import com.elridor.app.model.TalentResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.elridor.app.organizations.OrganizationJobsTest.VOLUNTEER;
import static com.elridor.app.organizations.OrganizationJobsTest.find;
import static com.elridor.app.organizations.OrganizationJobsTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talent screens; helpers and the rules they share with organizations are in OrganizationJobsTest. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TalentJobsTest extends AppTest {

    /** A talent as AddTalent sends it; returns it as the server lists it. */
    static TalentResult addTalent(long userId, int category, String name) throws Exception {
        // The arguments are positional in the order the add form submits them; userId fills two
        // fields and the category goes as text. The contact number here is the one
        // contactReachesTheTalentOnlyForAdminOrOwner expects once the viewer may see it.
        ws().addTalent("add_new_talent", "1", "0", "" + userId, "" + userId, "" + category, name, "Singer",
                "About " + name, "MG Road", "Indore", "Indore", "MP", "5550100888", "talent@mail.example",
                "http://talent.example", "logo.jpg", "", "photo.jpg", "", "22.7", "75.8").execute();
        // Takes the first search hit for the name, so each test seeds distinct names; if nothing
        // matches, get(0) throws and the test fails here rather than later.
        return ws().getSearchTalent("search_talent_list", "1", "0", name).execute().body().getTalentList().get(0);
    }

    static List<TalentRatingResult> reviews(long talentId) throws Exception {
        // Lists the comments the server holds for one talent id; rateAndComment and readReviews
        // seed at most one rating, so callers read get(0).
        return ws().getTalentComments("get_talent_comments", "0", "" + talentId).execute().body().getCommentsList();
    }

    private static TalentDetailActivity detail(TalentResult talent) {
        // Skips the list and hands the talent in directly under the "TalentResult" extra, so each
        // call builds a fresh screen under the current sign-in.
        return start(TalentDetailActivity.class, new Intent().putExtra("TalentResult", talent));
    }

    private static AddTalent addScreen(Intent intent) {
        AddTalent a = start(AddTalent.class, intent);
        // The form is usable only once the category spinner holds 7 entries; setting a selection
        // or submitting earlier would act on an empty spinner.
        waitFor(() -> ((Spinner) a.findViewById(R.id.spinner_category)).getCount() == 7);
        return a;
    }

    @Test
    public void browseByCategory() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        TalentActivity a = start(TalentActivity.class);
        // The list loads asynchronously, so the test waits for the seeded name before checking the
        // heading text of category 1.
        waitFor(() -> find(a, "Sur Sadhak") != null);
        assertNotNull(find(a, "संगीत"));
    }

    @Test
    public void allOfOneCategory() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        addTalent(1, 3, "Khel Ratna");
        TalentActivity a = start(TalentActivity.class);
        waitFor(() -> find(a, "Sur Sadhak") != null);
        // findViewById returns the first "more" link in the view tree, which belongs to the first
        // category section. That section is category 1, since the test then finds Sur Sadhak on
        // the opened page.
        a.findViewById(R.id.tv_talent_list_more).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TalentMore.class.getName(), next.getComponent().getClassName());
        TalentMore more = start(TalentMore.class, next);
        waitFor(() -> find(more, "Sur Sadhak") != null);
        // Khel Ratna is in category 3, so its absence shows that the page lists one category only.
        assertNull(find(more, "Khel Ratna"));
    }

    @Test
    public void search() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        addTalent(1, 3, "Khel Ratna");
        TalentActivity a = start(TalentActivity.class);
        // The search menu item only starts TalentSearch; the started intent is then handed to a
        // screen built by the test.
        shadowOf(a).clickMenuItem(R.id.action_search);
        TalentSearch s = start(TalentSearch.class, shadowOf(a).getNextStartedActivity());
        ((SearchView) find(s, SearchView.class)).setQuery("khel", true);
        waitFor(() -> find(s, "Khel Ratna") != null);
        assertNull(find(s, "Sur Sadhak"));
    }

    @Test
    public void openOne() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        TalentActivity a = start(TalentActivity.class);
        waitFor(() -> find(a, "Sur Sadhak") != null);
        // Taps the first card, which is the only talent seeded.
        a.findViewById(R.id.card_view).performClick();
        TalentDetailActivity d = start(TalentDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("Sur Sadhak", ((TextView) d.findViewById(R.id.tv_talent_title)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.tv_talent_detail)).getText().toString().contains("About Sur Sadhak"));
    }

    @Test
    public void contactReachesTheTalentOnlyForAdminOrOwner() throws Exception {
        // The talent belongs to user 42. registerAndUpdateMyTalent reads its result back under
        // user 42 after signIn(0, VOLUNTEER), so the second half views it as the owner.
        TalentResult talent = addTalent(42, 1, "Sur Sadhak");
        TalentDetailActivity d = detail(talent);
        d.findViewById(R.id.iv_talent_call).performClick();
        // When nobody is signed in, the call button dials the app's own contact string and not the
        // talent's number.
        assertEquals("tel:" + d.getString(R.string.elridor_contact), shadowOf(d).getNextStartedActivity().getDataString());
        signIn(0, VOLUNTEER);
        // A fresh screen is started after signing in, so the check runs on a screen created under
        // the new session.
        d = detail(talent);
        d.findViewById(R.id.iv_talent_call).performClick();
        assertEquals("tel:5550100888", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void postersProfile() throws Exception {
        TalentDetailActivity d = detail(addTalent(1, 1, "Sur Sadhak"));
        d.findViewById(R.id.iv_talent_user).performClick();
        // The dialog can appear before the poster's data arrives, so the test waits until the
        // user-name view is in it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_user_name) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Admin", ((TextView) dialog.findViewById(R.id.tv_user_name)).getText().toString());

        // left before the poster arrives: the answer finds no screen and is dropped
        beforeTheServerAnswers(() -> {
            // A second screen asks for the poster and is destroyed while the answer is held back.
            ActivityController<TalentDetailActivity> left = Robolectric.buildActivity(TalentDetailActivity.class, d.getIntent()).setup();
            left.get().findViewById(R.id.iv_talent_user).performClick();
            left.pause().stop().destroy();
        });
        // settle() lets the held answer arrive after the screen is gone; with no assertion, the
        // test passes as long as that delivery throws nothing.
        settle();
    }

    @Test
    public void rateAndComment() throws Exception {
        signIn(0, VOLUNTEER);
        TalentResult talent = addTalent(1, 1, "Sur Sadhak");
        TalentDetailActivity d = detail(talent);
        d.findViewById(R.id.fab_rate).performClick();
        // The rate button starts the rating screen for a result, so its intent is read from the
        // for-result queue. It is reused three times below.
        Intent next = shadowOf(d).getNextStartedActivityForResult().intent;
        TalentRatingActivity r = start(TalentRatingActivity.class, next);
        // Lets the rating screen finish its startup work before the bar and comment are set.
        settle();
        ((RatingBar) r.findViewById(R.id.ratingBar)).setRating(5);
        type(r, R.id.edittext_comment, "Lovely voice");
        r.findViewById(R.id.button_submit).performClick();
        waitFor(r::isFinishing);
        assertEquals("Your rating has been submitted successfully.", ShadowToast.getTextOfLatestToast());
        // Reads the review back from the server: setRating(5) is stored as the string "5.0".
        TalentRatingResult stored = reviews(talent.getTalent_id()).get(0);
        assertEquals("Lovely voice", stored.getComment());
        assertEquals("5.0", stored.getRate_point());
        // the earlier rating is prefilled, online and (from the cache) offline
        TalentRatingActivity online = start(TalentRatingActivity.class, next);
        // Online, the earlier rating is fetched, so the test waits until the bar shows 5.
        waitFor(() -> ((RatingBar) online.findViewById(R.id.ratingBar)).getRating() == 5f);
        network(null);
        r = start(TalentRatingActivity.class, next);
        // Checked without waiting: offline, the cached comment is already in place when start
        // returns.
        assertEquals("Lovely voice", ((EditText) r.findViewById(R.id.edittext_comment)).getText().toString());
    }

    @Test
    public void readReviews() throws Exception {
        TalentResult talent = addTalent(1, 1, "Sur Sadhak");
        // Submits a rating directly as user "1", whose name the detail screen shows next to the
        // comment.
        ws().submitTalentRating("talent_rating", "1", "" + talent.getTalent_id(), "4.0", "Inspiring").execute();
        TalentDetailActivity d = detail(talent);
        waitFor(() -> find(d, "Inspiring") != null);
        assertNotNull(find(d, "Admin"));
    }

    @Test
    public void registerAndUpdateMyTalent() throws Exception {
        // After this sign-in the form's result is read back below as user 42's talent.
        signIn(0, VOLUNTEER);
        TalentActivity list = start(TalentActivity.class);
        list.findViewById(R.id.fab_new_talent).performClick();
        AddTalent a = addScreen(shadowOf(list).getNextStartedActivity());
        // the stored profile fills name, contact, e-mail and city
        assertEquals("Test User", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        assertEquals(VOLUNTEER, ((EditText) a.findViewById(R.id.et_contact)).getText().toString());
        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(2);
        type(a, R.id.et_about_you_short, "Painter");
        type(a, R.id.et_about_talent, "Paints temple murals");
        type(a, R.id.et_talent_address, "Station Road");
        type(a, R.id.et_district, "Indore");
        type(a, R.id.et_state, "MP");
        pickPhoto(a, R.id.btn_image_logo);
        pickPhoto(a, R.id.btn_image_talent);
        // The picked place supplies the coordinates; the longitude 75.86 is asserted after saving.
        pickPlace(a, R.id.et_map_location, "22.72", "75.86");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.detail_saved), ShadowToast.getTextOfLatestToast());
        TalentResult mine = ws().getUserTalent("get_user_talent", "42").execute().body().getTalent();
        assertEquals("Test User", mine.getName());
        assertEquals(2, mine.getTalent_cat_id());
        assertEquals(75.86, mine.getLongitude(), 0);
        // The photo name stored is the one set by the upload (prefix "talent_"), not the local
        // file name.
        assertTrue(mine.getPhoto().startsWith("talent_"));
        // With no extras, the form loads the signed-in user's existing talent; this is shown by
        // the prefilled field and the button text.
        AddTalent again = addScreen(new Intent());
        waitFor(() -> "Painter".equals(((EditText) again.findViewById(R.id.et_about_you_short)).getText().toString()));
        assertEquals(again.getString(R.string.action_update), ((Button) again.findViewById(R.id.btn_submit)).getText().toString());
        type(again, R.id.et_about_you_short, "Muralist");
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(again::isFinishing);
        List<TalentResult> all = ws().getSearchTalent("search_talent_list", "1", "0", "Test User").execute().body().getTalentList();
        // One result for the name means the second submit updated the talent instead of adding
        // another.
        assertEquals(1, all.size());
        assertEquals("Muralist", all.get(0).getAbout_in_short());
    }

    @Test
    public void editAnyAsAdminOrOwner() throws Exception {
        // The first talent belongs to user 7 and the second to user 42, the signed-in volunteer.
        TalentResult others = addTalent(7, 1, "Sur Sadhak");
        TalentResult own = addTalent(42, 2, "Rang Kala");
        signIn(0, VOLUNTEER);
        TalentDetailActivity d = detail(others);
        assertFalse(menu(d).findItem(R.id.action_edit).isVisible());
        // Even when the hidden edit item is clicked, no screen starts; an alert dialog is shown
        // instead.
        shadowOf(d).clickMenuItem(R.id.action_edit);
        assertNull(shadowOf(d).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(menu(detail(own)).findItem(R.id.action_edit).isVisible());
        // Signed in as user 1 with SUPER_ADMIN, the same talent becomes editable.
        signIn(1, SUPER_ADMIN);
        d = detail(others);
        assertTrue(menu(d).findItem(R.id.action_edit).isVisible());
        shadowOf(d).clickMenuItem(R.id.action_edit);
        AddTalent a = addScreen(shadowOf(d).getNextStartedActivity());
        assertEquals("Sur Sadhak", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        type(a, R.id.et_contact, "5550100555");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        TalentResult stored = ws().getUserTalent("get_user_talent", "7").execute().body().getTalent();
        assertEquals("5550100555", stored.getContact());
        // The admin's edit stays under user 7 and keeps the talent id, so it changes the existing
        // record.
        assertEquals(others.getTalent_id(), stored.getTalent_id());
    }

    @Test
    public void formKeepsTheListsOfflineCache() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        signIn(1, SUPER_ADMIN);
        TalentActivity a = start(TalentActivity.class);
        waitFor(() -> find(a, "Sur Sadhak") != null);
        // Opening the admin form after the list has loaded must leave the list's offline cache
        // intact.
        addScreen(new Intent());
        network(null);
        // No wait is needed: offline, the list comes from the cache as soon as it starts.
        assertNotNull(find(start(TalentActivity.class), "Sur Sadhak"));
    }

    @Test
    public void offlineScrollKeepsTheCategories() throws Exception {
        // Seeds one talent in each of categories 1 to 4, so the list should hold four category
        // sections.
        for (int c = 1; c <= 4; c++) addTalent(1, c, "Talent " + c);
        // Only create() runs, so the load starts before the screen is resumed.
        ActivityController<TalentActivity> c = Robolectric.buildActivity(TalentActivity.class).create();
        RecyclerView list = (RecyclerView) c.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The network drops before start and resume, so the resume path runs offline.
        network(null);
        c.start().resume().visible();
        settle();
        // Resuming offline must not drop any of the four sections loaded online.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void oneCategorysPageKeepsTheOthersOffline() throws Exception {
        addTalent(1, 1, "Sur Sadhak");
        addTalent(1, 3, "Khel Ratna");
        TalentActivity a = start(TalentActivity.class);
        // Both categories must be on screen before moving on, so the cache holds both.
        waitFor(() -> find(a, "Sur Sadhak") != null && find(a, "Khel Ratna") != null);
        a.findViewById(R.id.tv_talent_list_more).performClick();
        TalentMore more = start(TalentMore.class, shadowOf(a).getNextStartedActivity());
        waitFor(() -> find(more, "Sur Sadhak") != null);
        network(null);
        // Visiting category 1's own page must not narrow the main list's cache: offline, category
        // 3's talent still shows.
        assertNotNull(find(start(TalentActivity.class), "Khel Ratna"));
    }
}
