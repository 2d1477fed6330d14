/*
 * Exercises the organization directory end to end under Robolectric. Helpers seed organizations
 * and reviews through the web service, search the laid-out view tree for text or view types, and
 * feed a picked picture through a registered content Uri. Tests move from the category list to one
 * category's full list, search, the detail screen, ratings and the register and update form, then
 * check intents, toasts, errors and what the server returns afterwards. Several tests load screens
 * online and then call network(null) to show that screens opened later still show the earlier
 * data. Native graphics mode applies to every test, so the PNG bytes used for picked photos come
 * from real bitmap encoding.
 */
package com.elridor.app.organizations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.organizations.AddOrganization;
import com.elridor.app.activities.organizations.OrganizationActivity;
import com.elridor.app.activities.organizations.OrganizationMore;
import com.elridor.app.activities.organizations.OrganizationSearch;
import com.elridor.app.activities.organizations.detail.OrganizationDetailActivity;
import com.elridor.app.activities.organizations.detail.OrganizationRatingActivity;
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.OrgRatingResult;
import com.elridor.app.model.OrganizationResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrganizationJobsTest extends AppTest {

    /**
     * Mobile number used to sign in the volunteer; tests that sign in with it expect records under
     * user id 42, as in rateAndComment and registerAndUpdateMyOrganization.
     */
    public static final String VOLUNTEER = "5550100123";

    /** An organization as AddOrganization sends it; returns it as the server lists it. */
    static OrganizationResult addOrg(long userId, int category, String name) throws Exception {
        // Ids and numbers are sent as strings, the same way the form sends them; category decides
        // which list heading the organization appears under.
        ws().addOrg("add_new_organization", "1", "0", "" + userId, "" + category, name, "Free meals", "About " + name,
                "MG Road", "Indore", "Indore", "MP", "5550100999", "org@mail.example", "http://org.example",
                "logo.jpg", "", "photo.jpg", "", "22.7", "75.8").execute();
        // Looks the new organization up by name and returns the first hit, so seeded names must
        // not match each other's searches, or the wrong record could come back.
        return ws().getSearchOrgs("search_organization_list", "1", "0", name).execute().body().getOrgList().get(0);
    }

    static List<OrgRatingResult> reviews(long orgId) throws Exception {
        // Returns every comment on the organization, so tests can check what the rating screen
        // stored.
        return ws().getComments("get_organization_comments", "0", "" + orgId).execute().body().getCommentsList();
    }

    /** The first view under root of this class or showing exactly this text, or null. */
    public static View find(View root, Object what) {
        // Searches depth first, each parent before its children. A Class matches any view that is
        // an instance of it; any other value must equal a TextView's whole text, and buttons count
        // because they are TextViews. A partial text never matches: "Arogya" does not find a row
        // showing "Arogya Kendra".
        if (what instanceof Class ? ((Class<?>) what).isInstance(root)
                : root instanceof TextView && what.equals(((TextView) root).getText().toString())) return root;
        // Children are searched in index order and the first match wins; a branch with no match
        // returns null, and the search moves on to the next child.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), what);
                if (v != null) return v;
            }
        return null;
    }

    /** Lays the screen out (lists bind their rows) and finds the view as above. */
    public static View find(Activity a, Object what) {
        // RecyclerViews bind their rows only during layout, so the decor view is measured and laid
        // out at a fixed 1080 by 1920 before searching; without this, freshly loaded rows would
        // have no child views to find.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, what);
    }

    /** Gallery pick of a small picture (a content Uri the resolver serves) for the button, then the crop screen's answer. */
    public static void pickPhoto(Activity a, int button) throws Exception {
        // Granted first so the button's permission checks pass and the source dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each button gets its own Uri, so the logo pick and the photo pick on one form stay
        // distinct.
        Uri picture = Uri.parse("content://media.example/picked/" + button);
        // The supplier builds a new stream on every call, so the screen can open the Uri more than
        // once and still read the whole PNG each time.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        a.findViewById(button).performClick();
        // Item 0 of the source dialog leads to the gallery request, which is answered first; the
        // crop request that follows is answered next with the same Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity sa = shadowOf(a);
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", picture));
    }

    private static OrganizationDetailActivity detail(OrganizationResult org) {
        return start(OrganizationDetailActivity.class, new Intent().putExtra("OrganizationResult", org));
    }

    private static AddOrganization addScreen(Intent intent) {
        AddOrganization a = start(AddOrganization.class, intent);
        // The category spinner fills asynchronously; waiting until it holds 8 entries lets
        // setSelection(3) in fillForm land on a loaded entry.
        waitFor(() -> ((Spinner) a.findViewById(R.id.spinner_category)).getCount() == 8);
        return a;
    }

    private static void fillForm(Activity a) {
        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(3);
        typeFields(a);
    }

    /**
     * Fills only the text fields; the category, logo, photo, map location and website are left to
     * each test, which is how the offline test submits without a category.
     */
    private static void typeFields(Activity a) {
        type(a, R.id.et_name, "Arogya Kendra");
        type(a, R.id.et_offer_services, "Free checkups");
        type(a, R.id.et_about_org, "A clinic");
        type(a, R.id.et_org_address, "Station Road");
        type(a, R.id.et_city, "Indore");
        type(a, R.id.et_district, "Indore");
        type(a, R.id.et_state, "MP");
        type(a, R.id.et_contact, "5550100777");
        type(a, R.id.et_email, "clinic@mail.example");
    }

    @Test
    public void browseByCategory() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        OrganizationActivity a = start(OrganizationActivity.class);
        // Rows load asynchronously, so the test waits for the seeded name before checking the
        // heading of its category 2.
        waitFor(() -> find(a, "Vidya Bhavan") != null);
        assertNotNull(find(a, "विद्यालय"));
    }

    @Test
    public void allOfOneCategory() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        addOrg(1, 3, "Arogya Kendra");
        OrganizationActivity a = start(OrganizationActivity.class);
        waitFor(() -> find(a, "Vidya Bhavan") != null);
        // The more link opens the category's full list, which must show the category-2
        // organization and not the one seeded under category 3.
        a.findViewById(R.id.tv_org_list_more).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrganizationMore.class.getName(), next.getComponent().getClassName());
        OrganizationMore more = start(OrganizationMore.class, next);
        waitFor(() -> find(more, "Vidya Bhavan") != null);
        assertNull(find(more, "Arogya Kendra"));
    }

    @Test
    public void search() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        addOrg(1, 3, "Arogya Kendra");
        OrganizationActivity a = start(OrganizationActivity.class);
        shadowOf(a).clickMenuItem(R.id.action_search);
        OrganizationSearch s = start(OrganizationSearch.class, shadowOf(a).getNextStartedActivity());
        ((SearchView) find(s, SearchView.class)).setQuery("arogya", true);
        waitFor(() -> find(s, "Arogya Kendra") != null);
        assertNull(find(s, "Vidya Bhavan"));
    }

    @Test
    public void openOne() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        OrganizationActivity a = start(OrganizationActivity.class);
        waitFor(() -> find(a, "Vidya Bhavan") != null);
        // findViewById returns the first card, which belongs to the only organization seeded here.
        a.findViewById(R.id.card_view).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        OrganizationDetailActivity d = start(OrganizationDetailActivity.class, next);
        assertEquals("Vidya Bhavan", ((TextView) d.findViewById(R.id.tv_business_title)).getText().toString());
        // The detail text is checked with contains because it holds the about text addOrg sends,
        // possibly with other text around it.
        assertTrue(((TextView) d.findViewById(R.id.tv_business_detail)).getText().toString().contains("About Vidya Bhavan"));
    }

    @Test
    public void contactIt() throws Exception {
        // The organization carries the contact number and email it was seeded with; calling uses a
        // dial action, and mail goes through a chooser.
        OrganizationDetailActivity d = detail(addOrg(1, 2, "Vidya Bhavan"));
        d.findViewById(R.id.iv_org_call).performClick();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:5550100999", call.getDataString());
        d.findViewById(R.id.iv_org_email).performClick();
        Intent mail = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void ownersProfile() throws Exception {
        OrganizationDetailActivity d = detail(addOrg(1, 2, "Vidya Bhavan"));
        d.findViewById(R.id.iv_org_user).performClick();
        // The owner's profile loads into a dialog asynchronously; user 1, who owns this seeded
        // organization, shows as Admin.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_user_name) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Admin", ((TextView) dialog.findViewById(R.id.tv_user_name)).getText().toString());

        // left before the owner arrives: the answer finds no screen and is dropped
        beforeTheServerAnswers(() -> {
            ActivityController<OrganizationDetailActivity> left = Robolectric.buildActivity(OrganizationDetailActivity.class, d.getIntent()).setup();
            left.get().findViewById(R.id.iv_org_user).performClick();
            left.pause().stop().destroy();
        });
        // settle lets the held answer arrive after the destroy; nothing is asserted, so the test
        // passes only if that late answer raises no error.
        settle();
    }

    @Test
    public void rateAndComment() throws Exception {
        signIn(0, VOLUNTEER);
        OrganizationResult org = addOrg(1, 2, "Vidya Bhavan");
        OrganizationDetailActivity d = detail(org);
        d.findViewById(R.id.fab_rate).performClick();
        // The rating screen is started for a result, so its intent comes from the for-result
        // queue.
        Intent next = shadowOf(d).getNextStartedActivityForResult().intent;
        OrganizationRatingActivity r = start(OrganizationRatingActivity.class, next);
        // settle runs pending startup work before the rating and comment are set.
        settle();
        ((RatingBar) r.findViewById(R.id.ratingBar)).setRating(4);
        type(r, R.id.edittext_comment, "Well run");
        r.findViewById(R.id.button_submit).performClick();
        waitFor(r::isFinishing);
        assertEquals("Your rating has been submitted successfully.", ShadowToast.getTextOfLatestToast());
        OrgRatingResult stored = reviews(org.getOrg_id()).get(0);
        assertEquals("Well run", stored.getComment());
        // Four stars on the bar are stored as the string 4.0, under the volunteer's id 42.
        assertEquals("4.0", stored.getRate_point());
        assertEquals(42, stored.getUser_id());
    }

    @Test
    public void ratingRules() throws Exception {
        OrganizationResult org = addOrg(1, 2, "Vidya Bhavan");
        // not a volunteer: the volunteer prompt, nothing sent
        OrganizationRatingActivity r = start(OrganizationRatingActivity.class, new Intent().putExtra("OrganizationResult", org));
        r.findViewById(R.id.button_submit).performClick();
        assertEquals(r.getString(R.string.not_volunteer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        settle();
        // After settle the server still has no comment, so the refused submit sent nothing.
        assertTrue(reviews(org.getOrg_id()).isEmpty());
        // a volunteer's earlier rating is prefilled, online and (the cache) offline
        signIn(0, VOLUNTEER);
        // Seeds the earlier rating directly under id 42, the id the volunteer signs in with.
        ws().submitRating("rating", "42", "" + org.getOrg_id(), "4.0", "Good").execute();
        r = start(OrganizationRatingActivity.class, new Intent().putExtra("OrganizationResult", org));
        OrganizationRatingActivity online = r;
        // Online, the earlier rating arrives asynchronously, so the test waits for 4 stars.
        waitFor(() -> ((RatingBar) online.findViewById(R.id.ratingBar)).getRating() == 4f);
        network(null);
        r = start(OrganizationRatingActivity.class, new Intent().putExtra("OrganizationResult", org));
        // Offline, the values are checked right after start, without waiting.
        assertEquals(4f, ((RatingBar) r.findViewById(R.id.ratingBar)).getRating(), 0);
        assertEquals("Good", ((EditText) r.findViewById(R.id.edittext_comment)).getText().toString());
    }

    @Test
    public void readReviews() throws Exception {
        OrganizationResult org = addOrg(1, 2, "Vidya Bhavan");
        ws().submitRating("rating", "1", "" + org.getOrg_id(), "5.0", "Very helpful").execute();
        OrganizationDetailActivity d = detail(org);
        waitFor(() -> find(d, "Very helpful") != null);
        // The review's author, user 1, appears by name next to the comment.
        assertNotNull(find(d, "Admin"));
    }

    @Test
    public void registerAndUpdateMyOrganization() throws Exception {
        signIn(0, VOLUNTEER);
        OrganizationActivity list = start(OrganizationActivity.class);
        list.findViewById(R.id.fab_new_organization).performClick();
        AddOrganization a = addScreen(shadowOf(list).getNextStartedActivity());
        fillForm(a);
        // The logo and photo buttons each receive their own Uri from pickPhoto.
        pickPhoto(a, R.id.btn_image_logo);
        pickPhoto(a, R.id.btn_image_org);
        // pickPlace answers the map picker; the form shows the place as latitude and longitude
        // joined by a comma.
        pickPlace(a, R.id.et_map_location, "22.72", "75.86");
        assertEquals("22.72,75.86", ((EditText) a.findViewById(R.id.et_map_location)).getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.detail_saved), ShadowToast.getTextOfLatestToast());
        // The saved record is fetched by owner id 42, so the volunteer became its owner, with
        // category 3 from spinner position 3 and latitude 22.72 from the picked place.
        OrganizationResult mine = ws().getUserOrg("get_user_organization", "42").execute().body().getOrg();
        assertEquals("Arogya Kendra", mine.getName());
        assertEquals(3, mine.getOrg_cat_id());
        assertEquals(22.72, mine.getLatitude(), 0);
        assertTrue(mine.getLogo().startsWith("org_logo_"));
        // opening the form again loads it for an update
        AddOrganization again = addScreen(new Intent());
        waitFor(() -> "Arogya Kendra".equals(((EditText) again.findViewById(R.id.et_name)).getText().toString()));
        assertEquals(again.getString(R.string.action_update), ((Button) again.findViewById(R.id.btn_submit)).getText().toString());
        type(again, R.id.et_name, "Arogya Kendra Trust");
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(again::isFinishing);
        List<OrganizationResult> all = ws().getSearchOrgs("search_organization_list", "1", "0", "Arogya").execute().body().getOrgList();
        // Searching for the name's first word returns one record, so the update changed the name
        // and did not add a second organization.
        assertEquals(1, all.size());
        assertEquals("Arogya Kendra Trust", all.get(0).getName());
    }

    @Test
    public void registerFormRules() throws Exception {
        // without a volunteer the list's button offers membership instead
        OrganizationActivity list = start(OrganizationActivity.class);
        // The button starts nothing and shows the not-volunteer alert; after signing in, the test
        // opens the form directly.
        list.findViewById(R.id.fab_new_organization).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.not_volunteer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        signIn(0, VOLUNTEER);
        AddOrganization a = addScreen(new Intent());
        // On submit, checks run in this order: category, required text fields, format of an email
        // if one is given, logo, then photo.
        settle();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृप्या केटेगरी चुनें", ShadowToast.getTextOfLatestToast());
        fillForm(a);
        type(a, R.id.et_about_org, "");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(a.getString(R.string.err_field_required), error(a, R.id.layout_about_org));
        type(a, R.id.et_about_org, "A clinic");
        type(a, R.id.et_email, "clinic-at-mail");
        // An email with no @ sign puts an error on the email layout.
        a.findViewById(R.id.btn_submit).performClick();
        assertNotNull(error(a, R.id.layout_email));
        // Once cleared, the email passes, so it is optional but checked when given; the next
        // refusal is the missing logo.
        type(a, R.id.et_email, "");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृप्या संस्था का logo चुनें", ShadowToast.getTextOfLatestToast());
        pickPhoto(a, R.id.btn_image_logo);
        a.findViewById(R.id.btn_submit).performClick();
        // With the logo picked, only the organization photo is still missing.
        assertEquals("कृप्या संस्था की फोटो चुनें", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAnyAsAdminOrOwner() throws Exception {
        OrganizationResult others = addOrg(7, 2, "Vidya Bhavan");
        OrganizationResult own = addOrg(42, 5, "Seva Trust");
        signIn(0, VOLUNTEER);
        OrganizationDetailActivity d = detail(others);
        // The edit item is hidden on another owner's organization, but clickMenuItem still fires
        // it; that opens no editor and shows a dialog instead.
        assertFalse(menu(d).findItem(R.id.action_edit).isVisible());
        shadowOf(d).clickMenuItem(R.id.action_edit);
        assertNull(shadowOf(d).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // On the volunteer's own organization (owner 42), the edit item is visible.
        assertTrue(menu(detail(own)).findItem(R.id.action_edit).isVisible());
        signIn(1, SUPER_ADMIN);
        d = detail(others);
        assertTrue(menu(d).findItem(R.id.action_edit).isVisible());
        shadowOf(d).clickMenuItem(R.id.action_edit);
        AddOrganization a = addScreen(shadowOf(d).getNextStartedActivity());
        assertEquals("Vidya Bhavan", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        // As super admin, the editor opens prefilled, with category 2 at spinner position 2.
        assertEquals(2, ((Spinner) a.findViewById(R.id.spinner_category)).getSelectedItemPosition());
        type(a, R.id.et_contact, "5550100555");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        OrganizationResult stored = ws().getUserOrg("get_user_organization", "7").execute().body().getOrg();
        assertEquals("5550100555", stored.getContact());
        // The saved record is still under owner 7 with the same id, so an admin edit neither
        // reassigns the organization nor duplicates it.
        assertEquals(others.getOrg_id(), stored.getOrg_id());
    }

    @Test
    public void formKeepsTheListsOfflineCache() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        signIn(1, SUPER_ADMIN);
        OrganizationActivity a = start(OrganizationActivity.class);
        waitFor(() -> find(a, "Vidya Bhavan") != null);
        // Opening the form loads data too; the list opened offline afterwards must still show the
        // organization cached by the first list.
        addScreen(new Intent());
        network(null);
        assertNotNull(find(start(OrganizationActivity.class), "Vidya Bhavan"));
    }

    /**
     * Builds the intent for one category's full list, carrying the category id and its heading as
     * an OrgCategoryResult.
     */
    private static Intent more(long category, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), OrganizationMore.class)
                .putExtra("OrgCategoryResult", new OrgCategoryResult(category, name));
    }

    @Test
    public void eachCategoryKeepsItsOfflineCache() throws Exception {
        addOrg(1, 2, "Vidya Bhavan");
        addOrg(1, 3, "Arogya Kendra");
        OrganizationMore schools = start(OrganizationMore.class, more(2, "विद्यालय"));
        waitFor(() -> find(schools, "Vidya Bhavan") != null);
        // Loading a second category must not replace the first one's cache; offline, category 2
        // reopens with its organization.
        OrganizationMore clinics = start(OrganizationMore.class, more(3, "चिकित्सालय"));
        waitFor(() -> find(clinics, "Arogya Kendra") != null);
        network(null);
        assertNotNull(find(start(OrganizationMore.class, more(2, "विद्यालय")), "Vidya Bhavan"));
    }

    @Test
    public void scrollingOfflineKeepsTheCategories() throws Exception {
        addOrg(1, 1, "Jain Mandir");
        addOrg(1, 2, "Vidya Bhavan");
        addOrg(1, 3, "Arogya Kendra");
        // The activity is only created, not started or resumed; the recycler still receives three
        // categories, one for each seeded category.
        OrganizationActivity a = Robolectric.buildActivity(OrganizationActivity.class).create().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        network(null);
        // find lays the screen out, so rows bind after the network is gone, and the count of
        // loaded categories stays at 3.
        assertNotNull(find(a, "Arogya Kendra"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void submitOfflineWithoutCachedCategoriesAsksForTheCategory() throws Exception {
        signIn(0, VOLUNTEER);
        // The network is off before the form opens, so the spinner never loads and addScreen
        // cannot be used. With the text fields and both photos supplied, submit is still refused
        // because no category is chosen.
        network(null);
        AddOrganization a = start(AddOrganization.class, new Intent());
        typeFields(a);
        pickPhoto(a, R.id.btn_image_logo);
        pickPhoto(a, R.id.btn_image_org);
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृप्या केटेगरी चुनें", toast());
    }
}
