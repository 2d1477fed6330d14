/*
 * Plays one audio file, named by the "audio" extra, with an on-screen play/pause toggle and a
 * download button. `init` chooses the source: the server URL when online, or the copy stored under
 * "Elridor/J-Audios" when offline. It aborts with an alert if that copy is missing. `playAudio`
 * prepares a `MediaPlayer` asynchronously and starts it from the prepared callback. The `prepared`
 * flag and the `length` position are shared with `onClick` to pause and resume. `onDestroy` stops
 * and releases the player.
 */
package com.elridor.app.activities;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

import java.io.File;
import java.io.IOException;

public class AudioActivity extends BaseActivity {
    /**
     * Intent extra key for the audio file name. It is read by both `init` and the download button.
     */
    public static final String AUDIO_KEY = "audio";
    @Bind(R.id.iv_image)
    ImageView imageView;
    @Bind(R.id.iv_file_type)
    ImageView fileTypeImage;
    @Bind(R.id.fab_file_download)
    FloatingActionButton downloadButton;
    /**
     * Playback position in milliseconds, saved on pause and used to seek on resume. Completion
     * resets it to 0, so the next play starts from the beginning.
     */
    public int length;
    public MediaPlayer mediaPlayer;
    /**
     * Becomes true only in `onPrepared` and is cleared on error. `onClick` uses it so a player
     * that is not prepared is never started.
     */
    private boolean prepared;

    private void init() {
        // Without extras nothing is set up, including the click listeners.
        if (getIntent().getExtras() == null) return;

        String fileName = getIntent().getExtras().getString(AUDIO_KEY);
        String fileUrl = "";
        // Show from online
        if (AppValidation.isInternetAvaillable(this)) {
            // Being online always selects streaming, even if a downloaded copy exists.
            fileUrl = "http://media.example/api/Webservices/Audios/" + fileName;
        } else {
            // Check if file already downloaded then show from offline otherwise ask user for online
            fileUrl = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "Elridor"
                    + File.separator + "J-Audios" + File.separator + MethodUtils.getFileName(fileName);
            try {
                File file = new File(fileUrl);
                if (!file.exists()) {
                    // `return` skips playback and listener setup, so the controls stay inactive.
                    showAlert(this, getString(R.string.v_internet_connection), true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        playAudio(fileUrl);
        imageView.setImageResource(R.drawable.audio_icon);
        fileTypeImage.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    /**
     * Progress is shown until the player reports prepared or an error. Each exception from
     * `setDataSource` or `prepareAsync` also dismisses it through `onSourceFailed`.
     */
    private void playAudio(String url) {
        showProgress();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                dismissProgress();
                showToast(getString(R.string.unable_to_play_audio));
                // Returning false means the error is not handled here. Android then also calls the
                // completion listener, which resets `length` and shows the play icon.
                return false;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                dismissProgress();
                fileTypeImage.setImageResource(android.R.drawable.ic_media_pause);
                // Playback starts automatically once prepared, and the toggle shows the pause icon
                // to match.
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resetting to 0 means a later tap on the toggle replays from the start.
                length = 0;
                fileTypeImage.setImageResource(android.R.drawable.ic_media_play);
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onSourceFailed();
        } catch (SecurityException e) {
            e.printStackTrace();
            onSourceFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onSourceFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onSourceFailed();
        }
    }

    private void onSourceFailed() {
        dismissProgress();
        showToast(getString(R.string.unable_to_play_audio));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Pausing stores the current position. Resuming seeks to it and restarts, but only when
        // prepared. Taps before the player exists, or after a failed prepare, do nothing.
        if (v.equals(fileTypeImage)) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    length = mediaPlayer.getCurrentPosition();
                    fileTypeImage.setImageResource(android.R.drawable.ic_media_play);
                } else if (prepared) {
                    mediaPlayer.seekTo(length);
                    mediaPlayer.start();
                    fileTypeImage.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        } else if (v.equals(downloadButton)) {
            if (AppValidation.isSdcardPresent()) {
                // Always downloads from the server URL into "J-Audios" under the name from
                // `getFileName`. A card check happens first, and without a card only a toast is
                // shown.
                String audioFileName = getIntent().getExtras().getString(AUDIO_KEY);
                String audioPath = "http://media.example/api/Webservices/Audios/" + audioFileName;
                webDownloadFile(this, audioPath, "J-Audios", MethodUtils.getFileName(audioFileName));
            } else {
                showToast(getString(R.string.no_memory_card));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset, released and nulled, so it no longer holds media resources
        // after the screen closes.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
