/*
 * Shows one user news item passed in as a serialized argument. It renders the title, city,
 * formatted date and time and description as HTML, picks a preview image and overlay icon by file
 * type, and loads the poster's photo. Tapping the preview opens a viewer chosen by file type, and
 * tapping the photo opens a profile dialog with call and email actions. The options menu toggles
 * text-to-speech reading and offers editing; onPause stops speech and resets the toggle.
 * getInstance must set the arguments, and onCreateView binds the views, before onViewCreated reads
 * the item and fills them.
 */
package com.elridor.app.activities.usernews;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.UserNewsResult;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.Locale;

public class UserNewsDetailFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife in onCreateView. onClick compares views against
     * newsDetailImage and postByUser.
     */
    @Bind(R.id.iv_news_detail_image) ImageView newsDetailImage;
    @Bind(R.id.tv_news_detail_text) TextView newsDetailText;
    @Bind(R.id.iv_news_detail_file_type) ImageView fileTypeIcon;
    @Bind(R.id.post_by_user) ImageView postByUser;

    /**
     * A new engine is created on every start tap. It is shut down on the stop tap, on a failed
     * init, or in onPause.
     */
    private TextToSpeech tts;
    /**
     * detail holds the HTML built in onViewCreated. attachment holds the full media address for
     * the item's file type and stays empty for text items.
     */
    private String detail = "";
    private String attachment = "";
    /**
     * This becomes true only after onInit has queued the text. It decides whether the next speak
     * tap starts or stops speech, and onPause resets it.
     */
    private boolean isSound = false;
    /**
     * This is read from the arguments in onViewCreated. onClick, the menu handlers and the speech
     * callback all use it afterwards.
     */
    private UserNewsResult tabResult;

    /**
     * The item is stored under the key "UserNewsTabResult", the same key onViewCreated reads back.
     * Because it lives in the arguments Bundle, it is restored when the fragment is re-created.
     */
    public static UserNewsDetailFragment getInstance(UserNewsResult newsResult) {
        UserNewsDetailFragment detailFragment = new UserNewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserNewsTabResult", newsResult);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    /**
     * The positive button dials the poster's mobile number, the negative one opens email to their
     * address, and the neutral one only closes the dialog. The layout is inflated with no parent
     * because the dialog supplies its own frame.
     */
    private void showUserDialog(final Activity activity, final UserNewsResult userNewsResult) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mCall(activity, userNewsResult.getUser_mobile());
                    }
                }).setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mEmail(activity, userNewsResult.getUserEmail());
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCancelable(true);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.alert_user_profile, null);
        TextView tvUserName = (TextView) dialogLayout.findViewById(R.id.tv_user_name);
        ImageView ivUserImage = (ImageView) dialogLayout.findViewById(R.id.iv_user_image);
        TextView tvUserDetail = (TextView) dialogLayout.findViewById(R.id.tv_user_detail);

        tvUserName.setText(userNewsResult.getUserName());
        // Html.fromHtml turns the b and br tags into bold labels and line breaks. The user's
        // values are inserted as they stand.
        tvUserDetail.setText(Html.fromHtml("<b>City: </b>" + userNewsResult.getUserCity() +
                "<br/><b>Contact No.: </b>" + userNewsResult.getUser_mobile() + "<br/><b>Email-Id: </b>"
                + userNewsResult.getUserEmail()));
        MethodUtils.setImage(activity, "News",
                "http://media.example/Webservices/Images/" + userNewsResult.getUserPhoto(), ivUserImage);
        // Tapping the photo plays view_anim on it, then opens PreviewActivity with the bare photo
        // name and "News" as the storage label.
        ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", userNewsResult.getUserPhoto()).putExtra("Storage", "News"));
            }
        });
        adb.setView(dialogLayout);
        adb.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The branches dispatch by view identity. The preview image opens a viewer for the item's
        // file type, and the poster photo opens the profile dialog.
        if (v.equals(newsDetailImage)) {
            Intent intent = null;
            // Each file-type branch sets an intent plus one key/value pair, which is added in a
            // single putExtra at the end. Text items and unknown type ids return without starting
            // anything.
            String key = null, value = null;
            if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                // PreviewActivity gets the raw file name under "Image" and "News" under "Storage".
                // The video branch, by contrast, passes a full address.
                intent = new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getFileUrl());
                key = "Storage";
                value = "News";
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                intent = new Intent(getActivity(), AudioActivity.class);
                key = "audio";
                value = tabResult.getFileUrl();
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                // YouTube links are handed to playYoutubeVideo and return early, so no intent is
                // built for them.
                if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                    MethodUtils.playYoutubeVideo(getActivity(), tabResult.getFileUrl());
                    return;
                } else {
                    intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    key = "video_url";
                    value = "http://media.example/Webservices/Videos/" + tabResult.getFileUrl();
                }
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                // WebViewActivity gets the file name under "pdf" and the item title under "title".
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", tabResult.getFileUrl());
                key = "title";
                value = tabResult.getTitle();
            } else {
                return;
            }
            startActivity(intent.putExtra(key, value));
        } else if (v.equals(postByUser)) {
            showUserDialog(getActivity(), tabResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the host never calls onCreateOptionsMenu or onOptionsItemSelected on
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        // showMenuForAdmin runs first, then showMenuForUser, which is given the poster's mobile
        // number; together they set up the edit item. Any exception, including a failed cast to
        // BaseActivity, is printed and the inflated menu is kept.
        try {
            ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
            ((BaseActivity) getActivity()).showMenuForUser(menu, R.id.action_edit, tabResult.getUser_mobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_news_detail, container, false);
        // This must run before onViewCreated, which writes into the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_speek:
                try {
                    // On a start tap, the engine is created and the text is queued in onInit once
                    // the engine is ready. On a stop tap, the engine is stopped and shut down and
                    // the icon reverts to volume-up.
                    if (!isSound) {
                        tts = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    // This requests the Hindi locale; the result code is checked
                                    // below for missing data or lack of support.
                                    int result = tts.setLanguage(new Locale("hi"));

                                    tts.setPitch((float) 1);
                                    tts.setSpeechRate((float) 1.0);
                                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        tts.shutdown();
                                        ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                    } else {
                                        // Speak the text in chunks of at most 350 characters
                                        String text = tabResult.getTitle() + tabResult.getDescription();
                                        // The title and description are joined with no separator
                                        // between them.
                                        int maxLength = AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                        // For example, with a text of 800 characters and a limit
                                        // of 350, i takes the values 0, 350 and 700, giving the
                                        // pieces 0–350, 350–700 and 700–800. QUEUE_ADD plays them
                                        // one after another. An empty text queues nothing, but
                                        // isSound is still set.
                                        for (int i = 0; i < text.length(); i += maxLength) {
                                            tts.speak(text.substring(i, Math.min(text.length(), i + maxLength)), TextToSpeech.QUEUE_ADD, null);
                                        }
                                        // This is set only after queuing, so the next tap takes
                                        // the stop branch. The volume-off icon signals that state.
                                        isSound = true;
                                        item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    }
                                } else {
                                    // Initialization failed, so the engine is released and the
                                    // same not-supported message is shown. isSound stays false, so
                                    // the next tap tries again.
                                    tts.shutdown();
                                    ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                }

                            }
                        });
                    } else {
                        isSound = false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if (tts != null) {
                            tts.stop();
                            tts.shutdown();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while creating or stopping the engine are only printed; the
                    // toggle state is left as it was.
                    e.printStackTrace();
                }
                break;
            case R.id.action_edit:
                // A null user detail is treated as not being a volunteer. The volunteer dialog is
                // shown and true is returned, which consumes the event without calling super.
                if (new MethodUtils().getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                    return true;
                } else {
                    // The current item is passed to AddUserNews under the same key the fragment
                    // uses, so that screen can edit it.
                    startActivity(new Intent(getActivity(), AddUserNews.class).putExtra("UserNewsTabResult", tabResult));
                }
                break;
        }

        // The speak action and the edit-with-user case both reach this line, so the host receives
        // the superclass's return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Speech stops whenever the fragment leaves the foreground. Invalidating the menu makes it
        // rebuild from its resource, which drops the volume-off icon set in onOptionsItemSelected.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        isSound = false;
        getActivity().invalidateOptionsMenu();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            tabResult = (UserNewsResult) getArguments().getSerializable("UserNewsTabResult");
            // The title comes first in large bold, followed by city, date and time in grey italics
            // separated by " | ", then the description. Each newline in the description becomes
            // br, because HTML rendering collapses raw line breaks.
            detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</font></strong><br/>"
                    + "<i><font size=\"2\" color=\"#808080\">" + tabResult.getCity() + " | " + MethodUtils.changeDateFormat(tabResult.getNewsDate()) + " | " + MethodUtils.changeTimeFormat(tabResult.getNewsTime())
                    + "</font></i><br/><br/><font size=\"3\" color=\"#000080\">" + tabResult.getDescription().replace("\n", "<br/>") + "</font>";

            newsDetailText.setText(Html.fromHtml(detail));
            // The poster photo is loaded only when isValidInput accepts its name; otherwise
            // postByUser keeps its layout image.
            if (MethodUtils.isValidInput(tabResult.getUserPhoto()))
                MethodUtils.setImage(getActivity(), "News",
                        "http://media.example/Webservices/Images/" + tabResult.getUserPhoto(), postByUser);
            try {
                // Text items get the default image with the icon hidden, and image items load from
                // the images path. Audio and PDF items get fixed artwork plus an overlay icon,
                // while video shows a YouTube thumbnail or a frame from getTThumbnailFromUrl.
                // Other type ids leave the views untouched, and any exception or error is printed,
                // leaving the views as far as they got.
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    fileTypeIcon.setVisibility(View.GONE);
                    newsDetailImage.setImageResource(R.drawable.image_default);
                    attachment = "";
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    fileTypeIcon.setVisibility(View.GONE);
                    MethodUtils.setImage(getActivity(), "News",
                            "http://media.example/Webservices/Images/" + tabResult.getFileUrl(), newsDetailImage);
                    attachment = "http://media.example/Webservices/Images/" + tabResult.getFileUrl();
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    newsDetailImage.setImageResource(R.drawable.audio_icon);
                    attachment = "http://media.example/Webservices/Audios/" + tabResult.getFileUrl();
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        // The video id parsed from the link builds a high-quality thumbnail
                        // address, which Picasso loads into the preview.
                        String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(getActivity()).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(newsDetailImage);
                    } else {
                        // getTThumbnailFromUrl receives the full videos-path address, and the
                        // bitmap it returns is set on the preview directly.
                        newsDetailImage.setImageBitmap
                                (MethodUtils.getTThumbnailFromUrl(getActivity(), "http://media.example/Webservices/Videos/" + tabResult.getFileUrl()));
                        attachment = "http://media.example/Webservices/Videos/" + tabResult.getFileUrl();
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_menu_report_image);
                    newsDetailImage.setImageResource(R.drawable.pdf_icon);
                    attachment = "http://media.example/Webservices/PDFs/" + tabResult.getFileUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Both listeners route taps to onClick above. They are attached even when the arguments
        // are missing.
        newsDetailImage.setOnClickListener(this);
        postByUser.setOnClickListener(this);
    }
}
