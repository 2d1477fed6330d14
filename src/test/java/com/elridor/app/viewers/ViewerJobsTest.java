/*
 * Checks each kind of attachment end to end against the backend that AppTest starts and resets.
 * Each test posts an item through the web service and opens it from its list screen. It taps the
 * attachment, checks that the viewer loads the remote file, and saves the file under external
 * storage. It then starts the viewer again with the network off and expects the saved copy to be
 * used. The helpers chain in this order: addNews, openNews (through tapRow), fragment, and
 * attachment, which yields the viewer's intent. download then checks the saved file against BYTES.
 */
package com.elridor.app.viewers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.VideoView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.jinvani.JinvaniDetailActivity;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.news.NewsActivity;
import com.elridor.app.activities.news.NewsDetailFragment;
import com.elridor.app.model.NewsResult;
import com.elridor.app.rest.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Detail pager, image, web/PDF, video and audio viewers, downloads and read-aloud. */
public class ViewerJobsTest extends AppTest {

    /**
     * Every uploaded file carries these bytes, so download can check the saved copy against them
     * byte for byte.
     */
    private static final byte[] BYTES = "served bytes of a test file".getBytes(StandardCharsets.UTF_8);

    @Before
    public void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** An admin's news item as AddNews sends it; with bytes the file is uploaded, else only named. */
    private static void addNews(int fileType, String name, byte[] bytes) throws Exception {
        // With bytes, the file goes as the "uploaded_file" part and the last text field is empty.
        // With null, no part is sent and that field carries the name, giving an item whose file
        // was never uploaded. The fileType values the tests use are 1 for text only, 2 for image,
        // 3 for audio, 4 for video and 5 for PDF, judged by the viewer each one opens. execute()
        // is synchronous, so the item exists before any list is opened.
        MultipartBody.Part file = bytes == null ? null : MultipartBody.Part.createFormData("uploaded_file", name,
                RequestBody.create(MediaType.parse("multipart/form-data"), bytes));
        new RestClient().getWebService().addNews(text("add_news"), text("1"), text("0"), text("1"), text("1"),
                text("0"), text("" + fileType), text("Title " + name), text("Title english"), text("Text of " + name),
                text("2026-01-02"), text("10:30:00"), text("Indore"), text(bytes == null ? name : ""), file).execute();
    }

    /** Waits for the list screen's rows and taps the one at index: the intent it starts. */
    private static Intent tapRow(Activity list, int index) {
        // The rows arrive through a Retrofit answer on the main looper, so waitFor runs the looper
        // until the row at index has a holder.
        RecyclerView rv = list.findViewById(R.id.recycleview);
        waitFor(() -> rv.findViewHolderForAdapterPosition(index) != null);
        // The click goes to card_view inside the row, which is the view that starts the next
        // screen.
        rv.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.card_view).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Newest items come first. After adding "first" and then "second", index 0 is "second" and
     * index 1 is "first", as swipeThroughNewsDetails shows.
     */
    private static PagerActivity<?> openNews(int index) {
        return start(PagerActivity.class, tapRow(start(NewsActivity.class), index));
    }

    /**
     * Asks the adapter for the fragment at the current page.
     */
    private static Fragment fragment(PagerActivity<?> pager) {
        ViewPager vp = pager.findViewById(R.id.vpPager);
        return (Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem());
    }

    /** Adds the item, opens it in the pager and taps its attachment: the viewer's intent. */
    private static Intent attachment(int fileType, String name, byte[] bytes) throws Exception {
        // The item just added is the newest one, so it sits at row 0.
        addNews(fileType, name, bytes);
        PagerActivity<?> pager = openNews(0);
        fragment(pager).getView().findViewById(R.id.iv_news_detail_image).performClick();
        return shadowOf(pager).getNextStartedActivity();
    }

