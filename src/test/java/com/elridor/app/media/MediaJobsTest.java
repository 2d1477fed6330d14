/*
 * Exercises the gallery, news paper albums, videos, e-books, bhajans, jinvani pages and feed posts
 * under Robolectric against the test backend. Each test seeds data straight through ws() calls. It
 * then drives the screens as a user or admin would and checks rows, started intents, saved files
 * and what the server lists afterwards. Shared helpers wait for a list to reach a row count and
 * lay it out so its rows exist, answer the photo and file pickers, and submit forms while checking
 * the saved toast. Offline cases turn the network off after a visit, so the later screen can show
 * only cached rows.
 */
package com.elridor.app.media;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.bhajan.AddBhajan;
import com.elridor.app.activities.bhajan.BhajanActivity;
import com.elridor.app.activities.bhajan.BhajanFragment;
import com.elridor.app.activities.ebooks.AddEBook;
import com.elridor.app.activities.ebooks.EBookActivity;
import com.elridor.app.activities.gallery.AddAlbum;
import com.elridor.app.activities.gallery.AddGalleryPhoto;
import com.elridor.app.activities.gallery.AlbumActivity;
import com.elridor.app.activities.jinvani.AddJinvaniPage;
import com.elridor.app.activities.jinvani.JinvaniActivity;
import com.elridor.app.activities.jinvani.JinvaniDetailActivity;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.media.AddMediaVideo;
import com.elridor.app.activities.media.MediaActivity;
import com.elridor.app.activities.media.MediaFragment;
import com.elridor.app.model.AlbumResult;
import com.elridor.app.model.BhajanResult;
import com.elridor.app.model.GalleryResult;
import com.elridor.app.model.MediaResult;
import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.etiennelawlor.imagegallery.library.activities.ImageGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gallery and news papers, videos, e-books, bhajans, jinvani, and their posts. */
public class MediaJobsTest extends AppTest {

    /**
     * Content of every seeded or picked file. The download tests compare saved files against it
     * byte for byte.
     */
    private static final byte[] BYTES = "bytes of an uploaded file".getBytes(StandardCharsets.UTF_8);
    /**
     * Mobile used with role 1 to sign in as admin.
     */
    private static final String ADMIN = "5550100200";
    /**
     * Base URL the bhajan player streams from. The tests expect AUDIOS followed by the audio file
     * name as the data source.
     */
    private static final String AUDIOS = "http://media.example/ASB/ExampleApp/Webservices/Audios/";

    @Before
    public void device() {
        // Static, so a value set by an earlier test would carry over and send AlbumActivity
        // straight to the photos.
        AlbumActivity.isFromPost = false; // set by a feed tap, cleared when that screen is destroyed
        // Mounted external storage plus granted storage and camera permissions let downloads and
        // photo picks proceed without prompts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES", Manifest.permission.CAMERA);
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // prepares whatever URL or path the bhajan screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // ------------------------------------------------------------------ helpers

    private static MultipartBody.Part upload(String part, String name) {
        // A form part carrying BYTES under the given file name. The server keeps that name, and
        // later assertions read it back.
        return MultipartBody.Part.createFormData(part, name, RequestBody.create(MediaType.parse("multipart/form-data"), BYTES));
    }

    private static void addAlbum(int type, String title) throws Exception {
        // The album photo goes as Base64 text with the image name title.jpg. Type 1 albums show
        // under Gallery and type 2 under News Papers in the tests below.
        ws().addAlbum("add_album", "1", "" + type, "0", "1", title, title + ".jpg", Base64.getEncoder().encodeToString(BYTES)).execute();
    }

    private static void addPhoto(String albumId, String name) throws Exception {
        ws().addGallery("add_gallery_photo", "1", "1", albumId, name, name, Base64.getEncoder().encodeToString(BYTES)).execute();
    }

    private static void addVideo(int type, String title, String video, boolean youtube) throws Exception {
        // A YouTube entry sends its link as the video and no file part. A hosted entry uploads a
        // file named by video.
        ws().addMediaVideo(text("add_media_video"), text("1"), text("0"), text("1"), text(youtube ? "1" : "0"), text("" + type),
                text(title), text(title), text("Speaker"), text(video), youtube ? null : upload("uploaded_file", video)).execute();
    }

    private static void addBhajan(int type, String title, String audio) throws Exception {
        ws().addBhajan(text("add_bhajan"), text("1"), text("0"), text("1"), text("" + type), text(title), text(title),
                text("Singer"), text(audio), upload("uploaded_file", audio)).execute();
    }

    private static void addEBook(String title, String author) throws Exception {
        // Both the cover photo and the PDF carry BYTES, named after the title; the reader later
        // receives title.pdf.
        ws().addEBook(text("add_ebook"), text("1"), text("0"), text("1"), text(title), text(title), text(author),
                text(""), text(""), upload("photo_file", title + ".jpg"), upload("pdf_file", title + ".pdf")).execute();
    }

    private static void addPage(int category, String title) throws Exception {
        // The description is "About " plus the title and the file is title.html, and the page
        // tests read both back.
        ws().addJinvaniPage(text("add_jinvani_page"), text("1"), text("0"), text("1"), text("" + category), text(title),
                text(title), text("About " + title), text(""), upload("uploaded_file", title + ".html")).execute();
    }

    private static List<MediaResult> serverVideos(int type) throws Exception {
        // Synchronous server list of one video type, with no search text.
        return ws().getMediaList("get_media_list", "1", "" + type, "0", "").execute().body().getMediaList();
    }

    private static List<BhajanResult> serverBhajans(int type, String search) throws Exception {
        return ws().getBhajanList("get_bhajan_list", "1", "" + type, "0", search).execute().body().getBhajanList();
    }

    /**
     * The title extra chooses which kind of album AlbumActivity lists and which title its action
     * bar shows.
     */
    private static Intent album(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("title", title);
    }

    private static Intent pages(long category) {
        // The category goes as a long extra, the way the categories screen sends it.
        return new Intent(RuntimeEnvironment.getApplication(), JinvaniDetailActivity.class).putExtra("type", category);
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycleview);
    }

