/*
 * Plays one video in an EasyVideoPlayer and lets the user download it. onCreate inflates the
 * layout, binds the player and calls initVideo. initVideo takes the source from the video_url
 * extra, or the live TV address when there are no extras, and switches to a saved copy under
 * Elridor/J-Videos when offline. The activity is the player's callback: errors become a toast, and
 * the submit action downloads the extra's URL through the base activity.
 */
package com.elridor.app.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.elridor.app.R;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity implements EasyVideoCallback {

    /**
     * Intent extra key holding the address of the video, used both to play it and to download it.
     */
    public static final String KEY_VIDEO_URL = "video_url";
    @Bind(R.id.player) EasyVideoPlayer videoPlayer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        initVideo();
    }

    private void initVideo() {
        assert videoPlayer != null;
        String videoUrl;
        if (getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString(KEY_VIDEO_URL);
            // The submit label is set only when extras exist; the live stream gets blank submit
            // text.
            videoPlayer.setSubmitText(getString(R.string.evp_submit));
        } else {
            videoUrl = HomeFragment.URL_LIVE_TV;
            videoPlayer.setSubmitText("");
        }
        if (!AppValidation.isInternetAvaillable(this)) {
            // offline: play the previously downloaded copy, if any
            videoUrl =
                Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "Elridor" + File.separator
                    + "J-Videos" + File.separator + MethodUtils.getFileName(videoUrl);
            try {
                // With no saved copy the alert is shown and setup stops, so the player is left
                // without a source or callback.
                if (!(new File(videoUrl)).exists()) {
                    showAlert(VideoPlayerActivity.this, getString(R.string.v_internet_connection), true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Source, callback and auto-play are set together; an exception from parsing or
            // setting the source is only logged.
            videoPlayer.setSource(Uri.parse(videoUrl));
            videoPlayer.setCallback(this);
            videoPlayer.setAutoPlay(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onStarted(EasyVideoPlayer player) {

    }

    @Override public void onPaused(EasyVideoPlayer player) {

    }

    @Override public void onPreparing(EasyVideoPlayer player) {

    }

    @Override public void onPrepared(EasyVideoPlayer player) {

    }

    @Override public void onBuffering(int percent) {

    }

    @Override public void onError(EasyVideoPlayer player, Exception e) {
        showToast(e.getMessage());
    }

    @Override public void onCompletion(EasyVideoPlayer player) {

    }

    @Override public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    /**
     * The submit button serves as the download trigger; the player and source arguments are not
     * used.
     */
    @Override public void onSubmit(EasyVideoPlayer player, Uri source) {
        downloadVideo();
    }

    private void downloadVideo() {
        try {
            if (AppValidation.isSdcardPresent()) {
                // The URL is read again from the extras rather than from the player, so an offline
                // local path is never passed to the download.
                String videoUrl = getIntent().getExtras().getString(KEY_VIDEO_URL);
                webDownloadFile(VideoPlayerActivity.this, videoUrl, "J-Videos",
                    MethodUtils.getFileName(videoUrl.substring(videoUrl.lastIndexOf("/") + 1)));
            } else {
                showToast(getString(R.string.no_memory_card));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onClickVideoFrame(EasyVideoPlayer player) {

    }

    @Override protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }
}