    /**
     * Each kind of file has its own folder under Elridor: J-Images, J-Documents, J-Others,
     * J-Videos and J-Audios.
     */
    private static File saved(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), "Elridor/" + folder + "/" + name);
    }

    /** Taps the download button and waits for the stand-in's file to be saved. */
    private static void download(View button, File file) throws Exception {
        button.performClick();
        // The download finishes off the test thread, so the looper is polled until the file
        // appears. The byte check then shows the whole content was written.
        waitFor(() -> file.exists());
        assertArrayEquals(BYTES, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void swipeThroughNewsDetails() throws Exception {
        // Traced: row 1 is "first". Moving to page 0 shows "second", which shows that the pager
        // keeps the list's order.
        addNews(1, "first", null);
        addNews(1, "second", null);
        PagerActivity<?> pager = openNews(1);
        NewsDetailFragment shown = (NewsDetailFragment) fragment(pager);
        assertEquals("Title first", ((NewsResult) shown.getArguments().getSerializable("NewsTabResult")).getTitle());
        ((ViewPager) pager.findViewById(R.id.vpPager)).setCurrentItem(0);
        settle();
        assertEquals("Title second", ((NewsResult) fragment(pager).getArguments().getSerializable("NewsTabResult")).getTitle());
        assertEquals(pager.getString(R.string.title_notice), pager.getSupportActionBar().getTitle());
    }

    @Test
    public void pagerWithoutItemsOrWithLoaderRowOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Covers three starts: no extras at all, an empty list, and a list whose last entry is the
        // null loader row.
        start(PagerActivity.class);
        start(PagerActivity.class, new Intent(app, PagerActivity.class).putExtra("list", new ArrayList<>()));
        addNews(1, "only", null);
        NewsResult item = (NewsResult) fragment(openNews(0)).getArguments().getSerializable("NewsTabResult");
        // a row tapped while the next page loads: the list still ends with the null loader row
        PagerActivity<?> pager = start(PagerActivity.class, new Intent(app, PagerActivity.class)
                .putExtra("list", new ArrayList<>(Arrays.asList(item, null))).putExtra("index", 0));
        // Of the item and the trailing null, only the item becomes a page, so the count is 1.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vpPager)).getAdapter().getCount());
    }

    @Test
    public void viewImageAndSaveIt() throws Exception {
        Intent intent = attachment(2, "viewers_pic.jpg", BYTES);
        PreviewActivity preview = start(PreviewActivity.class, intent);
        download(preview.findViewById(R.id.fab_file_download), saved("J-Images", "viewers_pic.jpg"));
        settle();
        // The message only begins with the success text, so startsWith is used rather than equals.
        assertTrue(alert().startsWith(preview.getString(R.string.file_download_success)));
        // A second tap finds the file already saved and reports that instead of downloading again.
        preview.findViewById(R.id.fab_file_download).performClick();
        assertEquals(preview.getString(R.string.file_already_exist), alert());

        // With no card mounted, the download gives a toast rather than an alert.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        preview.findViewById(R.id.fab_file_download).performClick();
        assertEquals(preview.getString(R.string.no_memory_card), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readPdfSaveItReadItOffline() throws Exception {
        Intent intent = attachment(5, "viewers_doc.pdf", BYTES);
        WebViewActivity web = start(WebViewActivity.class, intent);
        // Online, the PDF is loaded from the server's PDFs folder.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl()
                .endsWith("/Webservices/PDFs/viewers_doc.pdf"));
        download(web.findViewById(R.id.fab_file_download), saved("J-Documents", "viewers_doc.pdf"));

        // Offline with a saved copy, the screen hands the file to another app and finishes. The
        // inner EXTRA_INTENT holds the PDF type and the saved path.
        network(null);
        WebViewActivity again = start(WebViewActivity.class, intent);
        Intent viewer = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().toString().endsWith("/J-Documents/viewers_doc.pdf"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void readPageSaveItReadItOffline() throws Exception {
        String page = "viewers_page.html";
        MultipartBody.Part file = MultipartBody.Part.createFormData("uploaded_file", page,
                RequestBody.create(MediaType.parse("multipart/form-data"), BYTES));
        // Pages are added through the Jinvani service, and the test then opens them from the
        // Jinvani list of type 1.
        new RestClient().getWebService().addJinvaniPage(text("add_jinvani_page"), text("1"), text("0"), text("1"),
                text("1"), text("Aarti"), text("Aarti"), text("Evening aarti"), text(""), file).execute();
        Intent intent = tapRow(start(JinvaniDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JinvaniDetailActivity.class).putExtra("type", 1L)), 0);
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/Pages/" + page));
        download(web.findViewById(R.id.fab_file_download), saved("J-Others", page));

        network(null);
        WebViewActivity again = start(WebViewActivity.class, intent);
        // Offline, the WebView loads the saved copy as a file URL built from the absolute path.
        assertEquals("file:///" + saved("J-Others", page).getAbsolutePath(),
                shadowOf((WebView) again.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void playVideoSaveItPlayItOffline() throws Exception {
        Intent intent = attachment(4, "viewers_clip.mp4", BYTES);
        VideoPlayerActivity player = start(VideoPlayerActivity.class, intent);
        settle();
        // The player is a composite view, so the VideoView and its save button are found by
        // walking its children. The button is matched by its label.
        VideoView video = findVideo(player.findViewById(R.id.player));
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/Webservices/Videos/viewers_clip.mp4"));
        download(findButton(player.findViewById(R.id.player), player.getString(R.string.evp_submit)),
                saved("J-Videos", "viewers_clip.mp4"));

        network(null);
        VideoPlayerActivity again = start(VideoPlayerActivity.class, intent);
        settle();
        // Offline, the video source is the saved absolute path without a URL scheme.
        assertEquals(saved("J-Videos", "viewers_clip.mp4").getAbsolutePath(),
                shadowOf(findVideo(again.findViewById(R.id.player))).getVideoURIString());
    }

    @Test
    public void liveTvPlaysWithoutExtras() {
        // no stored screen starts the player without extras; the link is the one HomeFragment keeps
        HomeFragment.URL_LIVE_TV = "http://live.example/stream.m3u8";
        VideoPlayerActivity player = start(VideoPlayerActivity.class);
        settle();
        // With no extras, the player plays the live TV link that HomeFragment keeps.
        assertEquals(HomeFragment.URL_LIVE_TV, shadowOf(findVideo(player.findViewById(R.id.player))).getVideoURIString());
    }

    @Test
    public void playAudioSaveItPlayItOffline() throws Exception {
        Intent intent = attachment(3, "viewers_song.mp3", BYTES);
        AudioActivity audio = start(AudioActivity.class, intent);
        settle();
        // Online, the player's source is the full server URL for the Audios folder. Since there is
        // no preparation delay, it is already playing after settle.
        assertEquals(DataSource.toDataSource("http://media.example/api/Webservices/Audios/viewers_song.mp3"),
                shadowOf(audio.mediaPlayer).getDataSource());
        assertTrue(audio.mediaPlayer.isPlaying());
        download(audio.findViewById(R.id.fab_file_download), saved("J-Audios", "viewers_song.mp3"));

        network(null);
        AudioActivity again = start(AudioActivity.class, intent);
        settle();
        // Offline, the source becomes the saved path, and playback starts again.
        assertEquals(DataSource.toDataSource(saved("J-Audios", "viewers_song.mp3").getAbsolutePath()),
                shadowOf(again.mediaPlayer).getDataSource());
        assertTrue(again.mediaPlayer.isPlaying());
    }

    @Test
    public void audioNotPlayableOrNotSaved() throws Exception {
        AudioActivity audio = start(AudioActivity.class, attachment(3, "viewers_missing.mp3", null));
        settle();
        // the stand-in answers 404 for a file never uploaded; the platform player reports an error
        shadowOf(audio.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(audio.getString(R.string.unable_to_play_audio), ShadowToast.getTextOfLatestToast());

        network(null);
        // The file was never saved, so with no network the screen can only show the no-connection
        // alert.
        start(AudioActivity.class, audio.getIntent());
        assertEquals(audio.getString(R.string.v_internet_connection), alert());
    }

    @Test
    public void hearItemReadAloud() throws Exception {
        addNews(1, "spoken", null);
        PagerActivity<?> pager = openNews(0);
        // No Hindi voice is registered yet, so the first attempt reports that the language is not
        // supported.
        speak(pager);
        assertEquals(pager.getString(R.string.language_not_support), ShadowToast.getTextOfLatestToast());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        // Once Hindi is available, the title and the text are spoken joined with no separator:
        // "Title spoken" followed by "Text of spoken".
        assertEquals("Title spokenText of spoken", speak(pager).getLastSpokenText());
    }

    /**
     * Depth-first search that returns the first VideoView found, or null when the tree has none.
     */
    public static VideoView findVideo(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoView found = findVideo(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static Button findButton(View v, String text) {
        // contentEquals compares the label's characters whatever CharSequence type the button
        // holds, and the first match in depth-first order wins.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