    /** The list of tab `type` of a two-tab screen (media or bhajan). */
    private static RecyclerView tab(FragmentActivity a, int type) {
        // Skips fragments with no arguments or no view yet, then matches the type argument.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null)
                return (RecyclerView) f.getView().findViewById(R.id.recycleview);
        throw new AssertionError("no tab " + type);
    }

    private static void showTab(FragmentActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        settle();
    }

    /** Waits until the list holds n rows and returns row pos, laid out. */
    private static View row(RecyclerView rv, int n, int pos) {
        // Waits for the adapter count first. A fixed 480 by 4000 layout then binds enough rows
        // that findViewHolderForAdapterPosition returns a holder for pos.
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits for the dialog of bhajan groups (a progress dialog shows while they load); returns its list. */
    private static RecyclerView groups() {
        // A progress dialog shows first while the groups load. The wait lasts until the latest
        // showing dialog contains the group list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        return (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        // The intent the activity started most recently, taken off the shadow's queue so the next
        // call sees the one after it.
        return shadowOf(a).getNextStartedActivity();
    }

    private static File saved(String folder, String name) {
        // Downloads land under Elridor/<folder> on external storage, for example
        // Elridor/J-Audios/first.mp3.
        return new File(Environment.getExternalStorageDirectory(), "Elridor/" + folder + "/" + name);
    }

    /**
     * Photo from the gallery option of the dialog the button opens, then the crop screen's answer,
     * its Uri a bare path (a file:// Uri makes ImageView decode through a file descriptor that
     * Robolectric cannot close on this JDK without --add-opens java.base/java.io).
     */
    private static void pickPhoto(Activity a, int button) throws Exception {
        // A real 8 by 8 PNG. Its bare-path Uri is registered with the content resolver so the form
        // can open the cropped image.
        File file = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri cropped = Uri.parse(file.getPath());
        shadowOf(a.getContentResolver()).registerInputStream(cropped, new FileInputStream(file));
        a.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button may show a framework or a support AlertDialog, and both expose the list of
        // options.
        ListView options = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        // Option 0 is clicked even when the list has not laid out any children, passing a null
        // view in that case.
        options.performItemClick(options.getChildCount() > 0 ? options.getChildAt(0) : null, 0, 0);
        ShadowActivity sa = shadowOf(a);
        // Two activities are started for result in turn and must be answered in that order. The
        // gallery gets the file Uri; the crop screen gets the cropped bare-path Uri.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped));
    }

    /** A file picked through the chooser the button opens; the media store tells its path. */
    private static void pickFile(Activity a, int button, String name) throws Exception {
        File file = new File(a.getCacheDir(), name);
        Files.write(file.toPath(), BYTES);
        // One content Uri per name, kept distinct by the name's hash. The registered cursor
        // answers with the file path in the _data column, which is how the form turns the pick
        // into a path.
        Uri uri = Uri.parse("content://picker.example/files/" + name.hashCode());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList("_data"));
        cursor.setResults(new Object[][]{{file.getAbsolutePath()}});
        shadowOf(a.getContentResolver()).setCursor(uri, cursor);
        a.findViewById(button).performClick();
        ShadowActivity sa = shadowOf(a);
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Submits the form and waits for it to close on the server's answer; returns the screen it opens. */
    private static Intent submit(Activity form) {
        form.findViewById(R.id.btn_submit).performClick();
        // Each submit must finish the form and show detail_saved. The returned intent is the
        // screen the form opened next.
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.detail_saved), toast());
        return next(form);
    }

    // ------------------------------------------------------------------ gallery

    @Test
    public void browseAlbumsOfEachKind() throws Exception {
        addAlbum(1, "Temple");
        addAlbum(2, "Daily paper");
        addPhoto("1", "one.jpg");
        AlbumActivity gallery = start(AlbumActivity.class, album("Gallery"));
        // Only the type 1 album shows under Gallery. Its detail reads 1, the single photo added to
        // album 1.
        View row = row(list(gallery), 1, 0);
        assertEquals("Temple", text(row, R.id.tv_gallery_tab_title));
        assertEquals("1", text(row, R.id.tv_gallery_tab_detail));
        assertEquals(gallery.getString(R.string.title_gallery), gallery.getSupportActionBar().getTitle());
        AlbumActivity papers = start(AlbumActivity.class, album("News Papers"));
        // The News Papers screen lists only the type 2 album.
        assertEquals("Daily paper", text(row(list(papers), 1, 0), R.id.tv_gallery_tab_title));

        network(null); // each kind keeps its own cache
        assertEquals("Temple", text(row(list(start(AlbumActivity.class, album("Gallery"))), 1, 0), R.id.tv_gallery_tab_title));
    }

    @Test
    public void viewAlbumPhotosInGridAndFullScreen() throws Exception {
        addAlbum(1, "Temple");
        addPhoto("1", "one.jpg");
        addPhoto("1", "two.jpg");
        AlbumActivity albums = start(AlbumActivity.class, album("Gallery"));
        row(list(albums), 1, 0).findViewById(R.id.card_view).performClick();
        waitFor(() -> shadowOf(albums).peekNextStartedActivity() != null);
        // The grid's first image is two.jpg, the later photo, so the newest comes first.
        ImageGalleryActivity grid = next(albums, ImageGalleryActivity.class);
        assertTrue(grid.getIntent().getStringArrayListExtra("KEY_IMAGES").get(0).endsWith("/Images/two.jpg"));
        RecyclerView thumbs = (RecyclerView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping position 1 opens the full screen viewer on the second of two, and paging back to
        // 0 updates the title.
        row(thumbs, 2, 1).performClick();
        FullScreenImageGalleryActivity full = next(grid, FullScreenImageGalleryActivity.class);
        assertEquals("2 of 2", full.getTitle().toString());
        ViewPager pager = (ViewPager) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        pager.setCurrentItem(0);
        assertEquals("1 of 2", full.getTitle().toString());

        // from an album post of the feed: straight to the photos
        AlbumActivity.isFromPost = true;
        // With isFromPost set and an album_id, the screen finishes at once and opens the grid with
        // both photos of album 1.
        AlbumActivity fromPost = start(AlbumActivity.class, new Intent(albums, AlbumActivity.class).putExtra("album_id", 1L));
        waitFor(fromPost::isFinishing);
        assertEquals(2, next(fromPost).getStringArrayListExtra("KEY_IMAGES").size());
    }

    @Test
    public void adminCreatesAnAlbum() throws Exception {
        signIn(1, ADMIN);
        AlbumActivity albums = start(AlbumActivity.class, album("News Papers"));
        settle();
        clickMenu(albums, R.id.action_add_new);
        AddAlbum form = next(albums, AddAlbum.class);
        type(form, R.id.et_album_name, "Morning edition");
        pickPhoto(form, R.id.btn_album);
        Intent back = submit(form);
        // The intent back carries the News Papers title, so the list reopens on the same kind.
        assertEquals("News Papers", back.getStringExtra("title"));
        View row = row(list(start(AlbumActivity.class, back)), 1, 0);
        assertEquals("Morning edition", text(row, R.id.tv_gallery_tab_title));

        // an edit keeps the album and its id
        AlbumResult saved = ws().getAlbums("get_album", "1", "2", "0").execute().body().getAlbumList().get(0);
        // Passing the stored AlbumResult opens the form in edit mode, so the submit changes that
        // album instead of adding one.
        AddAlbum edit = start(AddAlbum.class, new Intent(albums, AddAlbum.class).putExtra("AlbumResult", saved));
        type(edit, R.id.et_album_name, "Evening edition");
        submit(edit);
        List<AlbumResult> after = ws().getAlbums("get_album", "1", "2", "0").execute().body().getAlbumList();
        assertEquals(1, after.size());
        assertEquals("Evening edition", after.get(0).getTitle());
        assertEquals(saved.getAlbum_id(), after.get(0).getAlbum_id());
    }

    @Test
    public void adminAddsAPhotoToAnAlbum() throws Exception {
        signIn(1, ADMIN);
        addAlbum(2, "Daily paper");
        AlbumActivity albums = start(AlbumActivity.class, album("News Papers"));
        // The edit icon on an album row opens the photo form for that album.
        row(list(albums), 1, 0).findViewById(R.id.iv_gallery_tab_edit).performClick();
        AddGalleryPhoto form = next(albums, AddGalleryPhoto.class);
        type(form, R.id.et_title, "Front page");
        pickPhoto(form, R.id.btn_image);
        // The form returns to the same kind of album list it came from.
        assertEquals("News Papers", submit(form).getStringExtra("title"));
        List<GalleryResult> photos = ws().getGallery("get_gallery", "1", "1").execute().body().getGalleryList();
        assertEquals("Front page", photos.get(0).getTitle());
    }

    // ------------------------------------------------------------------ videos

    @Test
    public void browseAndSearchVideosPerTab() throws Exception {
        addVideo(0, "Festival song", "https://www.youtube.com/watch?v=abcdefghijk", true);
        addVideo(0, "Temple tour", "tour.mp4", false);
        addVideo(1, "Evening lecture", "lecture.mp4", false);
        MediaActivity media = start(MediaActivity.class);
        // Tab 0 holds the two type 0 videos, newest first, and tab 1 holds the lecture.
        assertEquals("Temple tour", text(row(tab(media, 0), 2, 0), R.id.tv_media_tab_title));
        assertEquals("Evening lecture", text(row(tab(media, 1), 1, 0), R.id.tv_media_tab_title));
        search(media, "Festival");
        // The search leaves one row in tab 0.
        assertEquals("Festival song", text(row(tab(media, 0), 1, 0), R.id.tv_media_tab_title));

        network(null); // offline each tab shows its own cached rows
        MediaActivity offline = start(MediaActivity.class);
        // Tab 0 offline shows only the searched row, so the search result is what tab 0 cached;
        // tab 1 keeps its own row.
        assertEquals("Festival song", text(row(tab(offline, 0), 1, 0), R.id.tv_media_tab_title));
        assertEquals("Evening lecture", text(row(tab(offline, 1), 1, 0), R.id.tv_media_tab_title));
    }

    @Test
    public void watchAYoutubeOrHostedVideo() throws Exception {
        addVideo(0, "Festival song", "https://www.youtube.com/watch?v=abcdefghijk", true);
        addVideo(0, "Temple tour", "tour.mp4", false);
        MediaActivity media = start(MediaActivity.class);
        // Row 0 is the hosted Temple tour, which opens the app's video player on the file under
        // Webservices/Videos. Row 1 is the YouTube entry, which passes only the id from its watch
        // link.
        row(tab(media, 0), 2, 0).findViewById(R.id.card_view).performClick();
        Intent hosted = next(media);
        assertEquals(VideoPlayerActivity.class.getName(), hosted.getComponent().getClassName());
        assertTrue(hosted.getStringExtra("video_url").endsWith("/Webservices/Videos/tour.mp4"));
        row(tab(media, 0), 2, 1).findViewById(R.id.card_view).performClick();
        assertEquals("abcdefghijk", next(media).getStringExtra("video_id"));
    }

    @Test
    public void shareAVideo() throws Exception {
        // The surrounding spaces are dropped in the shared text, which wraps the title in
        // asterisks and adds the speaker and the link.
        addVideo(1, " Evening lecture ", "https://www.youtube.com/watch?v=abcdefghijk", true);
        MediaActivity media = start(MediaActivity.class);
        row(tab(media, 1), 1, 0).findViewById(R.id.iv_media_tab_share).performClick();
        Intent chooser = next(media);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is read from the chooser's inner intent when there is one, otherwise from the
        // started intent itself.
        assertTrue((share != null ? share : chooser).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("*Evening lecture*\n\n _◆ Speaker_\n\nhttps://www.youtube.com/watch?v=abcdefghijk"));
    }

    @Test
    public void adminAddsAVideoByLinkOrFile() throws Exception {
        signIn(1, ADMIN);
        MediaActivity media = start(MediaActivity.class);
        showTab(media, 1);
        clickMenu(media, R.id.action_add_new);
        AddMediaVideo form = next(media, AddMediaVideo.class);
        // Tab 1 was showing, so the form gets video_type 1.
        assertEquals(1, form.getIntent().getIntExtra("video_type", -1));
        type(form, R.id.et_title, "प्रवचन");
        type(form, R.id.et_title_english, "Lecture");
        type(form, R.id.et_user, "Speaker");
        ((CheckBox) form.findViewById(R.id.cb_youtube)).setChecked(true);
        type(form, R.id.et_youtube_link, "https://youtu.be/abcdefghijk");
        // Saving returns to the video screen.
        assertEquals(MediaActivity.class.getName(), submit(form).getComponent().getClassName());

        form = start(AddMediaVideo.class, new Intent(media, AddMediaVideo.class).putExtra("video_type", 1));
        type(form, R.id.et_title, "प्रवचन 2");
        type(form, R.id.et_title_english, "Lecture 2");
        type(form, R.id.et_user, "Speaker");
        pickFile(form, R.id.btn_select_file, "clip.mp4");
        submit(form);
        List<MediaResult> videos = serverVideos(1);
        // Newest first: the uploaded clip is row 0 with flag 0, and the link is row 1 with flag 1,
        // kept in its youtu.be form.
        assertEquals("clip.mp4", videos.get(0).getVideo());
        assertEquals(0, videos.get(0).getIs_youtube_video());
        assertEquals("https://youtu.be/abcdefghijk", videos.get(1).getVideo());
        assertEquals(1, videos.get(1).getIs_youtube_video());
    }

    @Test
    public void adminEditsAVideo() throws Exception {
        signIn(1, ADMIN);
        addVideo(0, "Temple tour", "tour.mp4", false);
        MediaActivity media = start(MediaActivity.class);
        row(tab(media, 0), 1, 0).findViewById(R.id.iv_media_tab_edit).performClick();
        AddMediaVideo form = next(media, AddMediaVideo.class);
        // The edit form opens filled from the row's stored video.
        assertEquals("Temple tour", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        type(form, R.id.et_title, "Temple tour 2");
        submit(form);
        List<MediaResult> videos = serverVideos(0);
        assertEquals(1, videos.size());
        assertEquals("Temple tour 2", videos.get(0).getTitle());
        // No new file was picked, so the edit keeps tour.mp4 and still leaves a single row.
        assertEquals("tour.mp4", videos.get(0).getVideo());
    }

    // ------------------------------------------------------------------ e-books

    @Test
    public void browseAndSearchEBooks() throws Exception {
        addEBook("Ratnakaranda", "Samantabhadra");
        addEBook("Tattvartha", "Umaswami");
        EBookActivity books = start(EBookActivity.class);
        // Newest first. The search matches the author, leaving only Ratnakaranda.
        assertEquals("Tattvartha", text(row(list(books), 2, 0), R.id.tv_ebook_title));
        search(books, "Samanta");
        assertEquals("Ratnakaranda", text(row(list(books), 1, 0), R.id.tv_ebook_title));
    }

    @Test
    public void readAnEBook() throws Exception {
        addEBook("Tattvartha", "Umaswami");
        EBookActivity books = start(EBookActivity.class);
        row(list(books), 1, 0).findViewById(R.id.card_view).performClick();
        Intent read = next(books);
        assertEquals(WebViewActivity.class.getName(), read.getComponent().getClassName());
        // The reader gets only the stored file name and the title, not a full URL.
        assertEquals("Tattvartha.pdf", read.getStringExtra("pdf"));
        assertEquals("Tattvartha", read.getStringExtra("title"));
    }

    @Test
    public void downloadAnEBookAndReadItOffline() throws Exception {
        addEBook("Tattvartha", "Umaswami");
        EBookActivity books = start(EBookActivity.class);
        row(list(books), 1, 0).findViewById(R.id.card_view).performClick();
        Intent read = next(books);
        WebViewActivity web = start(WebViewActivity.class, read);
        // The download button saves the PDF under J-Documents, and the test waits until the file
        // exists.
        web.findViewById(R.id.fab_file_download).performClick();
        File file = saved("J-Documents", "Tattvartha.pdf");
        waitFor(file::exists);
        assertArrayEquals(BYTES, Files.readAllBytes(file.toPath()));

        network(null);
        WebViewActivity offline = start(WebViewActivity.class, read);
        // Offline, the same intent hands the saved file to an outside viewer through a chooser.
        Intent viewer = next(offline).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(viewer.getData().toString().endsWith("/J-Documents/Tattvartha.pdf"));
    }

    @Test
    public void adminAddsAnEBook() throws Exception {
        signIn(1, ADMIN);
        EBookActivity books = start(EBookActivity.class);
        settle();
        clickMenu(books, R.id.action_add_new);
        AddEBook form = next(books, AddEBook.class);
        type(form, R.id.et_title, "तत्त्वार्थ सूत्र");
        type(form, R.id.et_title_english, "Tattvartha");
        type(form, R.id.et_author, "Umaswami");
        // The cover goes through the photo dialog and crop, the PDF through the file chooser.
        pickPhoto(form, R.id.btn_cover);
        pickFile(form, R.id.btn_pdf_ebook, "sutra.pdf");
        assertEquals(EBookActivity.class.getName(), submit(form).getComponent().getClassName());
        EBookActivity again = start(EBookActivity.class);
        assertEquals("Umaswami", text(row(list(again), 1, 0), R.id.tv_ebook_author));
        row(list(again), 1, 0).findViewById(R.id.card_view).performClick();
        // The picked file's name is what the reader later receives.
        assertEquals("sutra.pdf", next(again).getStringExtra("pdf"));
    }

    // ------------------------------------------------------------------ bhajans

    @Test
    public void browseAndSearchBhajansPerTab() throws Exception {
        addBhajan(0, "Aarti of the evening", "aarti.mp3");
        addBhajan(0, "Morning bhajan", "morning.mp3");
        addBhajan(1, "Stuti", "stuti.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        // Tab 0 lists newest first. The lowercase search still matches "Aarti of the evening".
        assertEquals("Morning bhajan", text(row(tab(bhajans, 0), 2, 0), R.id.tv_media_audio_title));
        assertEquals("Stuti", text(row(tab(bhajans, 1), 1, 0), R.id.tv_media_audio_title));
        search(bhajans, "evening");
        assertEquals("Aarti of the evening", text(row(tab(bhajans, 0), 1, 0), R.id.tv_media_audio_title));
    }

    @Test
    public void filterBhajansByGroup() throws Exception {
        addBhajan(0, "आरती संध्या", "aarti.mp3");
        addBhajan(0, "Morning bhajan", "morning.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        row(tab(bhajans, 0), 2, 0);
        clickMenu(bhajans, R.id.action_group);
        // The group dialog lists 5 groups. Choosing the first leaves only the bhajan whose title
        // holds that group's word.
        View first = row(groups(), 5, 0);
        assertEquals("आरती", text(first, R.id.tv_bhajan_group_title));
        first.findViewById(R.id.card_view).performClick();
        assertEquals("आरती संध्या", text(row(tab(bhajans, 0), 1, 0), R.id.tv_media_audio_title));
    }

    @Test
    public void listenToBhajansInTurnPauseAndKeepPlaying() throws Exception {
        addBhajan(0, "First", "first.mp3");
        addBhajan(0, "Second", "second.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        // Row 1 is First, the older bhajan. Tapping it streams first.mp3 and shows its title in
        // the player card.
        row(tab(bhajans, 0), 2, 1).findViewById(R.id.card_view).performClick();
        settle();
        // The player is read from the activity's private mediaPlayer field.
        MediaPlayer player = ReflectionHelpers.getField(bhajans, "mediaPlayer");
        assertEquals(DataSource.toDataSource(AUDIOS + "first.mp3"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals("First", ((TextView) bhajans.findViewById(R.id.tv_bhajan_title)).getText().toString());

        shadowOf(player).invokeCompletionListener(); // at the end the next one streams
        settle();
        // Read again so the assertions use whichever instance the field now holds for the second
        // track.
        player = ReflectionHelpers.getField(bhajans, "mediaPlayer");
        assertEquals(DataSource.toDataSource(AUDIOS + "second.mp3"), shadowOf(player).getDataSource());
        assertEquals("Second", ((TextView) bhajans.findViewById(R.id.tv_bhajan_title)).getText().toString());

        bhajans.onBackPressed(); // playing: the screen goes to the background and plays on
        assertFalse(bhajans.isFinishing());
        assertTrue(player.isPlaying());
        bhajans.findViewById(R.id.iv_bhajan_play_pause).performClick();
        assertFalse(player.isPlaying());
        bhajans.findViewById(R.id.iv_bhajan_play_pause).performClick();
        assertTrue(player.isPlaying());

        // Home while playing asks with the stop_audio message, and confirming finishes the screen.
        shadowOf(bhajans).clickMenuItem(android.R.id.home);
        assertEquals(bhajans.getString(R.string.stop_audio), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(bhajans.isFinishing());
    }

    @Test
    public void downloadABhajanAndHearItOffline() throws Exception {
        addBhajan(0, "First", "first.mp3");
        addBhajan(0, "Second", "second.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        // Row 1 is First; its download icon saves first.mp3 under J-Audios.
        row(tab(bhajans, 0), 2, 1).findViewById(R.id.iv_media_audio_download).performClick();
        File file = saved("J-Audios", "first.mp3");
        waitFor(file::exists);
        assertArrayEquals(BYTES, Files.readAllBytes(file.toPath()));

        network(null); // "Second" was not saved: the saved one plays instead
        BhajanActivity offline = start(BhajanActivity.class);
        row(tab(offline, 0), 2, 0).findViewById(R.id.card_view).performClick();
        settle();
        // Tapping row 0 (Second) offline plays the local path of first.mp3.
        MediaPlayer player = ReflectionHelpers.getField(offline, "mediaPlayer");
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        assertTrue(file.delete()); // nothing saved: one round through the list, then it stops
        row(tab(offline, 0), 2, 0).findViewById(R.id.card_view).performClick();
        // With no saved file the tap shows the connection toast and hides the player card.
        assertEquals(offline.getString(R.string.v_internet_connection), toast());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(offline, "cardView")).getVisibility());
    }

    @Test
    public void adminAddsABhajan() throws Exception {
        signIn(1, ADMIN);
        BhajanActivity bhajans = start(BhajanActivity.class);
        // Tab 1 is shown first so the form is made for type 1.
        showTab(bhajans, 1);
        clickMenu(bhajans, R.id.action_add_new);
        AddBhajan form = next(bhajans, AddBhajan.class);
        type(form, R.id.et_title, "स्तुति");
        type(form, R.id.et_title_english, "Stuti");
        type(form, R.id.et_singer, "Singer");
        pickFile(form, R.id.btn_select_file, "stuti.mp3");
        assertEquals(BhajanActivity.class.getName(), submit(form).getComponent().getClassName());
        List<BhajanResult> stuti = serverBhajans(1, "");
        // The form stored the English title and the picked file name.
        assertEquals("Stuti", stuti.get(0).getTitle_english());
        assertEquals("stuti.mp3", stuti.get(0).getAudio());
    }

    @Test
    public void adminEditsABhajan() throws Exception {
        signIn(1, ADMIN);
        addBhajan(1, "Stuti", "stuti.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        row(tab(bhajans, 1), 1, 0).findViewById(R.id.iv_media_audio_edit).performClick();
        AddBhajan form = next(bhajans, AddBhajan.class);
        assertEquals("Singer", ((EditText) form.findViewById(R.id.et_singer)).getText().toString());
        type(form, R.id.et_singer, "Choir");
        submit(form);
        List<BhajanResult> stuti = serverBhajans(1, "");
        assertEquals(1, stuti.size());
        assertEquals("Choir", stuti.get(0).getSinger());
        // The edit keeps the bhajan in type 1 while changing the singer.
        assertEquals(1, stuti.get(0).getType());
    }

    @Test
    public void offlineBhajansAndGroupsComeFromTheirOwnCaches() throws Exception {
        addBhajan(0, "Old", "old.mp3");
        addBhajan(0, "First", "first.mp3");
        addBhajan(1, "Stuti", "stuti.mp3");
        BhajanActivity bhajans = start(BhajanActivity.class);
        row(tab(bhajans, 0), 2, 0);
        clickMenu(bhajans, R.id.action_group); // the groups are fetched and cached
        groups();
        ShadowDialog.getLatestDialog().dismiss(); // the offline visit must show its own
        ws().updateEntry("update_entry", "1", "bhajan", "1", "1").execute(); // "Old" deleted on the server
        BhajanActivity later = start(BhajanActivity.class); // a later visit reloads the lists
        // Each tab now holds one row, and these are the lists the offline visit must show.
        row(tab(later, 0), 1, 0);
        row(tab(later, 1), 1, 0);

        network(null);
        BhajanActivity offline = start(BhajanActivity.class);
        // Offline tab 0 shows First alone, so the cache holds the later visit's rows and not the
        // first visit's.
        assertEquals("First", text(row(tab(offline, 0), 1, 0), R.id.tv_media_audio_title));
        assertEquals("Stuti", text(row(tab(offline, 1), 1, 0), R.id.tv_media_audio_title));
        clickMenu(offline, R.id.action_group);
        // Offline, the group list comes from the cache filled by the first visit and still holds 5
        // groups.
        assertEquals(5, groups().getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ jinvani

    @Test
    public void browseJinvaniCategories() {
        JinvaniActivity jinvani = start(JinvaniActivity.class);
        // Six categories. The one at position 1 opens its pages with category 2 as a long.
        View row = row(list(jinvani), 6, 1);
        assertEquals("स्तोत्र", text(row, R.id.tv_jinvani_title));
        row.findViewById(R.id.card_view).performClick();
        Intent pages = next(jinvani);
        assertEquals(JinvaniDetailActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals(2L, pages.getLongExtra("type", 0));
    }

    @Test
    public void openACategorysPages() throws Exception {
        addPage(1, "Puja");
        addPage(2, "Stotra");
        addPage(1, "Abhishek");
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(1));
        // Only category 1 pages appear, newest first: Abhishek, then Puja with its description.
        assertEquals("Abhishek", text(row(list(pages), 2, 0), R.id.tv_jinvani_detail_title));
        assertEquals("About Puja", text(row(list(pages), 2, 1), R.id.tv_jinvani_detail_text));
    }

    @Test
    public void readAJinvaniPage() throws Exception {
        addPage(1, "Puja");
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(1));
        row(list(pages), 1, 0).findViewById(R.id.card_view).performClick();
        Intent read = next(pages);
        assertEquals(WebViewActivity.class.getName(), read.getComponent().getClassName());
        // The page file name goes in the pdf extra, as for e-books.
        assertEquals("Puja.html", read.getStringExtra("pdf"));
        assertEquals("Puja", read.getStringExtra("title"));
    }

    @Test
    public void adminAddsAJinvaniPage() throws Exception {
        signIn(1, ADMIN);
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(3));
        settle();
        clickMenu(pages, R.id.action_add_new);
        AddJinvaniPage form = next(pages, AddJinvaniPage.class);
        type(form, R.id.et_title, "आरती");
        type(form, R.id.et_title_english, "Aarti");
        type(form, R.id.et_description, "Evening aarti");
        pickFile(form, R.id.btn_jinvani_page, "aarti.html");
        // After saving a page, the form opens the categories screen rather than the page list.
        assertEquals(JinvaniActivity.class.getName(), submit(form).getComponent().getClassName());
        JinvaniDetailActivity again = start(JinvaniDetailActivity.class, pages(3));
        row(list(again), 1, 0).findViewById(R.id.card_view).performClick();
        assertEquals("aarti.html", next(again).getStringExtra("pdf"));
    }

    @Test
    public void adminEditsAJinvaniPage() throws Exception {
        signIn(1, ADMIN);
        addPage(4, "Chalisa");
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(4));
        row(list(pages), 1, 0).findViewById(R.id.iv_jinvani_detail_edit).performClick();
        AddJinvaniPage form = next(pages, AddJinvaniPage.class);
        // Edit mode fills the fields from the stored page. No file is picked, so the page stays
        // Chalisa.html.
        assertEquals("About Chalisa", ((EditText) form.findViewById(R.id.et_description)).getText().toString());
        type(form, R.id.et_description, "Forty verses");
        submit(form);
        JinvaniDetailActivity again = start(JinvaniDetailActivity.class, pages(4));
        View row = row(list(again), 1, 0);
        assertEquals("Forty verses", text(row, R.id.tv_jinvani_detail_text));
        row.findViewById(R.id.card_view).performClick();
        assertEquals("Chalisa.html", next(again).getStringExtra("pdf"));
    }

    // ------------------------------------------------------------------ posts, rules

    /** Opens the newest post of the feed in the detail pager. */
    private static PagerActivity openPost() {
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView posts = (RecyclerView) main.findViewById(R.id.recycleview);
        waitFor(() -> posts.getAdapter().getItemCount() > 0 && posts.getChildCount() > 0);
        posts.getChildAt(0).findViewById(R.id.card_view).performClick();
        return next(main, PagerActivity.class);
    }

    @Test
    public void superAdminPushesDeletesAndMovesAPost() throws Exception {
        signIn(1, SUPER_ADMIN);
        addBhajan(0, "First", "first.mp3");
        addBhajan(0, "Second", "second.mp3");
        // The newest post is the Second bhajan.
        PagerActivity pager = openPost();
        clickMenu(pager, R.id.action_send_notification);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Confirming the notification ends in a dialog whose message starts with Success.
        waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Success"));

        clickMenu(pager, R.id.action_delete);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(pager::isFinishing);
        // Deleting removes Second from the list, leaving First.
        assertEquals("First", serverBhajans(0, "").get(0).getTitle());

        pager = openPost();
        // Move takes the newest post, now First, out of the list. It then appears in the list
        // fetched with "2" as the second argument.
        clickMenu(pager, R.id.action_move);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(pager::isFinishing);
        assertTrue(serverBhajans(0, "").isEmpty());
        assertEquals("First", ws().getBhajanList("get_bhajan_list", "2", "0", "0", "").execute().body().getBhajanList().get(0).getTitle());
    }

    @Test
    public void addFormsRefuseMissingFields() throws Exception {
        signIn(1, ADMIN);
        Context app = RuntimeEnvironment.getApplication();
        String required = app.getString(R.string.err_field_required);
        AddAlbum album = start(AddAlbum.class);
        album.findViewById(R.id.btn_submit).performClick();
        // Each form checks its text fields first, shown as the required error on the field's
        // layout, then the chosen files, shown as toasts.
        assertEquals(required, error(album, R.id.layout_album_name));
        type(album, R.id.et_album_name, "Temple");
        album.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया फोटो चुनें !", toast());

        AddGalleryPhoto photo = start(AddGalleryPhoto.class, new Intent(app, AddGalleryPhoto.class).putExtra("album_id", 1L));
        photo.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया फोटो चुनें !", toast());

        AddMediaVideo video = start(AddMediaVideo.class);
        type(video, R.id.et_title, "Video");
        type(video, R.id.et_title_english, "Video");
        video.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, error(video, R.id.layout_user));
        type(video, R.id.et_user, "Speaker");
        video.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.select_video), toast());
        ((CheckBox) video.findViewById(R.id.cb_youtube)).setChecked(true);
        video.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, error(video, R.id.layout_youtube_link));

        AddEBook book = start(AddEBook.class);
        type(book, R.id.et_title, "Book");
        type(book, R.id.et_title_english, "Book");
        type(book, R.id.et_author, "Author");
        book.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया कवर फोटो चुनें !", toast());
        // With a cover chosen, the form moves on to asking for the PDF.
        pickPhoto(book, R.id.btn_cover);
        book.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया eBook pdf चुनें !", toast());

        AddBhajan bhajan = start(AddBhajan.class);
        type(bhajan, R.id.et_title, "Bhajan");
        type(bhajan, R.id.et_title_english, "Bhajan");
        bhajan.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, error(bhajan, R.id.layout_singer));
        type(bhajan, R.id.et_singer, "Singer");
        bhajan.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.select_bhajan), toast());

        AddJinvaniPage page = start(AddJinvaniPage.class);
        type(page, R.id.et_title, "Page");
        type(page, R.id.et_title_english, "Page");
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals(required, error(page, R.id.layout_description));
        type(page, R.id.et_description, "Text");
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया जिनवाणी HTML पेज चुनें !", toast());

        // Settling first lets any queued request reach the server before every table is checked
        // for zero rows.
        settle();
        for (String table : new String[]{"album", "gallery", "media", "ebook", "bhajan", "jinvani"})
            assertEquals(table, 0, backend.BackendServer.count(table));
    }

    @Test
    public void plainUserGetsNoAddOrEditEntries() throws Exception {
        // Role 0 signs in a plain user. Seeded rows still list, but edit icons are gone and the
        // add item is hidden.
        signIn(0, "5550100123");
        addAlbum(1, "Temple");
        addVideo(0, "Temple tour", "tour.mp4", false);
        addBhajan(0, "First", "first.mp3");
        addPage(1, "Puja");
        AlbumActivity albums = start(AlbumActivity.class, album("Gallery"));
        assertEquals(View.GONE, row(list(albums), 1, 0).findViewById(R.id.iv_gallery_tab_edit).getVisibility());
        assertFalse(menu(albums).findItem(R.id.action_add_new).isVisible());
        MediaActivity media = start(MediaActivity.class);
        assertEquals(View.GONE, row(tab(media, 0), 1, 0).findViewById(R.id.iv_media_tab_edit).getVisibility());
        assertFalse(menu(media).findItem(R.id.action_add_new).isVisible());
        BhajanActivity bhajans = start(BhajanActivity.class);
        assertEquals(View.GONE, row(tab(bhajans, 0), 1, 0).findViewById(R.id.iv_media_audio_edit).getVisibility());
        assertFalse(menu(bhajans).findItem(R.id.action_add_new).isVisible());
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(1));
        assertEquals(View.GONE, row(list(pages), 1, 0).findViewById(R.id.iv_jinvani_detail_edit).getVisibility());
        assertFalse(menu(pages).findItem(R.id.action_add_new).isVisible());
        // E-books are checked only for the menu, since no e-book row was seeded.
        assertFalse(menu(start(EBookActivity.class)).findItem(R.id.action_add_new).isVisible());
    }

    @Test
    public void jinvaniSearchKeepsTheCategoryOffline() throws Exception {
        addPage(1, "Puja");
        addPage(1, "Abhishek");
        JinvaniDetailActivity pages = start(JinvaniDetailActivity.class, pages(1));
        row(list(pages), 2, 0);
        search(pages, "Puja");
        row(list(pages), 1, 0);
        network(null);
        // Offline the category reopens with both pages, so the filtered search did not replace its
        // cache.
        assertEquals(2, list(start(JinvaniDetailActivity.class, pages(1))).getAdapter().getItemCount());
    }
}
