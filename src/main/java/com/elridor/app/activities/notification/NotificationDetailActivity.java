/*
 * Shows one notification passed in the launch intent: its title, its description and, for
 * image-type notifications, a YouTube thumbnail or a server image. On opening, it resets the
 * stored unread count and the launcher badge, and it may show a rewarded video ad after a delay.
 * Taps on the image and the four buttons go through onClick; more fetches the full description
 * with get_full_notification and writes it into both the model and the view. A menu action toggles
 * text-to-speech reading of the title and description, and onPause stops any speech.
 */
package com.elridor.app.activities.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.SplashActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppUtils;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.NotificationResult;
import com.elridor.app.rest.response.FullNotificationResponse;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends BaseActivity {

    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_file_type)
    ImageView ivFileType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_description)
    TextView tvDetail;
    @Bind(R.id.btn_more)
    TextView btnMore;
    @Bind(R.id.btn_app)
    Button btnApp;
    @Bind(R.id.btn_share)
    Button btnShare;
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Set from the intent in init and read by onClick and the speech action.
     */
    private NotificationResult notificationResult;
    private TextToSpeech textToSpeech;
    /**
     * HTML built for sharing; only its plain-text form is sent.
     */
    private String detail = "";
    /**
     * Full image URL, set only for server images; otherwise it stays empty.
     */
    private String attachment = "";
    /**
     * True once speech has been queued; it decides whether the speak action starts or stops
     * reading.
     */
    private boolean isSound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);
        // Opening any detail resets NOTIFCOUNT and the launcher badge before content is shown.
        AppUtils.savePrefrencesInt("NOTIFCOUNT", 0, this);
        ShortcutBadger.removeCount(this);//remove count of android icon
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is shown and no click listeners are set here.
        if (bundle == null) return;
        // The sender must put a NotificationResult under this key; the lines below dereference it.
        notificationResult = (NotificationResult) bundle.getSerializable("NotificationResult");
        tvTitle.setText(notificationResult.getTitle());
        tvDetail.setText(notificationResult.getDescription());


        // Types other than text and image match neither branch and keep the layout's default
        // visibility.
        if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_TEXT) {//only text
            ivImage.setVisibility(View.GONE);
            ivFileType.setVisibility(View.GONE);

        } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {// image or video
            String galleryImage = notificationResult.getPhoto();
            // For a YouTube link, the video's high-quality thumbnail is loaded and the file-type
            // icon is shown; ivImage visibility is left as set in the layout.
            if (MethodUtils.isYoutubeLink(galleryImage)) {
                ivFileType.setVisibility(View.VISIBLE);
                String youtubeId = YouTubeUrlParser.getVideoId(galleryImage);
                Picasso.with(this)
                        .load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(youtubeId, Quality.HIGH)))
                        .into(ivImage);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                ivFileType.setVisibility(View.GONE);
                // Other photos are names inside the server's image folder; the same URL is kept in
                // attachment.
                MethodUtils.setImage(this, "Notifications", "http://files.example/ASB/App/Webservices/Images/" + notificationResult.getPhoto(), ivImage);
                attachment = "http://files.example/ASB/App/Webservices/Images/" + notificationResult.getPhoto();
            }
        }

        // All five views use this activity as their listener, and onClick tells them apart by id.
        ivImage.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnApp.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        try {
            // The ad is scheduled only when isAdvDisplay returns 1 and the device is online; an
            // exception here is printed and ignored.
            if (MethodUtils.isAdvDisplay(this) == 1 && AppValidation.isInternetAvaillable(this)) {
                // The Handler is created on the main thread, so the ad call runs there after
                // AD_DELAY_TIME milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        displayRewardedVideoAds(MobileAds.getRewardedVideoAdInstance(NotificationDetailActivity.this));
                    }
                }, AppConstants.AD_DELAY_TIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the complete description, keyed by the notification's title and photo, and replaces
     * the shown text with it.
     */
    private void webFullNotification(NotificationResult notificationResult) {
        // Offline, only an error is shown, and the more button stays visible.
        if (!AppValidation.isInternetAvaillable(this)) {
            showError(getString(R.string.v_internet_connection));
            return;
        }
        // Hidden before sending and not shown again here, even when the call fails.
        btnMore.setVisibility(View.GONE);
        showProgress();

        try {
            String api = "get_full_notification";
            Call<FullNotificationResponse> call = MyApp.getRestClient().getWebService()
                    .getFullNotification(api, notificationResult.getTitle(), notificationResult.getPhoto() + "");
            call.enqueue(new Callback<FullNotificationResponse>() {
                @Override
                public void onResponse(Call<FullNotificationResponse> call, Response<FullNotificationResponse> response) {
                    dismissProgress();
                    FullNotificationResponse fullNotificationResponse = response.body();
                    if (fullNotificationResponse == null) return;
                    if (fullNotificationResponse.getIsSuccess().equalsIgnoreCase("true") && fullNotificationResponse.getNotificationDetail() != null) {
                        // The string concatenation keeps desc non-null even when the server omits
                        // a description.
                        String desc = "" + fullNotificationResponse.getNotificationDetail().getDescription();
                        // Storing the text on the model makes later shares and speech use the full
                        // description.
                        NotificationDetailActivity.this.notificationResult.setDescription(desc);
                        tvDetail.setText(desc);
                    }
                }

                @Override
                public void onFailure(Call<FullNotificationResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // YouTube links open in a player; other photos go to PreviewActivity with the photo
            // name and the Notifications folder.
            case R.id.iv_image: {
                String pht = notificationResult.getPhoto();
                if (MethodUtils.isYoutubeLink(pht)) {
                    MethodUtils.playYoutubeVideo(this, pht);
                } else {
                    Intent i = new Intent(NotificationDetailActivity.this, PreviewActivity.class).
                            putExtra("Image", notificationResult.getPhoto())
                            .putExtra("Storage", "Notifications");
                    startActivity(i);
                }
                break;
            }
            case R.id.btn_app: {
                // NEW_TASK together with CLEAR_TASK ends the current task, so the app restarts
                // from the splash screen with an empty back stack.
                Intent i = new Intent(NotificationDetailActivity.this, SplashActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                break;
            }

            case R.id.btn_cancel: {
                this.finish();
                break;
            }
            case R.id.btn_more: {
                webFullNotification(notificationResult);
                break;
            }

            case R.id.btn_share: {
                // Builds styled HTML: the title, the formatted date, then the description with
                // each newline turned into a line break.
                detail = "<strong><font size=\"5\" color=\"#cff0000\">" + notificationResult.getTitle() + "</font></strong>" + "<br/>" +
                        "<i><font size=\"2\" color=\"#808080\">" + MethodUtils.changeDateTimeFormat(notificationResult.getDate_time()) + "</font></i>" + "<br/>" + "<br/>" +
                        "<font size=\"3\" color=\"#000080\">" + notificationResult.getDescription().replace("\n", "<br/>") + "</font>";
                // Image notifications are shared with their photo through shareToWhatsApp; other
                // types send the HTML reduced to plain text by Html.fromHtml.
                if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {
                    MethodUtils.shareToWhatsApp(this, notificationResult.getTitle(), notificationResult.getDescription(), notificationResult.getPhoto(), "Notifications");
                } else {
                    MethodUtils.mShare(this, Html.fromHtml(detail).toString() + "\n" + "\n" + attachment);
                }
                break;
            }

        }
    }


    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_speek:
                try {
                    // When not speaking, any earlier engine is shut down and a new one is created;
                    // speech starts only later, when onInit runs.
                    if (!isSound) {
                        if (textToSpeech != null) {
                            textToSpeech.shutdown();
                        }

                        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    // Asks for the Hindi locale; a missing or unsupported language
                                    // shows a toast and leaves isSound false.
                                    int result = NotificationDetailActivity.this.textToSpeech.setLanguage(new Locale("hi"));
                                    NotificationDetailActivity.this.textToSpeech.setPitch(1.0f);
                                    NotificationDetailActivity.this.textToSpeech.setSpeechRate(1.0f);

                                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        showToast(getString(R.string.language_not_support));
                                    } else {
                                        // Title and description are joined with no separator. With
                                        // a chunk length of 350, an 800-character text is queued
                                        // as characters 0–350, 350–700 and 700–800, and QUEUE_ADD
                                        // plays the pieces in order.
                                        String wholeText = notificationResult.getTitle() + notificationResult.getDescription();
                                        // Speak in chunks of 350 characters
                                        for (int i = 0; i < wholeText.length(); i += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH) {
                                            textToSpeech.speak(wholeText.substring(i, Math.min(wholeText.length(), i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)), TextToSpeech.QUEUE_ADD, null);
                                        }
                                        // Set only after queuing, so a second tap before onInit
                                        // runs starts another engine instead of stopping.
                                        isSound = true;
                                        item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    }
                                } else {
                                    showToast(getString(R.string.language_not_support));
                                }
                            }
                        });
                    } else {
                        // Resets the flag and icon first, then stops and releases the engine.
                        isSound = false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // The base class result is returned for every item, including the speak action.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Speech stops whenever the activity leaves the foreground.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (isSound) {
            isSound = false;
            // Rebuilds the menu from its resource, replacing the icon that was set when speech
            // started.
            invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is reset to the app name on each resume.
            actionBar.setTitle(getString(R.string.app_name));
        }

    }
}
