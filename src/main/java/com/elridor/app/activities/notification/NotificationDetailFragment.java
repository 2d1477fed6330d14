/*
 * Shows one notification in detail and lets the user preview, share, speak or edit it. getInstance
 * stores the notification in the fragment arguments. onCreateView binds the views, and
 * onViewCreated then runs init, which reads the notification back, fills the views, builds an HTML
 * copy for sharing and registers this fragment as the click listener. onClick and
 * onOptionsItemSelected both read the notification and the strings that init leaves in fields, so
 * they rely on init having run. A speech toggle shares the textToSpeech engine and the isSound
 * flag with onPause, which stops speech whenever the fragment pauses.
 */
package com.elridor.app.activities.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.NotificationResult;

import java.util.Locale;

/**
 * Handles clicks on its own views through onClick, which first passes each click on to
 * BaseFragment.
 */
public class NotificationDetailFragment extends BaseFragment {


    /**
     * These six view fields stay null until onCreateView binds the layout; init is the first code
     * to use them.
     */
    @Bind(R.id.iv_notification_image)
    ImageView notificationImage;

    @Bind(R.id.tv_notification_title)
    TextView titleView;

    @Bind(R.id.tv_notification_detail)
    TextView detailView;

    @Bind(R.id.tv_notification_date)
    TextView dateView;

    @Bind(R.id.post_by_user)
    ImageView userPhotoView;

    @Bind(R.id.fab_notification_share)
    FloatingActionButton shareButton;

    /**
     * Read from the arguments in init and used afterwards by the click and menu handlers.
     */
    private NotificationResult notificationResult;

    /**
     * Replaced by a new engine each time speech is turned on; stopped and shut down when speech is
     * turned off or the fragment pauses.
     */
    private TextToSpeech textToSpeech;

    /**
     * HTML version of the title, date and description, built in init; sharing turns it back into
     * plain text with Html.fromHtml.
     */
    private String detail = "";

    /**
     * Full image URL, set only for image notifications; otherwise it stays empty and the shared
     * text ends with just the blank line.
     */
    private String attachment = "";

