/*
 * Runs the app end to end under Robolectric: the splash and its permission, sect and
 * push-registration steps, the second splash, and MainActivity's home, posts and videos tabs. Each
 * test seeds a backend through ws() or a raw form post, then starts activities and drives them by
 * clicks. It waits on background loads with waitFor, and counts what reached the backend with
 * BackendServer.count. Started intents are taken one at a time with next(), so each call consumes
 * one. offline() must come before online(), because it saves the active network that online()
 * restores. Several checks read caches filled by an earlier online start.
 */
package com.elridor.app.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.SecondSplashActivity;
import com.elridor.app.activities.SplashActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.main.PostFragment;
import com.elridor.app.activities.main.VideoFragment;
import com.elridor.app.activities.news.NewsActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.HomeTabResult;
import com.paytm.pgsdk.PaytmTestHook;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elridor.app.viewers.ViewerJobsTest.findVideo;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher to the main screen and its home, posts and videos tabs. */
public class MainJobsTest extends AppTest {

    /**
     * The five runtime permissions the splash requests; granting all of them up front lets the
     * splash move on without asking.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE};
    private final Context app = RuntimeEnvironment.getApplication();

    // ------------------------------------------------------------------ splash

    @Test
    public void permissionsAskedAtFirstRunAndRefusalExplained() {
        SplashActivity splash = start(SplashActivity.class);
        // With nothing granted, a fresh splash asks for all five permissions in one request.
        assertEquals(5, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        // Request code 1 with -1 (PERMISSION_DENIED) for every permission makes the splash explain
        // the refusal; the negative button then finishes it.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[]{-1, -1, -1, -1, -1});
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enable all permissions to use app features.", shadowOf(alert).getMessage());
        press(alert, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sectChosenOnFirstRunThenSlidesOpen() {
        // Clearing the settings preferences removes any stored sect, so the sect chooser is shown.
        app.getSharedPreferences(MethodUtils.PREFS_SETTINGS, 0).edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.lay_sect).getVisibility());
        // Continue with no sect picked only toasts sect_val and stays on the splash.
        splash.findViewById(R.id.btn_continue).performClick();
        assertEquals(app.getString(R.string.sect_val), ShadowToast.getTextOfLatestToast());

        splash.findViewById(R.id.rb_shwetambar).performClick();
        splash.findViewById(R.id.btn_continue).performClick();
        waitFor(splash::isFinishing);
        // Choosing Shwetambar stores for_sect 2, the value HelperRulesTest also maps to sect "2".
        assertEquals(2, MethodUtils.getSettingsDetail(app).getFor_sect());
        assertEquals(SecondSplashActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void deviceRegisteredForPush() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start(SplashActivity.class);
        // Polls until the backend has received exactly one "gcm" registration from the splash.
        waitFor(() -> BackendServer.count("gcm") == 1);
    }

    @Test
    public void splashSlidesAndThoughtThenMainScreen() throws IOException {
        // The thought of the day comes from the breaking-news record of sect 1, so it is added
        // before the splash loads its data.
        ws().addBreakingNews("add_breaking_news", "1", "1", "Thought of the day", "News", "Desc").execute();
        Intent toSlides = splashToSlides();
        // Baseline count of Timer threads, taken before the slides open, so the end of the grid's
        // scroll timer can be detected.
        int timers = timerThreads();
        ActivityController<SecondSplashActivity> shown = Robolectric.buildActivity(SecondSplashActivity.class, toSlides).setup();
        SecondSplashActivity slides = shown.get();
        assertEquals("Thought of the day", ((TextView) slides.findViewById(R.id.tv_thought)).getText().toString());
        assertEquals(2, ((RecyclerView) slides.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Advances the main looper's clock by 10 s. Within that time the slides finish on their
        // own and start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(slides.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // once left, the grid's scroll timer ends
        shown.pause();
        // Pausing the slides ends the grid's timer, so the Timer-thread count returns to the
        // baseline.
        waitFor(() -> timerThreads() == timers);

        ActivityController<SecondSplashActivity> again = Robolectric.buildActivity(SecondSplashActivity.class, toSlides).setup();
        // A tap on the slides' view skips the wait and opens the main screen at once.
        again.get().findViewById(R.id.view).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        again.pause();
        settle();
    }

    // ------------------------------------------------------------------ home tab

    @Test
    public void homeGridOpensEachSection() throws IOException {
        MainActivity main = main();
        RecyclerView grid = (RecyclerView) view(main, HomeFragment.class, R.id.gridview);
        int tabs = grid.getAdapter().getItemCount();
        // The home grid holds 30 section tiles.
        assertEquals(30, tabs);
        Intent live = null;
        for (int i = 0; i < tabs; i++) {
            TextView title = (TextView) item(grid, i).findViewById(R.id.tv_home_tab_title);
            item(grid, i).findViewById(R.id.card_view).performClick();
            String name = title.getText().toString();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            // getLatestAlertDialog keeps returning a dialog that was already answered, so only a
            // showing one counts as raised by this tap.
            boolean asked = confirm != null && confirm.isShowing(); // raised by this tap, not one answered before
            if (asked) {
                assertEquals(app.getString(R.string.alert_jinvani), shadowOf(confirm).getMessage());
                press(confirm, DialogInterface.BUTTON_POSITIVE);
            }
            Intent started = next();
            assertNotNull(name, started);
            String opened = started.getComponent().getClassName();
            assertTrue(name, opened.startsWith("com.elridor.app.activities."));
            // A confirmation must appear exactly for the tiles that open JinvaniActivity or
            // EBookActivity, and for no others.
            assertEquals(name, opened.endsWith(".JinvaniActivity") || opened.endsWith(".EBookActivity"), asked);
            if (name.equals("Gallery") || name.equals("News Papers"))
                assertEquals(name, started.getStringExtra("title"));
            // The tile that starts VideoPlayerActivity is the live tile; its intent is kept for
            // the check that follows.
            if (opened.equals(VideoPlayerActivity.class.getName())) live = started;
        }
        // the live tile plays the stream that the settings name, and the stand-in serves it
        assertNotNull(live);
        VideoPlayerActivity player = start(VideoPlayerActivity.class, live);
        settle();
        // findVideo locates the player's video view, and its shadow gives the URI the player was
        // set to.
        assertEquals(HomeFragment.URL_LIVE_TV, shadowOf(findVideo(player.findViewById(R.id.player))).getVideoURIString());
        // Fetching the live URL directly confirms the backend answers it with 200.
        // try-with-resources closes the response.
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(HomeFragment.URL_LIVE_TV).build()).execute()) {
            assertEquals(200, served.code());
        }
    }

    @Test
    public void unknownSectionOnlyToasts() {
        // Offline, the home grid is built from cached rows, so this inserted row, whose activity
        // class does not resolve, becomes the first tile.
        offline();
        ((MyApp) RuntimeEnvironment.getApplication()).getDaoSession().getHomeTabResultDao()
                .insert(new HomeTabResult(1L, "new.png", "New", "nosuch.NoSuchActivity"));
        MainActivity main = start(MainActivity.class);
        item((RecyclerView) view(main, HomeFragment.class, R.id.gridview), 0).findViewById(R.id.card_view).performClick();
        assertEquals(app.getString(R.string.val_class_not_found), ShadowToast.getTextOfLatestToast());
        // A class that cannot be found yields only the val_class_not_found toast, and no activity
        // is started.
        assertNull(next());
    }

    @Test
    public void sliderStartsAtFirstSlideAndOpensItsLink() throws IOException {
        // One slide with a link and one with an empty link. A first online main() caches both.
        addSlide("https://example.org/one");
        addSlide("");
        main();
        // reopened offline with the cached slides; with no cached headline nothing animates, so the
        // host's clock stands still and the slider has not auto-scrolled yet
        offline();
        ((MyApp) RuntimeEnvironment.getApplication()).getDaoSession().getBreakingNewsResultDao().deleteAll();
        MainActivity main = start(MainActivity.class);
        ViewPager slider = (ViewPager) view(main, HomeFragment.class, R.id.view_pager);
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(0, slider.getCurrentItem());

        List<Intent> opened = new ArrayList<>();
        // Each slider page is tapped. Only the page with a link starts an intent, so exactly one
        // is collected; next() returns null for the other.
        for (int i = 0; i < slider.getChildCount(); i++) {
            slider.getChildAt(i).performClick();
            Intent intent = next();
            if (intent != null) opened.add(intent);
        }
        assertEquals(1, opened.size());
        // The link opens through a chooser, and the wrapped intent carries the slide's URL.
        assertEquals("https://example.org/one", chosen(opened.get(0)).getDataString());
    }

    @Test
    public void breakingNewsTickerAndDescription() throws IOException {
        // The first main() caches "Old headline", which the next start shows before the fresh data
        // arrives.
        ws().addBreakingNews("add_breaking_news", "1", "1", "Thought", "Old headline", "").execute();
        main();
        // '#' separates headlines in one record, so the ticker shows "First headline" first.
        ws().addBreakingNews("add_breaking_news", "1", "1", "Thought", "First headline#Second headline", "Temple opens at six").execute();
        // Counts stack frames of HomeFragment inner classes across all threads, not threads, so a
        // thread with two such frames counts twice.
        int cycles = headlineCycles();
        MainActivity main = main();
        TextView ticker = (TextView) view(main, HomeFragment.class, R.id.tv_breaking_news);
        waitFor(() -> "First headline".contentEquals(ticker.getText()));
        assertEquals("Temple opens at six", ((TextView) view(main, HomeFragment.class, R.id.tv_breaking_news_desc)).getText().toString());
        // the cached headline shown first stops cycling once the new ones arrived
        waitFor(() -> headlineCycles() == cycles + 1);
    }

    @Test
    public void advertisementsShownHiddenAndOpened() throws IOException {
        MainActivity none = main();
        // With no advertisements loaded, the slides menu item only toasts slides_empty.
        shadowOf(none).clickMenuItem(R.id.action_slides);
        assertEquals(app.getString(R.string.slides_empty), ShadowToast.getTextOfLatestToast());

        // Multipart advertisement whose image part comes from image(); its link is what a tap
        // later opens.
        ws().addAdvertisement(text("add_advertisement"), text("1"), text("0"), text("1"), text("Book fair"),
                text("https://example.org/fair"), text("ad.jpg"), image("ad.jpg")).execute();
        MainActivity main = main();
        View ads = view(main, HomeFragment.class, R.id.ad_layout_slider);
        // The ad strip becomes visible once the advertisements load. Cancel hides it, and the
        // slides menu item shows it again.
        waitFor(() -> ads.getVisibility() == View.VISIBLE);
        view(main, HomeFragment.class, R.id.iv_cancel_ad).performClick();
        assertEquals(View.GONE, ads.getVisibility());
        shadowOf(main).clickMenuItem(R.id.action_slides);
        assertEquals(View.VISIBLE, ads.getVisibility());

        ViewGroup pager = (ViewGroup) view(main, HomeFragment.class, R.id.ad_view_pager);
        pager.getChildAt(0).findViewById(R.id.iv_image).performClick();
        assertEquals("https://example.org/fair", chosen(next()).getDataString());
    }

    @Test
    public void firstRunHintDismissed() {
        MainActivity first = main();
        View hint = view(first, HomeFragment.class, R.id.iv_hint_screen);
        // The hint shows on the first start and hides on a tap. A new MainActivity starts with it
        // hidden, so the dismissal is stored.
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.GONE, view(main(), HomeFragment.class, R.id.iv_hint_screen).getVisibility());
    }

    @Test
    public void updateBannerAndForcedUpdate() throws IOException {
        // a device without the store app: its link falls back to the store's web page
        String page = "https://play.google.com/store/apps/details?id=com.elridor.app";
        // With checkActivities(true), starting an activity that nothing resolves fails.
        // Registering a browser for the store's web page is what lets the fallback start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browse";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // One above the installed version code. Set as current_version_code, it shows only the
        // banner, with no dialog.
        int newer = MethodUtils.getMyVersionCode(app) + 1;
        adminSets("current_version_code", String.valueOf(newer), "update_msg", "Version 2 is out");
        MainActivity main = main();
        View banner = view(main, HomeFragment.class, R.id.layout_update);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Version 2 is out", ((TextView) view(main, HomeFragment.class, R.id.tv_update_msg)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        view(main, HomeFragment.class, R.id.btn_update).performClick();
        // The update button opens the store page and finishes the main screen.
        assertEquals(page, next().getDataString());
        assertTrue(main.isFinishing());

        // The same number as min_version_code forces the update: a dialog that cannot be
        // cancelled, whose positive button opens the store page and finishes the activity.
        adminSets("min_version_code", String.valueOf(newer), "update_msg", "Version 2 is out");
        MainActivity forced = main();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.msg_update_app), shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(page, next().getDataString());
        assertTrue(forced.isFinishing());
    }

    @Test
    public void donateThroughPaytmEndsUnpaid() {
        MainActivity main = main();
        AlertDialog form = donateForm(main);
        EditText amount = (EditText) form.findViewById(R.id.et_payment);
        form.findViewById(R.id.btn_ok).performClick();
        // An empty amount is rejected with the v_donate_us error on the field.
        assertEquals(app.getString(R.string.v_donate_us), amount.getError().toString());
        // Both amounts exceed the payment limit. The second is also beyond the int range
        // (2147483647), and it still produces the same max-limit alert.
        for (String tooMuch : new String[]{"60000", "99999999999"}) {
            amount.setText(tooMuch);
            form.findViewById(R.id.btn_ok).performClick();
            assertEquals(app.getString(R.string.v_payment_max_limit), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }

        form.findViewById(R.id.rb_one).performClick();
        // Each preset radio button fills the amount field with its own string; rb_one gives amt_1.
        assertEquals(app.getString(R.string.amt_1), amount.getText().toString());
        form.findViewById(R.id.btn_ok).performClick();
        settle();
        // Without a successful transaction, no payment reaches the backend.
        assertEquals(0, BackendServer.count("payment"));

        // only a paid transaction (the test's own hook) is recorded and thanked for
        PaytmTestHook.setNextTransactionSucceeds(true);
        form = donateForm(main);
        form.findViewById(R.id.rb_two).performClick();
        form.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> BackendServer.count("payment") == 1);
        settle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("धन्यवाद"));
    }

    @Test
    public void membershipSlideAsksThenEndsUnpaid() throws IOException {
        // A slide linking to the membership page asks for confirmation before paying instead of
        // opening the link.
        addSlide("https://paytm.com/membership");
        MainActivity main = main();
        ViewPager slider = (ViewPager) view(main, HomeFragment.class, R.id.view_pager);
        // Waits until the slide's page view exists before tapping it.
        waitFor(() -> slider.getChildCount() == 1);
        slider.getChildAt(0).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.membershilp_alert), shadowOf(ask).getMessage());
        press(ask, DialogInterface.BUTTON_POSITIVE);
        settle();
        assertEquals(0, BackendServer.count("payment"));
    }

    @Test
    public void shareTheAppsStoreLink() {
        // One app registered for text/plain sends, so the share menu offers exactly one target, at
        // index 0.
        ResolveInfo messenger = new ResolveInfo();
        messenger.nonLocalizedLabel = "Messenger";
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "org.example.messenger";
        messenger.activityInfo.name = "org.example.messenger.Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        MainActivity main = main();
        // The share item is checked on each of the three tabs. The options menu is built fresh
        // each time, and the provider's submenu is filled and its first item performed.
        for (int tab = 0; tab < 3; tab++) {
            showTab(main, tab);
            MenuBuilder menu = new MenuBuilder(main);
            main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            ShareActionProvider share = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_share));
            SubMenu apps = menu.addSubMenu("share");
            share.onPrepareSubMenu(apps);
            ((MenuBuilder) apps).performItemAction(apps.getItem(0), 0);
            Intent sent = next();
            assertEquals("org.example.messenger.Send", sent.getComponent().getClassName());
            assertEquals("https://play.google.com/store/apps/details?id=com.elridor.app&hl=en", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    // ------------------------------------------------------------------ posts and videos

    @Test
    public void postsFeedPagesAndRefreshes() throws IOException {
        // Twelve posts: the first page holds 10, and scrolling to row 9 loads the remaining 2.
        for (int i = 1; i <= 12; i++) addNews("Post " + i);
        MainActivity main = main();
        showTab(main, 1);
        RecyclerView feed = (RecyclerView) view(main, PostFragment.class, R.id.recycleview);
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        item(feed, 9);
        waitFor(() -> feed.getAdapter().getItemCount() == 12);

        // A new post added after loading appears only after a refresh. The refresh resets the list
        // to a first page of 10 with the newest post on top.
        addNews("Post 13");
        item(feed, 0);
        pullToRefresh(view(main, PostFragment.class, R.id.swipe_container));
        waitFor(() -> feed.getAdapter().getItemCount() == 10 && "Post 13".equals(title(feed, 0)));
    }

    @Test
    public void postOpensInPagerUnlessOlderThanTheFirst100() throws IOException {
        // 101 posts in pages of 10, so after ten pages rows 0 to 99 are posts and row 100 is the
        // oldest one.
        for (int i = 1; i <= 101; i++) addNews("Post " + i);
        MainActivity main = main();
        showTab(main, 1);
        RecyclerView feed = (RecyclerView) view(main, PostFragment.class, R.id.recycleview);
        for (int loaded = 10; loaded <= 100; loaded += 10) {
            final int want = loaded;
            // scrolled to the end, the next page loads (a loading row stands last meanwhile)
            waitFor(() -> {
                item(feed, feed.getAdapter().getItemCount() - 1);
                return feed.getAdapter().getItemCount() > want && item(feed, want).findViewById(R.id.card_view) != null;
            });
        }
        item(feed, 100).findViewById(R.id.card_view).performClick();
        // Row 100 is past the first 100 posts, so tapping it only toasts val_old_post, and nothing
        // starts.
        assertEquals(app.getString(R.string.val_old_post), ShadowToast.getTextOfLatestToast());
        assertNull(next());

        item(feed, 0).findViewById(R.id.card_view).performClick();
        Intent pager = next();
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());
        // Row 0 opens the pager at index 0, which shows the newest post, "Post 101".
        assertEquals(0, pager.getIntExtra("index", -1));
        assertTrue(shows(start(PagerActivity.class, pager), "Post 101"));
    }

    @Test
    public void postLabelOpensItsSectionAndSharesToWhatsApp() throws IOException {
        addNews("Fair on Sunday");
        MainActivity main = main();
        showTab(main, 1);
        RecyclerView feed = (RecyclerView) view(main, PostFragment.class, R.id.recycleview);
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        // The post's type label opens the news section.
        item(feed, 0).findViewById(R.id.tv_post_type).performClick();
        assertEquals(NewsActivity.class.getName(), next().getComponent().getClassName());

        item(feed, 0).findViewById(R.id.btn_whatsapp).performClick();
        String text = shared(next());
        // The WhatsApp share carries the title and the "About " description that addNews gives
        // each post.
        assertTrue(text, text.contains("Fair on Sunday") && text.contains("About Fair on Sunday"));
    }

    @Test
    public void postReadInPagerAndShared() throws IOException {
        addNews("Lecture tonight");
        MainActivity main = main();
        showTab(main, 1);
        RecyclerView feed = (RecyclerView) view(main, PostFragment.class, R.id.recycleview);
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        item(feed, 0).findViewById(R.id.card_view).performClick();
        PagerActivity pager = start(PagerActivity.class, next());
        assertTrue(shows(pager, "About Lecture tonight"));
        pager.findViewById(R.id.fab_news_share).performClick();
        // The pager's share button sends text that begins with the post title.
        assertTrue(shared(next()).startsWith("Lecture tonight"));
    }

    @Test
    public void videosTabListsPlaysAndShares() throws IOException {
        String url = "https://www.youtube.com/watch?v=abcdefghijk";
        ws().addMediaVideo(text("add_media_video"), text("1"), text("0"), text("1"), text("1"), text("1"),
                text("प्रवचन"), text("Evening lecture"), text("Test User"), text(url), null).execute();
        MainActivity main = main();
        showTab(main, 2);
        RecyclerView videos = (RecyclerView) view(main, VideoFragment.class, R.id.recycleview);
        waitFor(() -> videos.getAdapter().getItemCount() == 1);
        item(videos, 0).findViewById(R.id.card_view).performClick();
        // The player receives the id taken from the watch URL's v parameter, "abcdefghijk".
        assertEquals("abcdefghijk", next().getStringExtra("video_id"));
        item(videos, 0).findViewById(R.id.iv_video_tab_share).performClick();
        assertTrue(shared(next()).contains(url));
    }

    @Test
    public void offlineShowsTheCachedLists() throws IOException {
        offline();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = start(SplashActivity.class);
        // Offline, the splash shows the no-internet alert and stays open.
        assertEquals(app.getString(R.string.v_internet_connection), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(splash.isFinishing());

        // Restores the network saved by the offline() call just before.
        online();
        addNews("Cached post");
        ws().addMediaVideo(text("add_media_video"), text("1"), text("0"), text("1"), text("1"), text("1"),
                text("Cached video"), text("Cached video"), text("Test User"), text("https://youtu.be/abcdefghijk"), null).execute();
        splashToSlides();
        MainActivity online = main();
        // Waits until both lists have loaded online, so their contents are in the cache for the
        // offline start below.
        waitFor(() -> ((RecyclerView) view(online, PostFragment.class, R.id.recycleview)).getAdapter().getItemCount() == 2
                && ((RecyclerView) view(online, VideoFragment.class, R.id.recycleview)).getAdapter().getItemCount() == 1);

        offline();
        // Offline, the splash still passes a SplashResult on to the second splash.
        assertTrue(splashToSlides().getSerializableExtra("SplashResult") != null);
        MainActivity main = start(MainActivity.class);
        // Every list on the offline main screen comes from the cache filled by the online run.
        assertEquals(30, ((RecyclerView) view(main, HomeFragment.class, R.id.gridview)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) view(main, PostFragment.class, R.id.recycleview)).getAdapter().getItemCount());
        RecyclerView videos = (RecyclerView) view(main, VideoFragment.class, R.id.recycleview);
        assertEquals("Cached video", ((TextView) item(videos, 0).findViewById(R.id.tv_video_tab_title)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static MultipartBody.Part image(String name) {
        // The multipart field "uploaded_file", holding a three-byte body labelled image/jpeg.
        return MultipartBody.Part.createFormData("uploaded_file", name,
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{(byte) 0xFF, (byte) 0xD8, 0}));
    }

    private static void addNews(String title) throws IOException {
        // The title fills both title fields, and the description is "About " plus the title, which
        // the share and pager tests look for.
        ws().addNews(text("add_news"), text("1"), text("0"), text("1"), text("1"), text("0"), text("1"), text(title),
                text(title), text("About " + title), text("2026-12-16"), text("10:00:00"), text("Indore"), text(""), null).execute();
    }

    private static void addSlide(String link) throws IOException {
        ws().addSlider(text("add_slider"), text("1"), text("0"), text(link), text("slide.jpg"), image("slide.jpg")).execute();
    }

    /** The server's admin sets app settings on the breaking news of sect 1. */
    private static void adminSets(String... fields) throws IOException {
        // Arguments are name and value pairs, so ("update_msg", "x") adds one field. An odd count
        // throws ArrayIndexOutOfBoundsException at fields[i + 1]. The response is closed without
        // being read.
        FormBody.Builder form = new FormBody.Builder().add("type", "add_breaking_news").add("for_sect", "1");
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        new OkHttpClient().newCall(new Request.Builder().url("http://api.example/ASB/Elridor/Webservices/web.php")
                .post(form.build()).build()).execute().close();
    }

