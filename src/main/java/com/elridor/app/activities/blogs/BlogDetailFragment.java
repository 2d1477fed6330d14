/*
 * Shows one blog post in a fragment and lets the user view its image, share it, contact its
 * author, have it read aloud or edit it. getInstance stores the post as a serialized argument,
 * onCreateView binds the views, and onViewCreated reads the post back, fills the image, the
 * HTML-formatted text and the author photo, and routes all three views' clicks to onClick. The
 * options menu toggles text-to-speech through the shared isSound flag and speechEngine, which
 * onPause also stops and resets. The edit item opens AddBlog only when a stored user detail
 * exists.
 */
package com.elridor.app.activities.blogs;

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
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BlogResult;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class BlogDetailFragment extends BaseFragment {

    @Bind(R.id.iv_blogs_detail_image)
    ImageView detailImage;
    @Bind(R.id.tv_blogs_detail_text)
    TextView detailText;
    @Bind(R.id.fab_blogs_share)
    FloatingActionButton shareButton;
    @Bind(R.id.post_by_user)
    ImageView postUserPhoto;

    /**
     * HTML shown in detailText, rebuilt in onViewCreated from the post's title, date and
     * description.
     */
    private String detail = "";
    private String attachment = "";
    private BlogResult tabResult;
    /**
     * True once speech has been queued, and set back to false when the user stops it or onPause
     * runs; it decides whether the speak item starts or stops speech.
     */
    private boolean isSound = false;
    /**
     * A new engine is created on each start and shut down on stop, pause or restart.
     */
    private TextToSpeech speechEngine;

    /**
     * The "BlogResult" key must match the one onViewCreated and the edit intent use.
     */
    public static BlogDetailFragment getInstance(BlogResult tabResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BlogResult", tabResult);
        BlogDetailFragment fragment = new BlogDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a contact dialog for the post's author: call uses the mobile number, email uses the
     * address, and the neutral button only dismisses. The click callbacks use the activity
     * parameter, while the builder and inflater use getActivity().
     */
    private void showUserDialog(final Activity activity, final BlogResult result) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mCall(activity, result.getUser_mobile());
                    }
                })
                .setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        MethodUtils.mEmail(activity, result.getUser_email());
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(true);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alert_user_profile, null);
        TextView tvUserName = (TextView) dialogView.findViewById(R.id.tv_user_name);
        ImageView imUserImage = (ImageView) dialogView.findViewById(R.id.iv_user_image);
        TextView tvUserDetail = (TextView) dialogView.findViewById(R.id.tv_user_detail);
        tvUserName.setText(result.getUser_name());
        // Concatenation turns a null getter into the text "null"; Html.fromHtml renders the bold
        // labels and line breaks.
        String userDetail = "<b>City: </b>" + result.getUser_city() + "<br/>" +
                "<b>Contact No.: </b>" + result.getUser_mobile() + "<br/>" +
                "<b>Email-Id: </b>" + result.getUser_email();
        tvUserDetail.setText(Html.fromHtml(userDetail));
        String imageUrl = "http://media.example/api/Webservices/Images/" + result.getUser_photo();

        // Picasso loads the author photo asynchronously, resized to 150 by 150 pixels.
        Picasso.with(activity).load(Uri.parse(imageUrl)).resize(150, 150).into(imUserImage);
        imUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim);
                v.startAnimation(myAnim);
                // Animates the tapped photo and opens the full-size preview, with the "Blogs"
                // storage name passed alongside the photo name.
                startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", result.getUser_photo()).putExtra("Storage", "Blogs"));
            }
        });

        dialog.setView(dialogView);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The views are compared by identity; each one was given this fragment as its click
        // listener in onViewCreated.
        if (v.equals(detailImage))
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getPhoto()).putExtra("Storage", "Blogs"));
        else if (v.equals(shareButton))
            MethodUtils.shareToWhatsApp(getActivity(), tabResult.getTitle(), tabResult.getDescription(), tabResult.getPhoto(), "Blogs");
        else if (v.equals(postUserPhoto))
            showUserDialog(getActivity(), tabResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are
        // never invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The hosting activity must be a BaseActivity, or the cast throws ClassCastException.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_blogs_detail, container, false);
        // Binding must happen before onViewCreated, which uses the bound fields.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_speek:

                try {
                    if (!isSound) {
                        // Shuts down any earlier engine so that only one is alive before a new one
                        // is created.
                        if (speechEngine != null) {
                            speechEngine.shutdown();
                        }
                        // Initialisation is asynchronous: isSound and the icon change only inside
                        // onInit. A second tap before it finishes still sees isSound false and
                        // starts another engine.
                        speechEngine = new TextToSpeech(getActivity().getApplicationContext(),
                                new TextToSpeech.OnInitListener() {
                                    @Override
                                    public void onInit(int status) {
                                        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR
                                        if (status == TextToSpeech.SUCCESS) {
                                            // Set preferred language
                                            int result = speechEngine.setLanguage(new Locale("hi")); // it's set to Hindi
                                            speechEngine.setPitch(1.0f);
                                            speechEngine.setSpeechRate(1.0f);
                                            if (result != TextToSpeech.LANG_MISSING_DATA
                                                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                                // The text is queued in pieces of at most
                                                // MAX_SPEECH_ITEM_CHAR_LENGTH characters. With a
                                                // limit of 350, an 800-character text is queued as
                                                // 0–350, 350–700 and 700–800. QUEUE_ADD keeps the
                                                // pieces playing in order. Empty text queues
                                                // nothing, but isSound still becomes true.
                                                String toSpeak = tabResult.getTitle() + tabResult.getDescription();
                                                // queue the text in chunks of 350 characters
                                                int i = 0;
                                                while (i < toSpeak.length()) {
                                                    speechEngine.speak(toSpeak.substring(i, Math.min(toSpeak.length(), i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)), TextToSpeech.QUEUE_ADD, null);
                                                    i = i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                                }
                                                isSound = true;
                                                item.setIcon(R.mipmap.ic_volume_off_white_24dp);

                                            } else {
                                                ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                            }
                                        } else {
                                            ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                        }

                                    }

                                });
                    } else {
                        // Stopping resets the flag and icon, then stop ends the current utterance
                        // and shutdown releases the engine.
                        isSound = false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if (speechEngine != null) {
                            speechEngine.stop();
                            speechEngine.shutdown();
                        }
                    }

                } catch (Exception e) {
                    // Any exception from starting or stopping speech is only printed, and the
                    // event still falls through to the superclass.
                    e.printStackTrace();
                }
                break;
            case R.id.action_edit:
                MethodUtils methodUtils = new MethodUtils();
                // With no stored user detail, the volunteer dialog is shown and the event is
                // consumed here without opening the editor.
                if (methodUtils.getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                    return true;
                }
                // Passes the same post to AddBlog under the "BlogResult" key, with a slide-up
                // transition.
                startActivity(new Intent(getActivity(), AddBlog.class).putExtra("BlogResult", tabResult));
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                break;
        }

        // Both handled cases still return the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Speech must not outlive the visible fragment, so it is stopped and the engine released
        // whenever the fragment pauses.
        if (speechEngine != null) {
            speechEngine.stop();
            speechEngine.shutdown();
        }
        if (isSound) {
            isSound = false;
            // Rebuilds the options menu from its resource, which drops the volume-off icon set at
            // run time.
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is filled in, but the click listeners below are still
        // attached.
        if (getArguments() != null) {
            tabResult = (BlogResult) getArguments().getSerializable("BlogResult");
            MethodUtils.setImage(getActivity(), "Blogs", "http://media.example/api/Webservices/Images/" + tabResult.getPhoto(), detailImage);
            attachment = "http://media.example/api/Webservices/Images/" + tabResult.getPhoto();
            // Html.fromHtml ignores raw newlines, so each "\n" in the description becomes "<br/>"
            // to keep its line breaks.
            detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</font></strong><br/>" +
                    "<i><font size=\"2\" color=\"#808080\">" + MethodUtils.changeDateTimeFormat(tabResult.getPost_date()) + "</font></i><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\">" + tabResult.getDescription().replace("\n", "<br/>") + "</font>";
            detailText.setText(Html.fromHtml(detail));

            // The author photo is loaded only when the field is non-empty and is not the text
            // "NULL" in any letter case; otherwise the view is left unchanged.
            if (!TextUtils.isEmpty(tabResult.getUser_photo()) && !tabResult.getUser_photo().equalsIgnoreCase("NULL") && tabResult.getUser_photo() != null) {
                MethodUtils.setImage(getActivity(), "Blogs", "http://media.example/api/Webservices/Images/" + tabResult.getUser_photo(), postUserPhoto);
            }
        }
        // All three views share this fragment's onClick, which tells them apart by identity.
        detailImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        postUserPhoto.setOnClickListener(this);
    }
}
