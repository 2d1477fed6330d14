/*
 * Shows one post, passed in as a serialized PostResult argument, as HTML text with a media preview
 * chosen by file type. It lets the user open the media, share it, open the poster's contact dialog
 * or hear the post read aloud. It passes the move, delete and send-notification menu items to
 * showMenuForSuperAdmin. getInstance stores the post in the arguments, and onViewCreated reads it
 * back into tabResult and builds detail and attachment, which the click and menu handlers use
 * later. Speech state lives in textToSpeech and isSound; the speak item toggles it and onPause
 * resets it. Sending a notification goes through the Retrofit client with the shared progress
 * indicator.
 */
package com.elridor.app.activities.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.PostResult;
import com.elridor.app.rest.response.SendNotificationResponse;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailFragment extends BaseFragment {

    @Bind(R.id.iv_post_detail_image)
    ImageView ivImage;
    @Bind(R.id.tv_post_detail_text)
    TextView tvDetail;
    @Bind(R.id.fab_news_share)
    FloatingActionButton bShare;
    @Bind(R.id.iv_post_detail_file_type)
    ImageView ivFileType;
    @Bind(R.id.post_by_user)
    ImageView postByUser;

    /**
     * One engine at a time; before a new one is created, any previous one is stopped and shut
     * down.
     */
    private TextToSpeech textToSpeech;
    /**
     * Set only in onViewCreated, and only when arguments exist; onClick and onOptionsItemSelected
     * read it without a null check.
     */
    private PostResult tabResult;
    private String detail = "";
    /**
     * Text appended after the HTML detail when sharing a non-image post; it stays empty for text
     * posts and for YouTube videos, whose branches never set it.
     */
    private String attachment = "";
    /**
     * True once speech has been queued from the speak item, so the next tap on that item stops
     * speech instead of starting it.
     */
    private boolean isSound = false;

    public static PostDetailFragment getInstance(PostResult tabResult) {
        PostDetailFragment fragment = new PostDetailFragment();
        Bundle bundle = new Bundle();
        // This key must match the one onViewCreated reads the post back with.
        bundle.putSerializable("PostTabResult", tabResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The Call and Email buttons act on the mobile number and email of the same post that fills
     * the dialog body.
     */
    private void showUserDialog(final Activity activity, final PostResult tabResult) {
        AlertDialog.Builder alDialog = new AlertDialog.Builder(getActivity()).
                setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mCall(activity, tabResult.getUserMobile());
                    }
                }).setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mEmail(activity, tabResult.getUserEmail());
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setCancelable(true);
        // Inflated with no parent because the dialog supplies the container through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.alert_user_profile, null);

        TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_user_image);
        TextView tvDetail = (TextView) view.findViewById(R.id.tv_user_detail);
        tvUserName.setText(tabResult.getUserName());
        tvDetail.setText(Html.fromHtml("<b>City: </b>" + tabResult.getUserCity()
                + "<br/><b>Contact No.: </b>" + tabResult.getUserMobile()
                + "<br/><b>Email-Id: </b>" + tabResult.getUserEmail()));
        MethodUtils.setImage(activity, "News", "http://app.example/Webservices/Images/" + tabResult.getUserPhoto(), iv_photo);
        // Tapping the poster's photo plays view_anim on it and opens PreviewActivity for the same
        // photo name with storage "News".
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim);
                v.startAnimation(anim);

                startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getUserPhoto()).putExtra("Storage", "News"));
            }
        });
        alDialog.setView(view);
        alDialog.show();
    }

    private void webSendNotification(String title, String shortDescription, String description, String attacment) {
        // Offline, only a toast is shown and nothing is sent.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        try {
            MyApp.getRestClient().getWebService().sendNotification("send_notification",
                    ((BaseActivity) getActivity()).getSect(getActivity()),
                    title, shortDescription, description, attacment).enqueue(new Callback<SendNotificationResponse>() {
                @Override
                public void onFailure(Call<SendNotificationResponse> call, Throwable t) {
                    dismissProgress();
                    // The callback can arrive after the fragment has left its activity, so
                    // getActivity may be null here; progress is dismissed before the check either
                    // way.
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).showError(t.toString());
                }

                @Override
                public void onResponse(Call<SendNotificationResponse> call, Response<SendNotificationResponse> response) {
                    dismissProgress();
                    SendNotificationResponse tabResponse = response.body();
                    // A missing body, or a screen already left, ends silently, because the
                    // progress has already been dismissed.
                    if (tabResponse == null || getActivity() == null) return;

                    // Reports the server's success and failure counts together in one
                    // non-cancelable-flag alert.
                    if (tabResponse != null) {
                        ((BaseActivity) getActivity()).showAlert(getActivity(), "Success: " + tabResponse.getTotalSuccess() + "\nFailed: " + tabResponse.getTotalFailure(), false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Covers exceptions raised while building or enqueueing the call; request errors
            // arrive in onFailure.
            dismissProgress();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views are matched against the bound fields; onViewCreated registers this fragment as
        // listener on ivImage, bShare and postByUser.
        if (view.equals(ivImage)) {
            Intent intent = null;
            String extraTitle = null;
            String extraValue = null;
            // Each branch picks the target screen plus one extra key and value, which the single
            // startActivity after the chain adds; for example, an audio post opens AudioActivity
            // with "audio" set to its file name.
            if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                intent = new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getFileUrl());
                extraTitle = "Storage";
                extraValue = "News";
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                intent = new Intent(getActivity(), AudioActivity.class);
                extraTitle = "audio";
                extraValue = tabResult.getFileUrl();
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                // YouTube links are played directly and return early, skipping the shared
                // startActivity.
                if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                    MethodUtils.playYoutubeVideo(getActivity(), tabResult.getFileUrl());
                    return;
                } else {
                    intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    extraTitle = "video_url";
                    // Only non-YouTube video gets a full URL built from the video base path;
                    // image, audio and PDF pass getFileUrl unchanged.
                    extraValue = "http://app.example/Webservices/Videos/" + tabResult.getFileUrl();
                }
            } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", tabResult.getFileUrl());
                extraTitle = "title";
                extraValue = tabResult.getTitle();
            } else {
                // Text posts and any unknown file type open nothing, which also keeps intent from
                // being used while null.
                return;
            }
            startActivity(intent.putExtra(extraTitle, extraValue));
        } else if (view.equals(postByUser)) {
            showUserDialog(getActivity(), tabResult);
        } else if (view.equals(bShare)) {
            // Image posts go to shareToWhatsApp with title, description and file name; every other
            // type shares the detail HTML rendered to text, a blank line and attachment.
            if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                MethodUtils.shareToWhatsApp(getActivity(), tabResult.getTitle(), tabResult.getDescription(), tabResult.getFileUrl(), "News");
            } else {
                MethodUtils.mShare(getActivity(), Html.fromHtml(detail) + "\n\n" + attachment);
            }
        } else if (view.equals(postByUser)) {
            showUserDialog(getActivity(), tabResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates with the activity's inflater; the three admin items are then each passed to
        // showMenuForSuperAdmin.
        getActivity().getMenuInflater().inflate(R.menu.menu_all_post_detail, menu);
        ((BaseActivity) getActivity()).showMenuForSuperAdmin(menu, R.id.action_send_notification);
        ((BaseActivity) getActivity()).showMenuForSuperAdmin(menu, R.id.action_delete);
        ((BaseActivity) getActivity()).showMenuForSuperAdmin(menu, R.id.action_move);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_move:
                ((BaseActivity) getActivity()).showSectChangeDialog(getActivity(), tabResult.getPostType(), String.valueOf(tabResult.getId()), MainActivity.class);
                break;
            case R.id.action_speek:
                try {
                    // Starting speech: any earlier engine is stopped and released first, so two
                    // engines never speak at once.
                    if (!isSound) {
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                        // The engine starts asynchronously, so speaking happens in onInit; isSound
                        // and the icon change only after speech is queued, so a failed init leaves
                        // the item ready to start again.
                        textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    // Locale("hi") asks for Hindi; a result of LANG_MISSING_DATA
                                    // or LANG_NOT_SUPPORTED means the text is not spoken and a
                                    // toast is shown.
                                    int result = textToSpeech.setLanguage(new Locale("hi"));
                                    textToSpeech.setPitch(1.0f);
                                    textToSpeech.setSpeechRate(1.0f);

                                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                        // Title and description are joined with no separator
                                        // between them.
                                        String speek = tabResult.getTitle() + tabResult.getDescription();
                                        // queue the text in chunks of 350 characters
                                        int mStart = 0;
                                        // i and mStart advance by the same step, so each pass
                                        // queues the piece from mStart up to mStart plus the step,
                                        // capped at the length; with step s and a text of length
                                        // 2s+10, three pieces are queued: 0 to s, s to 2s, and 2s
                                        // to 2s+10.
                                        for (int i = 0; i < speek.length(); i += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH) {
                                            // QUEUE_ADD appends each piece behind the previous
                                            // one, so the pieces play in order without cutting
                                            // each other off.
                                            textToSpeech.speak(speek.substring(mStart, Math.min(speek.length(), mStart + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)), TextToSpeech.QUEUE_ADD, null);
                                            mStart += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                        }
                                        isSound = true;
                                        item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    } else
                                        ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                } else
                                    ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                            }
                        });
                    } else {
                        // Stopping: the flag and icon are reset before the engine is stopped and
                        // released.
                        isSound = false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while starting or stopping speech is only printed; the menu item
                    // keeps whatever state it had reached.
                    e.printStackTrace();
                }
                break;
            case R.id.action_delete:
                ((BaseActivity) getActivity()).showDeleteConfirmationDialog(getActivity(), ((BaseActivity) getActivity()).getSect(getActivity()), tabResult.getPostType(), String.valueOf(tabResult.getId()), MainActivity.class);
                break;
            case R.id.action_send_notification:
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.app_name))
                        .setMessage(getString(R.string.alert_send_notification)).setPositiveButton(getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Keeps at most the first 600 characters; a 750-character
                                // description sends its first 600 as the short form, while one of
                                // 600 or fewer is sent whole. The full description and file name
                                // are sent as well.
                                String shortDescription = tabResult.getDescription().length() > 600 ? tabResult.getDescription().substring(0, 600) : tabResult.getDescription();
                                webSendNotification(tabResult.getTitle(), shortDescription, tabResult.getDescription(), tabResult.getFileUrl());
                            }
                        }).setNegativeButton(getString(R.string.action_no), null);
                alert.show();
                break;
        }
        // Handled items still fall through to super, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Leaving the screen stops and releases the speech engine; invalidateOptionsMenu rebuilds
        // the menu so the speak icon returns to its resource default, matching isSound reset to
        // false.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        isSound = false;
        getActivity().invalidateOptionsMenu();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, tabResult stays null and no content is filled, but the click
        // listeners are still registered below.
        if (getArguments() != null) {
            tabResult = (PostResult) getArguments().getSerializable("PostTabResult");
            // detail feeds both tvDetail and the share text: bold title, italic post date, then
            // the description with newlines turned into line breaks, since HTML ignores raw
            // newlines.
            detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</font></strong><br/>"
                    + "<i><font size=\"2\" color=\"#808080\">" + tabResult.getPostDate() + "</font></i><br/><br/>"
                    + "<font size=\"3\" color=\"#000080\">" + tabResult.getDescription().replace("\n", "<br/>") + "</font>";
            tvDetail.setText(Html.fromHtml(detail));
            // The poster photo loads only when the name is non-empty and not the word "NULL" in
            // any case; otherwise postByUser keeps its layout image.
            if (!TextUtils.isEmpty(tabResult.getUserPhoto()) && !tabResult.getUserPhoto().equalsIgnoreCase("NULL") && tabResult.getUserPhoto() != null) {
                MethodUtils.setImage(getActivity(), "Users", "http://app.example/Webservices/Images/" + tabResult.getUserPhoto(), postByUser);
            }
            try {
                // Each file type sets the preview, the overlay icon and attachment; text and image
                // hide the overlay, while audio, video and PDF show an icon over the preview.
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    ivFileType.setVisibility(View.GONE);
                    ivImage.setImageResource(R.drawable.image_default);
                    attachment = "";
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    ivFileType.setVisibility(View.GONE);

                    MethodUtils.setImage(getActivity(), "News", "http://app.example/Webservices/Images/" + tabResult.getFileUrl(), ivImage);
                    attachment = "http://app.example/Webservices/Images/" + tabResult.getFileUrl();
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    ivImage.setImageResource(R.drawable.audio_icon);
                    attachment = "http://app.example/Webservices/Audios/" + tabResult.getFileUrl();
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    // YouTube videos get their thumbnail from the parsed video id at HIGH quality,
                    // loaded into ivImage by Picasso.
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        String vId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(getActivity()).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(vId, Quality.HIGH))).into(ivImage);
                    } else {
                        // Other videos show the bitmap that getTThumbnailFromUrl returns for the
                        // full video URL.
                        ivImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(getActivity(), "http://app.example/Webservices/Videos/" + tabResult.getFileUrl()));
                        attachment = "http://app.example/Webservices/Videos/" + tabResult.getFileUrl();
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    ivImage.setImageResource(R.drawable.pdf_icon);
                    attachment = "http://app.example/Webservices/PDFs/" + tabResult.getFileUrl();
                }
            } catch (Exception e) {
                // Errors and throwables from preview loading are only printed, so the post text
                // stays shown and the listeners below are still set.
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Listeners are set last, after the content above has been filled, so taps reach onClick
        // with tabResult, detail and attachment already set.
        ivImage.setOnClickListener(this);
        bShare.setOnClickListener(this);
        postByUser.setOnClickListener(this);
    }
}