    /**
     * The network that was active before the first offline(). It is captured only once, so a
     * second offline() does not overwrite it with null.
     */
    private NetworkInfo network;

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private void online() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    /** Permissions granted, the splash loads its slides; returns the intent of the second splash. */
    private static Intent splashToSlides() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = start(SplashActivity.class);
        // The splash finishes once its data has loaded; the intent it started is the second
        // splash's.
        waitFor(splash::isFinishing);
        return next();
    }

    private static MainActivity main() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = (RecyclerView) view(main, HomeFragment.class, R.id.gridview);
        // The grid fills after the home tab loads, so the returned activity already has its tiles;
        // settle() then lets pending work run.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        settle();
        return main;
    }

    private static AlertDialog donateForm(MainActivity main) {
        // The payment button opens the donation form as the latest alert dialog.
        view(main, HomeFragment.class, R.id.btn_payment).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View view(MainActivity main, Class<? extends Fragment> tab, int id) {
        // Returns the view from the first attached fragment of the given class. If no such
        // fragment exists, it fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(id);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Taps the tab's title in the tab strip. */
    private static void showTab(MainActivity main, int tab) {
        PagerSlidingTabStrip strip = (PagerSlidingTabStrip) main.findViewById(R.id.tabs);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(tab).performClick();
        settle();
    }

    /** Scrolls the list to the row, as a user does, and returns the row's view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idles the main looper for 50 ms so the scroll is laid out. A row that was not laid out
        // has no holder and fails the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String title(RecyclerView feed, int position) {
        return ((TextView) item(feed, position).findViewById(R.id.tv_post_title)).getText().toString();
    }

    /** The refresh a downward drag on the list's top ends in. */
    private static void pullToRefresh(View swipe) {
        try {
            // SwipeRefreshLayout keeps its refresh listener in the private mListener field;
            // calling it directly runs the refresh without a drag gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next() {
        // Consumes the next started activity and returns null when there is none, so each intent
        // can be read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Running headline cycles (threads of the home tab's ticker). */
    private static int headlineCycles() {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement e : stack) if (e.getClassName().startsWith(HomeFragment.class.getName() + "$")) n++;
        return n;
    }

    private static int timerThreads() {
        int n = 0;
        // java.util.Timer names its threads "Timer-" followed by a number, so this counts live
        // Timer threads.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-")) n++;
        return n;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the test checks its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a share, direct or through the chooser. */
    private static String shared(Intent intent) {
        // A chooser is unwrapped first. Either way, the share must be ACTION_SEND, and its
        // EXTRA_TEXT is returned.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = chosen(intent);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The intent a chooser offers. */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the intent it offers in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static boolean shows(Activity activity, String text) {
        settle();
        // settle() first, so the pager's pages are laid out before the view tree is searched.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Depth-first search that skips views not shown on screen, so text on a hidden page does
        // not count.
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
