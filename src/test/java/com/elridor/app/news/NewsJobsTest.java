/*
 * Tests the news screens in Robolectric through the taps a user makes. The covered paths are
 * paging and offline search, swiping in the pager, opening each attachment type, sharing and
 * contacting the poster, and an admin adding and editing items. The helpers run on the main
 * looper: after a tap they idle or settle the looper so posted work finishes before anything is
 * asserted. Reading an item chains open, which scrolls, settles, taps a row and takes the started
 * intent, with start of the PagerActivity; the form tests chain addScreen with type, pick and
 * press.
 */
package com.elridor.app.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.news.AddNews;
import com.elridor.app.activities.news.NewsActivity;
import com.elridor.app.model.NewsResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News jobs. The static helpers here (a user's taps on lists, pagers, forms and dialogs, the
 * network switch, and the app's own web calls for test data) are shared by the other job tests
 * of this package.
 */
public class NewsJobsTest extends AppTest {

    /** A news item posted through the app's own add_news call (file type id, file name). */
    static void addNews(String title, int fileType, String fileUrl) throws Exception {
        // Every part goes through text(...), and the file type goes as a string. The fixed date,
        // time and city are what adminEditsNews expects to survive an edit.
        assertEquals("true", ws().addNews(text("add_news"), text("1"), text("0"), text("1"), text("1"), text("0"),
                text("" + fileType), text(title), text(title + " en"), text("About " + title), text("2026-01-02"),
                text("10:30:00"), text("Indore"), text(fileUrl), null).execute().body().getIsSuccess());
    }

    static RecyclerView list(Activity a) {
        View v = a.findViewById(R.id.recycleview);
        // Screens without R.id.recycleview keep their list under gv_rasifal, so one helper serves
        // both layouts.
        return (RecyclerView) (v != null ? v : a.findViewById(R.id.gv_rasifal));
    }

    /** The text of the rows on screen, once the list has laid them out. */
    static String rows(Activity a) {
        // Advances the main looper by 100 ms so pending layout passes run before the children are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list(a).getChildCount(); i++) // rows still animating out have no position
            if (list(a).getChildAdapterPosition(list(a).getChildAt(i)) != RecyclerView.NO_POSITION)
                sb.append(texts(list(a).getChildAt(i)));
        // The text of all positioned children joined together, so callers test it with contains.
        return sb.toString();
    }

    static int count(Activity a) {
        // The adapter's item count, so rows loaded but not laid out are counted too.
        return list(a).getAdapter().getItemCount();
    }

    /** Taps the row at pos and returns the screen it starts. */
    static Intent open(Activity a, int pos) {
        // Scrolling and settling first matter because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        list(a).scrollToPosition(pos);
        settle();
        list(a).findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Returns the intent instead of launching it; callers start the target themselves.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens row pos of the list and returns the pager that shows it. */
    static PagerActivity read(Activity list, int pos) {
        PagerActivity p = start(PagerActivity.class, open(list, pos));
        // Settling lets the pager lay out its pages before page(p) is read.
        settle();
        return p;
    }

    /** Taps the field, then OK on the date or time picker it opens (today / now). */
    static void pick(Activity a, int id) {
        a.findViewById(id).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Presses a button of the dialog shown last. */
    static void press(int button) {
        // Screens show either the platform AlertDialog or the support library one, so both casts
        // are tried. DatePickerDialog and TimePickerDialog extend the platform AlertDialog and
        // take the first branch.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(button) : ((android.support.v7.app.AlertDialog) d).getButton(button)).performClick();
        // Runs the work the click posted, such as the next dialog or started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks a photo as the user does once the photo dialog shows: its gallery item, then the
     * gallery's answer (a small JPEG) and the crop screen's.
     */
    static void pickPhoto(Activity a) throws Exception {
        // Granting these up front keeps the app from stopping at a permission request before it
        // opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The position is looked up in the same string array the dialog lists, so reordering the
        // options does not break the tap.
        int gallery = Arrays.asList(a.getResources().getStringArray(R.array.photo_options)).indexOf(str(R.string.choose_from_gallery));
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.support.v7.app.AlertDialog) d).getListView())
                .performItemClick(null, gallery, gallery);
        shadowOf(Looper.getMainLooper()).idle();
        File jpg = new File(a.getCacheDir(), "pick.jpg");
        // A 20 by 20 RGB JPEG written with ImageIO, enough for the app to decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(20, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // the file served as a content provider would (the JVM here refuses file descriptors)
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(Uri.fromFile(jpg), () -> {
            try {
                return new FileInputStream(jpg);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        // The first pending request is the gallery, answered with the file's URI. Handling that
        // answer starts the crop request, so the second receiveResult must follow it; the crop is
        // answered under the CROP_IMAGE_EXTRA_RESULT extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(jpg)));
    }

    /** HTTP status of an uploaded file on the server, e.g. "Images/x.jpg". */
    static int fetch(String path) throws Exception {
        // Try-with-resources closes the response, and only the status code is returned.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://media.example/Webservices/" + path).build()).execute()) {
            return r.code();
        }
    }

    static List<NewsResult> serverNews(String search) throws Exception {
        // The search string is sent as the last argument; "" returns every item.
        return ws().getNewsList("get_news_list", "1", "0", search).execute().body().getNewsList();
    }

    /** The news list opened at row pos. */
    static PagerActivity readNews(int pos) {
        NewsActivity a = start(NewsActivity.class);
        // Waits until row pos exists, so read can tap it.
        waitFor(() -> count(a) > pos);
        return read(a, pos);
    }

    @Test
    public void browseSearchOfflineAndPageNews() throws Exception {
        // Twelve items against a first page of ten leave two for the next page.
        for (int i = 1; i <= 12; i++) addNews("Sabha " + i, 1, "");
        NewsActivity a = start(NewsActivity.class);
        waitFor(() -> count(a) == 10);
        assertTrue(rows(a).contains("Sabha 12"));
        // scrolling to the end loads the next page
        list(a).scrollToPosition(9);
        list(a).scrollBy(0, 50);
        waitFor(() -> count(a) == 12);
        NetworkInfo on = network(null);
        NewsActivity cached = start(NewsActivity.class);
        assertEquals(12, count(cached));
        // Offline, the cached twelve are filtered by substring: "Sabha 1" matches 1, 10, 11 and
        // 12.
        search(cached, "Sabha 1");
        assertEquals(4, count(cached)); // 1, 10, 11, 12 from the cache

        network(on);
        NewsActivity b = start(NewsActivity.class);
        // A new screen online shows the server's first page of ten again.
        waitFor(() -> count(b) == 10);
        search(b, "Sabha 3");
        waitFor(() -> count(b) == 1);
        assertTrue(rows(b).contains("Sabha 3"));
    }

    @Test
    public void readNewsAndSwipe() throws Exception {
        addNews("Older", 1, "");
        addNews("Newer", 1, "");
        // Row 0 is the newest item, "Newer".
        PagerActivity p = readNews(0);
        assertTrue(texts(page(p)).contains("Newer"));
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        assertTrue(texts(page(p)).contains("Older"));
        assertTrue(texts(page(p)).contains("About Older"));
    }

    @Test
    public void openNewsAttachmentOfEachType() throws Exception {
        // Items are added in the order Pdf, Tube, Video, Audio, Photo, and the list shows newest
        // first. So seen[0] is Photo, seen[1] Audio, seen[2] Video, seen[3] Tube and seen[4] Pdf.
        addNews("Pdf", 5, "notice.pdf");
        addNews("Tube", 4, "https://www.youtube.com/watch?v=abcdefghijk");
        addNews("Video", 4, "clip.mp4");
        addNews("Audio", 3, "song.mp3");
        addNews("Photo", 2, "pic.jpg");
        NewsActivity a = start(NewsActivity.class);
        waitFor(() -> count(a) == 5);
        Intent[] seen = new Intent[5];
        for (int i = 0; i < 5; i++) {
            // Each read starts a new pager from the same list screen.
            PagerActivity p = read(a, i);
            click(page(p), R.id.iv_news_detail_image);
            seen[i] = shadowOf(p).getNextStartedActivity();
        }
        assertEquals(PreviewActivity.class.getName(), seen[0].getComponent().getClassName());
        assertEquals("pic.jpg", seen[0].getStringExtra("Image"));
        assertEquals("News", seen[0].getStringExtra("Storage"));
        assertEquals("song.mp3", seen[1].getStringExtra("audio"));
        assertEquals(AudioActivity.class.getName(), seen[1].getComponent().getClassName());
        // A plain video file gets a URL under /Videos/; the link at index 3 is handed on as its
        // video id only.
        assertTrue(seen[2].getStringExtra("video_url").endsWith("/Videos/clip.mp4"));
        assertEquals("abcdefghijk", seen[3].getStringExtra("video_id"));
        assertEquals(WebViewActivity.class.getName(), seen[4].getComponent().getClassName());
        assertEquals("notice.pdf", seen[4].getStringExtra("pdf"));
        assertEquals("Pdf", seen[4].getStringExtra("title"));
    }

    @Test
    public void shareNews() throws Exception {
        addNews("Shared", 5, "notice.pdf");
        PagerActivity p = readNews(0);
        click(page(p), R.id.fab_news_share);
        String text = shared(p);
        // The shared text carries the title, the description and the PDF's path.
        assertTrue(text.contains("Shared") && text.contains("About Shared") && text.contains("/PDFs/notice.pdf"));
    }

    @Test
    public void contactNewsPoster() throws Exception {
        addNews("Posted", 1, "");
        PagerActivity p = readNews(0);
        click(page(p), R.id.post_by_user);
        // The poster dialog is a platform AlertDialog that shows the poster's number.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("5550100100"));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(p).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:5550100100", call.getDataString());
    }

    /** The add screen as the admin reaches it from the news list's menu. */
    static AddNews addScreen() {
        NewsActivity a = start(NewsActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddNews add = start(AddNews.class, shadowOf(a).getNextStartedActivity());
        // Waits until the file type spinner holds its 6 entries, so tests can select by index.
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_file_type)).getCount() == 6);
        return add;
    }

    @Test
    public void adminAddsNews() throws Exception {
        signIn(1, "5550100200");
        AddNews add = addScreen();
        type(add, R.id.et_title, "Sabha");
        type(add, R.id.et_title_english, "Meeting");
        type(add, R.id.et_description, "At the hall");
        pick(add, R.id.et_date);
        pick(add, R.id.et_time);
        type(add, R.id.et_city, "Sagar");
        ((Spinner) add.findViewById(R.id.spinner_file_type)).setSelection(1);
        settle();
        click(add.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        assertEquals(NewsActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        NewsResult n = serverNews("Sabha").get(0);
        assertEquals("Meeting", n.getTitleEnglish());
        assertEquals("Sagar", n.getCity());
        assertEquals(1, n.getFileTypeId());
        assertEquals(42, n.getUserId());
    }

    @Test
    public void addNewsChecksEachField() {
        signIn(1, "5550100200");
        AddNews add = addScreen();
        View form = add.getWindow().getDecorView();
        int[][] fields = {{R.id.et_title, R.id.layout_title}, {R.id.et_title_english, R.id.layout_title_english},
                {R.id.et_description, R.id.layout_description}, {R.id.et_date, R.id.layout_date}, {R.id.et_time, R.id.layout_time}};
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            // Date and time are filled through their pickers, since the test fills them only by
            // tapping.
            if (f[0] == R.id.et_date) pick(add, R.id.et_date);
            else if (f[0] == R.id.et_time) pick(add, R.id.et_time);
            else type(add, f[0], "x");
        }
        click(form, R.id.btn_submit);
        // City is checked after the five fields above, then the file type, then the file.
        assertEquals(str(R.string.err_field_required), error(add, R.id.layout_city));
        type(add, R.id.et_city, "Sagar");
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file_type), toast());
        Spinner types = (Spinner) add.findViewById(R.id.spinner_file_type);
        // A type at index 2 needs a file, so the next submit asks for one.
        types.setSelection(2);
        settle();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file), toast());
        // a date in the future is refused
        add.findViewById(R.id.et_date).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A year far ahead of today; DatePicker months are zero-based, so 0 is January.
        d.updateDate(2099, 0, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.invalid_date_time), toast());
    }

    @Test
    public void addNewsOfflineListsCachedTypesAndOnlyWarns() throws Exception {
        signIn(1, "5550100200");
        // The first visit is made online so the file types get fetched; the offline visit then
        // lists them from the cache.
        addScreen();
        network(null);
        AddNews add = addScreen();
        Spinner types = (Spinner) add.findViewById(R.id.spinner_file_type);
        // Entry 0 is the prompt, the same string the missing-type toast uses.
        assertEquals(str(R.string.select_file_type), texts(types.getAdapter().getView(0, null, types)).trim());
        for (int id : new int[]{R.id.et_title, R.id.et_title_english, R.id.et_description, R.id.et_city}) type(add, id, "x");
        pick(add, R.id.et_date);
        pick(add, R.id.et_time);
        types.setSelection(1);
        settle();
        click(add.getWindow().getDecorView(), R.id.btn_submit);
        // Offline, submitting shows only the connection toast, and the server receives nothing.
        assertEquals(str(R.string.v_internet_connection), toast());
        assertTrue(serverNews("").isEmpty());
    }

    @Test
    public void adminEditsNews() throws Exception {
        addNews("Draft", 2, "draft.jpg");
        signIn(1, "5550100200");
        PagerActivity p = readNews(0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddNews edit = start(AddNews.class, shadowOf(p).getNextStartedActivity());
        // Waits until the form is filled from the stored item before editing it.
        waitFor(() -> "Draft".equals(((EditText) edit.findViewById(R.id.et_title)).getText().toString()));
        assertEquals("Indore", ((EditText) edit.findViewById(R.id.et_city)).getText().toString());
        type(edit, R.id.et_title, "Final");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<NewsResult> all = serverNews("");
        assertEquals(1, all.size());
        assertEquals("Final", all.get(0).getTitle());
        assertEquals("2026-01-02", all.get(0).getNewsDate());
        // The date, not retyped, is kept as well.
        assertEquals("draft.jpg", all.get(0).getFileUrl()); // the stored photo kept
    }
}