    /**
     * Without arguments nothing is filled in and no click listeners are registered, so the views
     * stay as the layout defines them.
     */
    private void init() {
        if (getArguments() == null) {
            return;
        }
        notificationResult = (NotificationResult) getArguments().getSerializable("NotificationResult");
        titleView.setText(notificationResult.getTitle());
        detailView.setText(notificationResult.getDescription());
        dateView.setText(MethodUtils.changeDateTimeFormat(notificationResult.getDate_time()));

        // Newlines in the description become <br/> because HTML rendering collapses them: "a\nb"
        // turns into "a<br/>b", and Html.fromHtml in onClick turns the tag back into a line break.
        detail = "<strong><font size=\"5\" color=\"#cff0000\">" + notificationResult.getTitle() + "</font></strong>"
                + "<br/><i><font size=\"2\" color=\"#808080\">" + MethodUtils.changeDateTimeFormat(notificationResult.getDate_time())
                + "</font></i><br/><br/>" + "<font size=\"3\" color=\"#000080\">" + notificationResult.getDescription().replace("\n", "<br/>") + "</font>";

        // The sender photo loads only when the stored name is non-empty and is not the text NULL
        // in any letter case; otherwise userPhotoView keeps its layout image.
        if (!TextUtils.isEmpty(notificationResult.getUser_photo()) && !notificationResult.getUser_photo().equalsIgnoreCase("NULL")
                && notificationResult.getUser_photo() != null) {
            MethodUtils.setImage(getActivity(),
                    "Notifications",
                    "http://content-host.example/Webservices/Images/" + notificationResult.getUser_photo(),
                    userPhotoView);
        }

        // Text notifications hide the image, while image notifications show it, load it and record
        // its URL for sharing; any other type leaves the image view as the layout set it.
        if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_TEXT) {
            notificationImage.setVisibility(View.GONE);
        } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {
            notificationImage.setVisibility(View.VISIBLE);
            MethodUtils.setImage(getActivity(),
                    "Notifications",
                    "http://content-host.example/Webservices/Images/" + notificationResult.getPhoto(),
                    notificationImage);
            attachment = "http://content-host.example/Webservices/Images/" + notificationResult.getPhoto();
        }
        // Listeners are set last, so a click can only arrive after notificationResult and the
        // share strings are ready.
        notificationImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        userPhotoView.setOnClickListener(this);

    }

    /**
     * The bundle key must match the one init reads; the notification travels as a Serializable, so
     * a recreated fragment can rebuild itself from its arguments.
     */
    public static NotificationDetailFragment getInstance(NotificationResult notificationResult) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("NotificationResult", notificationResult);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Builds a contact dialog for the sender: the positive button calls the sender's mobile
     * number, the negative one emails them, and the neutral one only closes the dialog. The custom
     * view is inflated without a parent because the dialog supplies one when it is shown.
     */
    private void showUserDialog(final Activity activity, final NotificationResult result) {
        View view;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mCall(activity, result.getUser_mobile());
                    }
                })
                .setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mEmail(activity, result.getUser_email());
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setCancelable(true);

        view = getLayoutInflater().inflate(R.layout.alert_user_profile, null);
        TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        ImageView ivUserImage = (ImageView) view.findViewById(R.id.iv_user_image);
        TextView tvUserDetail = (TextView) view.findViewById(R.id.tv_user_detail);
        tvUserName.setText(result.getUser_name());
        // Html.fromHtml renders the bold labels; the user values are concatenated as they are, so
        // an absent value shows as the text null.
        tvUserDetail.setText(Html.fromHtml("<b>City: </b>" + result.getUser_city() + "<br/>" +
                "<b>Contact No.: </b>" + result.getUser_mobile() +
                "<br/><b>Email-Id: </b>" + result.getUser_email()));
        MethodUtils.setImage(activity,
                "Notifications",
                "http://content-host.example/Webservices/Images/" + result.getUser_photo(),
                ivUserImage);

        // Tapping the sender image animates it and opens the same preview as the notification
        // image, passing the photo name and the Notifications storage name.
        ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                startActivity(new Intent(activity, PreviewActivity.class)
                        .putExtra("Image", result.getUser_photo())
                        .putExtra("Storage", "Notifications"));
            }
        });


        builder.setView(view);
        builder.show();
    }

    /**
     * Views are told apart by equality with the bound fields, so each branch handles one view, and
     * clicks on any other view only reach BaseFragment.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(notificationImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class)
                    .putExtra("Image", notificationResult.getPhoto())
                    .putExtra("Storage", "Notifications"));
        } else if (v.equals(userPhotoView)) {
            showUserDialog(getActivity(), notificationResult);
        } else if (v.equals(shareButton)) {
            // Image notifications go through shareToWhatsApp with the photo name; every other type
            // shares the plain text of detail, followed by a blank line and attachment.
            if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {
                MethodUtils.shareToWhatsApp(getActivity(), notificationResult.getTitle(),
                        notificationResult.getDescription(), notificationResult.getPhoto(), "Notifications");
            } else {
                MethodUtils.mShare(getActivity(), Html.fromHtml(detail).toString() + "\n\n" + attachment);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflated through the activity's inflater; the edit item id is then passed to
        // showMenuForAdmin, and the cast means the host must be a BaseActivity.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_detail, container, false);
        // Binding here fills the view fields before onViewCreated calls init.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * True while speech is queued; it decides whether the speak item starts or stops speech, and
     * which icon it shows.
     */
    private boolean isSound = false;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // The edit screen receives the same notification object under the same key that
            // getInstance uses.
            startActivity(new Intent(getActivity(), AddNotification.class).putExtra("NotificationResult", notificationResult));
            return true;
        }
        if (item.getItemId() == R.id.action_speek) {
            try {
                // Any earlier engine is shut down first so that only one exists; speaking waits
                // for onInit, which runs once the new engine is ready.
                if (!isSound) {
                    if (textToSpeech != null) {
                        textToSpeech.shutdown();
                    }
                    textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                // Speech uses the Hindi locale at normal pitch and rate; if that
                                // language is missing or unsupported, a toast is shown and isSound
                                // stays false.
                                int result = textToSpeech.setLanguage(new Locale("hi"));
                                textToSpeech.setPitch(1f);
                                textToSpeech.setSpeechRate(1);
                                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                } else {
                                    // Speak in chunks of 350 characters
                                    String text = notificationResult.getTitle() + notificationResult.getDescription();
                                    // Title and description are joined without a separator, and
                                    // the pieces are queued in order with QUEUE_ADD. With a limit
                                    // of 350 and 800 characters of text, the pieces are 0–350,
                                    // 350–700 and 700–800, with Math.min keeping the last end
                                    // inside the text. Empty text queues nothing but still
                                    // switches to the stop icon.
                                    for (int i = 0; i < text.length(); ) {
                                        textToSpeech.speak(text.substring(i, Math.min(text.length(), i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)), TextToSpeech.QUEUE_ADD, null);
                                        i = i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                    }
                                    isSound = true;
                                    item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                }
                            } else {
                                ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                            }
                        }
                    });
                } else {
                    // Turning speech off stops and shuts down the engine but leaves the reference
                    // set; the next start shuts it down again before replacing it.
                    isSound = false;
                    item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        textToSpeech.shutdown();
                    }
                }

            } catch (Exception e) {
                // Any failure is only logged, and handling still falls through to the superclass.
                e.printStackTrace();
            }
        }
        // The speak item also reaches this line, so its result comes from the superclass rather
        // than a plain true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Speech must not outlive the visible fragment, so the engine is released and nulled here.
        // If speech was on, the flag resets and invalidateOptionsMenu rebuilds the menu, which
        // drops the stop icon set during speech.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (isSound) {
            isSound = false;
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the views bound in onCreateView, so it runs only at this point.
        init();
    }
}
