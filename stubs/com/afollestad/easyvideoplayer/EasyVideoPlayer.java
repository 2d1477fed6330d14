// Stand-in for EasyVideoPlayer (com.afollestad.easyvideoplayer.EasyVideoPlayer): a view over the
// platform VideoView (MediaPlayer) with a control bar built in code: a play/pause button (after an
// error it reads "Retry" and prepares the source again) and a submit button, shown while the
// submit text is not empty. Tapping the video shows or hides the bar. No resources of its own:
// the app supplies the submit text.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

/**
 * Plays one Uri in a platform VideoView with a bottom bar holding a play/pause button and an
 * optional submit button, and passes player events to one EasyVideoCallback. setSource clears the
 * prepared and failed flags and posts setVideoURI to the main looper. Once the video is prepared,
 * the view starts itself only if autoplay is set. An error turns the button into a retry that runs
 * setSource again on the same Uri. Unlike the library's player, the bar has no seek bar and no
 * position or duration labels.
 */
public class EasyVideoPlayer extends FrameLayout {

    private static final String TEXT_PLAY = "\u25B6";
    private static final String TEXT_PAUSE = "\u275A\u275A";
    private static final String TEXT_RETRY = "Retry";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private LinearLayout controls;
    private Button playPauseButton;
    private Button submitButton;

    private Uri source;
    private EasyVideoCallback callback;
    private boolean autoPlay;
    private boolean prepared;
    private boolean failed;

    public EasyVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        if (callback != null) callback.onBuffering(percent);
                    }
                });
                if (callback != null) callback.onPrepared(EasyVideoPlayer.this);
                if (autoPlay) {
                    start();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playPauseButton.setText(TEXT_PLAY);
                if (callback != null) callback.onCompletion(EasyVideoPlayer.this);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                failed = true;
                playPauseButton.setText(TEXT_RETRY);
                controls.setVisibility(VISIBLE);
                if (callback != null) {
                    callback.onError(EasyVideoPlayer.this, new Exception("Cannot play this video (error " + what + ", " + extra + ")"));
                }
                return true;
            }
        });
        videoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    controls.setVisibility(controls.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    if (callback != null) callback.onClickVideoFrame(EasyVideoPlayer.this);
                }
                return true;
            }
        });

        controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(0x88000000);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playPauseButton = new Button(context);
        playPauseButton.setText(TEXT_PLAY);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failed) {
                    if (callback != null) callback.onRetry(EasyVideoPlayer.this, source);
                    setSource(source);
                } else if (videoView.isPlaying()) {
                    pause();
                } else if (prepared) {
                    start();
                }
            }
        });
        controls.addView(playPauseButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        View spacer = new View(context);
        controls.addView(spacer, new LinearLayout.LayoutParams(0, 0, 1f));

        submitButton = new Button(context);
        submitButton.setVisibility(GONE);
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onSubmit(EasyVideoPlayer.this, source);
            }
        });
        controls.addView(submitButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Preparing starts on the next main-loop turn, so a callback set right after still hears it. */
    public void setSource(final Uri source) {
        this.source = source;
        prepared = false;
        failed = false;
        playPauseButton.setText(TEXT_PLAY);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onPreparing(EasyVideoPlayer.this);
                videoView.setVideoURI(source);
            }
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSubmitText(CharSequence text) {
        submitButton.setText(text);
        submitButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            playPauseButton.setText(TEXT_PLAY);
            if (callback != null) callback.onPaused(this);
        }
    }

    /**
     * This method is private in this stub, while the library's start() is public. Here playback
     * begins only from the play button or from autoplay after preparation.
     */
    private void start() {
        videoView.start();
        playPauseButton.setText(TEXT_PAUSE);
        if (callback != null) callback.onStarted(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
    }
}
