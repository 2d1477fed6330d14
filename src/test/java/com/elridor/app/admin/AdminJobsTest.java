/*
 * Drives the admin screens end to end under Robolectric with native graphics. Every test signs in
 * with a role flag and a phone. Most tests then seed slides, advertisements or posts through ws()
 * and act on the main screen or the post pager: they press menu items, long-press pager pages and
 * answer dialogs. Each test checks both what the screens show and what the service returns. The
 * private helpers carry this flow: home waits for the grid to fill, firstPage lays out a pager so
 * it has pages, pickPhoto feeds the gallery and crop results back in order, and waitForMain
 * confirms that a finished form started MainActivity. Role 0 users get no admin entries, and role
 * 1 users without the super-admin phone get only breaking news.
 */
package com.elridor.app.admin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.AddAdvertisement;
import com.elridor.app.activities.AddBreakingNews;
import com.elridor.app.activities.AddSlider;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.model.PostResult;
import com.elridor.app.rest.response.SlidesResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The admin jobs reached from the main screen (breaking news, home slider,
 * advertisements, a post's push / delete / sect move).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminJobsTest extends AppTest {

    /**
     * Builds a multipart part named uploaded_file that holds three bytes typed as image/jpeg.
     * Slides can then be seeded through the service without a real image.
     */
    private static MultipartBody.Part photoPart(String name) {
        return MultipartBody.Part.createFormData("uploaded_file", name,
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
    }

    /**
     * Reads a sect's slider and advertisement lists straight from the service, bypassing the
     * screens, so a test can check what a form stored. The call blocks on execute.
     */
    private static SlidesResponse slides(String sect) throws Exception {
        return ws().getSlides("get_slides", sect).execute().body();
    }

    /** The main screen once get_slides has answered (home tabs shown). */
    private static MainActivity home() {
        final MainActivity main = start(MainActivity.class);
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.gridview);
        // The grid's adapter fills only after the home data has answered, so a non-zero count is
        // the signal that the tabs can be touched.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        settle();
        return main;
    }

    private static void waitForMain(Activity from) {
        // A form that saved finishes itself. The next activity it started must be MainActivity,
        // which shows the form sent the user back to the main screen rather than only closing.
        waitFor(() -> from.isFinishing());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The first page of a pager (home slider or advertisement) once laid out. */
    private static View firstPage(View pager) {
        // ViewPager adds its page views while it is measured and laid out. Without this fixed 480
        // by 240 pass in a headless test, getChildAt(0) would find no page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 240);
        return ((ViewPager) pager).getChildAt(0);
    }

    private static void longPressFirstPage(View pager, int childId) {
        // A childId of 0 makes the page itself take the long press. Otherwise the child with that
        // id does, as the tests pass iv_image for advertisement pages.
        View page = firstPage(pager);
        (childId == 0 ? page : page.findViewById(childId)).performLongClick();
    }

    /** Picks a photo as the user does: gallery, then the crop screen's result. */
    private static void pickPhoto(Activity form) throws Exception {
        // Grants both permissions first so the form's permission checks pass before the source
        // chooser opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        form.findViewById(R.id.btn_select_file).performClick();
        // Chooses the first entry of the source dialog. The two receiveResult calls below then
        // answer, in order, the picker request and the crop request that the form starts.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Writes a real 20 by 20 JPEG into the app's files directory so the returned Uri points at
        // decodable image data.
        File photo = new File(form.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The first result hands the file Uri back as data. The second answers the crop screen
        // with the Uri under CROP_IMAGE_EXTRA_RESULT. The order matters because each call answers
        // the next intent the form started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(photo)));
    }

    /**
     * Seeds one slide with the given link and the fixed photo part, so the home pager has a first
     * page to long-press.
     */
    private static void addSlide(String link) throws Exception {
        ws().addSlider(text("add_slider"), text("1"), text("0"), text(link), text("first.jpg"),
                photoPart("first.jpg")).execute();
    }

    /**
     * Seeds one advertisement with a title and a link and a null file part.
     */
    private static void addAd(String title) throws Exception {
        ws().addAdvertisement(text("add_advertisement"), text("1"), text("0"), text("1"), text(title),
                text("http://site.example/ad"), text(""), null).execute();
    }

    /**
     * Seeds one post, with the title used in two fields and a null file part.
     */
    private static void addPost(String title) throws Exception {
        ws().addNews(text("add_news"), text("1"), text("0"), text("1"), text("1"), text("0"), text("1"),
                text(title), text(title), text("Post text"), text("2026-01-02"), text("10:30:00"),
                text("Bhopal"), text(""), null).execute();
    }

    /** Opens the only post of the Posts tab in the detail pager, as a tap on its card does. */
    private static PagerActivity openPost() {
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Tab 1 is the Posts tab. The wait needs both items and a laid-out child, because the
        // click below needs an inflated card.
        final RecyclerView posts = (RecyclerView) main.findViewById(R.id.recycleview);
        waitFor(() -> posts.getAdapter().getItemCount() > 0 && posts.getChildCount() > 0);
        posts.getChildAt(0).findViewById(R.id.card_view).performClick();
        // Returns the PagerActivity that the tap on the card started.
        return next(main, PagerActivity.class);
    }

    /** The posts the Posts tab of a new main screen shows once the feed has answered (its spinner gone). */
    private static int postsOnScreen() {
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        View progress = main.findViewById(R.id.pb_post_progress);
        // The spinner turning GONE marks the feed as answered, so a count of 0 means an empty feed
        // rather than one still loading.
        waitFor(() -> progress.getVisibility() == View.GONE);
        return ((RecyclerView) main.findViewById(R.id.recycleview)).getAdapter().getItemCount();
    }

    private static int postCount(String sect) throws Exception {
        // Counts the posts the service lists for a sect, independent of any screen.
        List<PostResult> list = ws().getAllPostList("get_all_post", sect, "0").execute().body().getPostList();
        return list.size();
    }

    @Test
    public void adminAddsThenUpdatesBreakingNews() {
        // Role 1 with a phone other than SUPER_ADMIN, which still reaches the breaking-news form.
        signIn(1, "5550100123");
        MainActivity main = home();
        clickMenu(main, R.id.action_add_new);
        AddBreakingNews form = next(main, AddBreakingNews.class);
        type(form, R.id.et_thought, "Thought one");
        type(form, R.id.et_title, "Head one#Head two");
        type(form, R.id.et_description, "First news");
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);
        // The saved toast comes from the form before it hands back to the main screen.
        assertTrue(ShadowToast.showedToast(form.getString(R.string.detail_saved)));

        // A fresh main screen reloads from the service and must show the saved description.
        main = home();
        assertEquals("First news", ((TextView) main.findViewById(R.id.tv_breaking_news_desc)).getText().toString());
        clickMenu(main, R.id.action_add_new);
        form = next(main, AddBreakingNews.class);
        // Reopening the form prefills it with the stored entry, so the second submit changes that
        // entry.
        assertEquals("Thought one", ((EditText) form.findViewById(R.id.et_thought)).getText().toString());
        type(form, R.id.et_description, "Updated news");
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);
        main = home();
        assertEquals("Updated news", ((TextView) main.findViewById(R.id.tv_breaking_news_desc)).getText().toString());
    }

    @Test
    public void superAdminAddsThenUpdatesASlide() throws Exception {
        signIn(1, SUPER_ADMIN);
        // Seeds one slide so the home pager has a first page to long-press.
        addSlide("http://site.example/one");
        MainActivity main = home();
        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        // The positive button of the long-press dialog opens the form to add a slide, as the count
        // of two below shows.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        AddSlider form = next(main, AddSlider.class);
        pickPhoto(form);
        type(form, R.id.et_link, "http://site.example/two");
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);
        // One seeded slide plus one added slide makes two.
        assertEquals(2, slides("1").getSlidesList().size());

        main = home();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        // The negative button opens the form on the pressed slide: the count stays at two and only
        // its link changes.
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        form = next(main, AddSlider.class);
        type(form, R.id.et_link, "http://site.example/three");
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);
        assertEquals(2, slides("1").getSlidesList().size());
        // The first slide now carries the new link, so the negative path edited it in place.
        assertEquals("http://site.example/three", slides("1").getSlidesList().get(0).getLink());
    }

    @Test
    public void superAdminDeletesASlide() throws Exception {
        signIn(1, SUPER_ADMIN);
        addSlide("http://site.example/one");
        MainActivity main = home();
        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        AddSlider form = next(main, AddSlider.class);
        // Delete asks for confirmation. After the positive button the form returns to the main
        // screen and the slider pager has no pages.
        form.findViewById(R.id.btn_delete).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitForMain(form);
        main = home();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void superAdminAddsThenUpdatesAnAdvertisement() {
        signIn(1, SUPER_ADMIN);
        MainActivity main = home();
        clickMenu(main, R.id.action_slides);
        // With no advertisement stored, action_slides shows slides_empty and still opens the
        // advertisement form.
        assertEquals(main.getString(R.string.slides_empty), ShadowToast.getTextOfLatestToast());
        AddAdvertisement form = next(main, AddAdvertisement.class);
        type(form, R.id.et_title, "Fair");
        type(form, R.id.et_link, "http://site.example/fair");
        // A title and a link with no photo pass the check; formsRefuseMissingFields shows that a
        // title alone does not.
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);

        main = home();
        View ads = main.findViewById(R.id.ad_view_pager);
        // The advertisement strip shows once one exists; the delete test below sees it turn GONE
        // again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_layout_slider).getVisibility());
        longPressFirstPage(ads, R.id.iv_image);
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        form = next(main, AddAdvertisement.class);
        type(form, R.id.et_title, "Book fair");
        form.findViewById(R.id.btn_submit).performClick();
        waitForMain(form);
        main = home();
        ads = main.findViewById(R.id.ad_view_pager);
        assertEquals("Book fair", ((TextView) firstPage(ads).findViewById(R.id.tv_title)).getText().toString());
        // A single page after the edit shows the negative path changed the advertisement instead
        // of adding one.
        assertEquals(1, ((ViewPager) ads).getAdapter().getCount());
    }

    @Test
    public void superAdminDeletesAnAdvertisement() throws Exception {
        signIn(1, SUPER_ADMIN);
        addAd("Fair");
        MainActivity main = home();
        longPressFirstPage(main.findViewById(R.id.ad_view_pager), R.id.iv_image);
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        AddAdvertisement form = next(main, AddAdvertisement.class);
        form.findViewById(R.id.btn_delete).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitForMain(form);
        main = home();
        // With its last advertisement deleted, the strip is hidden and the service lists none.
        assertEquals(View.GONE, main.findViewById(R.id.ad_layout_slider).getVisibility());
        assertTrue(slides("1").getAdvertisementsList().isEmpty());
    }

    @Test
    public void superAdminSendsAPostAsPush() throws Exception {
        signIn(1, SUPER_ADMIN);
        // Registers exactly one device token, which gives the "Success: 1" count below.
        ws().registerFCM("gcm_registration", "1", "device-1", "imei-1", "Phone", "token-1").execute();
        addPost("Temple news");
        PagerActivity pager = openPost();
        clickMenu(pager, R.id.action_send_notification);
        assertEquals(pager.getString(R.string.alert_send_notification),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // The count arrives asynchronously in a new dialog, so the test waits for its message
        // before checking the exact text.
        waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Success"));
        assertEquals("Success: 1\nFailed: 0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // left before the count arrives: the answer finds no screen and is dropped
        beforeTheServerAnswers(() -> {
            // A second pager built from the same intent sends again and is destroyed inside the
            // block, so the reply comes back after its screen is gone.
            ActivityController<PagerActivity> left = Robolectric.buildActivity(PagerActivity.class, pager.getIntent()).setup();
            clickMenu(left.get(), R.id.action_send_notification);
            clickDialog(AlertDialog.BUTTON_POSITIVE);
            left.pause().stop().destroy();
        });
        // The late reply is processed here, and the test passes only if handling it for the
        // destroyed screen throws nothing.
        settle();
    }

    @Test
    public void superAdminDeletesAPost() throws Exception {
        signIn(1, SUPER_ADMIN);
        addPost("Temple news");
        PagerActivity pager = openPost();
        clickMenu(pager, R.id.action_delete);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitForMain(pager);
        // Once the post is removed, the Posts tab is empty after the feed answers.
        assertEquals(0, postsOnScreen());
    }

    @Test
    public void superAdminMovesAPostToTheOtherSect() throws Exception {
        signIn(1, SUPER_ADMIN);
        addPost("Temple news");
        PagerActivity pager = openPost();
        clickMenu(pager, R.id.action_move);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitForMain(pager);
        // The post leaves the feed shown on the main screen.
        assertEquals(0, postsOnScreen());
        // The post turns up in the service's list for sect 2.
        assertEquals(1, postCount("2"));
    }

    @Test
    public void plainUserGetsNoneOfTheAdminEntries() throws Exception {
        // Role 0 signs in a plain user.
        signIn(0, "5550100123");
        addSlide("http://site.example/one");
        addAd("Fair");
        addPost("Temple news");
        MainActivity main = home();
        assertFalse(menu(main).findItem(R.id.action_add_new).isVisible());
        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        longPressFirstPage(main.findViewById(R.id.ad_view_pager), R.id.iv_image);
        // Neither long press opened a dialog, since the latest alert dialog is still null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The post's admin actions stay hidden for a plain user.
        Menu post = menu(openPost());
        assertFalse(post.findItem(R.id.action_send_notification).isVisible());
        assertFalse(post.findItem(R.id.action_delete).isVisible());
        assertFalse(post.findItem(R.id.action_move).isVisible());
    }

    @Test
    public void adminWhoIsNotSuperAdminGetsOnlyTheBreakingNews() throws Exception {
        signIn(1, "5550100123");
        addSlide("http://site.example/one");
        addAd("Fair");
        addPost("Temple news");
        MainActivity main = home();
        // Unlike a plain user, this admin keeps the add entry, but the pager long presses and post
        // actions below stay closed to them.
        assertTrue(menu(main).findItem(R.id.action_add_new).isVisible());
        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        longPressFirstPage(main.findViewById(R.id.ad_view_pager), R.id.iv_image);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Menu post = menu(openPost());
        assertFalse(post.findItem(R.id.action_send_notification).isVisible());
        assertFalse(post.findItem(R.id.action_delete).isVisible());
        assertFalse(post.findItem(R.id.action_move).isVisible());
    }

    @Test
    public void formsRefuseMissingFields() throws Exception {
        signIn(1, SUPER_ADMIN);
        addSlide("http://site.example/one");
        MainActivity main = home();
        clickMenu(main, R.id.action_add_new);
        AddBreakingNews news = next(main, AddBreakingNews.class);
        String required = news.getString(R.string.err_field_required);
        // Each field is blanked in turn while the earlier ones are filled, so each submit trips
        // the next check: thought, then title, then description.
        type(news, R.id.et_thought, "");
        news.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, ((android.support.design.widget.TextInputLayout) news.findViewById(R.id.layout_thought)).getError());
        type(news, R.id.et_thought, "Thought");
        type(news, R.id.et_title, "");
        news.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, ((android.support.design.widget.TextInputLayout) news.findViewById(R.id.layout_title)).getError());
        type(news, R.id.et_title, "Title");
        type(news, R.id.et_description, "");
        news.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, ((android.support.design.widget.TextInputLayout) news.findViewById(R.id.layout_description)).getError());
        // No submit went through, so the form is still open.
        assertFalse(news.isFinishing());

        longPressFirstPage(main.findViewById(R.id.view_pager), 0);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        AddSlider slider = next(main, AddSlider.class);
        // A slide form submitted with no photo is refused with a toast.
        slider.findViewById(R.id.btn_submit).performClick();
        assertEquals(slider.getString(R.string.err_photo_required), ShadowToast.getTextOfLatestToast());

        clickMenu(main, R.id.action_slides);
        AddAdvertisement ad = next(main, AddAdvertisement.class);
        type(ad, R.id.et_title, "Fair");
        ad.findViewById(R.id.btn_submit).performClick();
        // A title alone is refused, because an advertisement needs a photo or a link, and the form
        // stays open.
        assertEquals(ad.getString(R.string.err_photo_or_link_required), ShadowToast.getTextOfLatestToast());
        assertFalse(ad.isFinishing());
    }
}
