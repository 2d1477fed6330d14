/*
 * Shows one MinorityResult passed in through the fragment arguments and offers viewing, sharing,
 * editing and reading the description aloud. getInstance stores the result, onCreateView binds the
 * views, and onViewCreated reads the result back. onViewCreated also builds the HTML detail text
 * and sets the image, icon and attachment URL by file type. onClick and onOptionsItemSelected then
 * rely on tabResult, detail and attachment filled there. The TextToSpeech engine and the isSound
 * flag are shared between the speak menu item and onPause, which stops speech whenever the
 * fragment leaves the foreground.
 */
package com.elridor.app.activities.minority;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.elridor.app.model.MinorityResult;

import java.util.Locale;

public class MinorityDetailFragment extends BaseFragment {

    /**
     * Assigned only in onViewCreated, and only when arguments exist; onClick and the menu handlers
     * read it without a null check.
     */
    private MinorityResult tabResult;
    /**
     * HTML built in onViewCreated; the share button converts it back to plain text.
     */
    private String detail = "";
    /**
     * Stays "" for text items and for any file type that matches no branch in onViewCreated.
     */
    private String attachment = "";

    @Bind(R.id.iv_minority_detail_image)
    ImageView detailImage;
    @Bind(R.id.tv_minority_detail_text)
    TextView detailText;
    @Bind(R.id.iv_minority_detail_file_type)
    ImageView fileTypeIcon;
    @Bind(R.id.fab_minority_detail_share)
    FloatingActionButton shareButton;

    /**
     * A new engine is created on every start of speech; the old one is shut down first.
     */
    private TextToSpeech textToSpeech;
    /**
     * True only after speech was queued; it decides whether the speak item starts or stops speech
     * and which icon it shows.
     */
    private boolean isSound = false;

    /**
     * The "MinorityTabResult" key must match the one read in onViewCreated; putSerializable means
     * MinorityResult travels as a Serializable.
     */
    public static MinorityDetailFragment getInstance(MinorityResult result) {
        MinorityDetailFragment fragment = new MinorityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MinorityTabResult", result);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are matched by identity. The image opens a viewer chosen by file type, and text
        // items or unknown types do nothing. Only video gets the media base URL prefixed here;
        // image, audio and PDF pass the raw file_url on.
        if (v.equals(detailImage)) {
            if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                // image
                startActivity(new Intent(getActivity(), PreviewActivity.class)
                        .putExtra("Image", tabResult.getFile_url())
                        .putExtra("Storage", "Minority"));
            } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                // audio
                startActivity(new Intent(getActivity(), AudioActivity.class)
                        .putExtra("audio", tabResult.getFile_url()));
            } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                // video
                startActivity(new Intent(getActivity(), VideoPlayerActivity.class)
                        .putExtra("video_url", "http://media.example/Webservices/Videos/" + tabResult.getFile_url()));
            } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                // pdf
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("pdf", tabResult.getFile_url())
                        .putExtra("title", tabResult.getTitle()));
            }
        } else if (v.equals(shareButton)) {
            // Images go to MethodUtils.shareToWhatsApp with the raw file URL. Every other type
            // shares plain text instead: the detail HTML with its tags removed, then two newlines,
            // then attachment. For a text item attachment is "", so the shared text simply ends in
            // "\n\n".
            if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                // image
                MethodUtils.shareToWhatsApp(getActivity(), tabResult.getTitle(), tabResult.getDescription(), tabResult.getFile_url(), "Minority");
            } else {
                MethodUtils.mShare(getActivity(), Html.fromHtml(detail).toString() + "\n\n" + attachment);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for the fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Both this cast and the one below assume the host activity is a BaseActivity;
        // showMenuForAdmin gets the edit item's id.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_minority_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {

            // Without stored user details, editing is refused with the volunteer dialog and the
            // event is consumed.
            if (new MethodUtils().getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }

            // The result is handed to the edit screen under the same "MinorityTabResult" key used
            // for the arguments.
            startActivity(new Intent(getActivity(), AddMinorityScheme.class).putExtra("MinorityTabResult", tabResult));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);

        } else if (item.getItemId() == R.id.action_speek) {
            try {
                // When not speaking, any earlier engine is shut down before a new one is created,
                // so the fragment holds at most one.
                if (!isSound) {
                    if (textToSpeech != null) {
                        textToSpeech.shutdown();
                    }
                    // Initialisation is asynchronous: speech starts only inside onInit, not when
                    // this call returns.
                    textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                int result = textToSpeech.setLanguage(new Locale("hi"));
                                textToSpeech.setPitch(1.0f);
                                textToSpeech.setSpeechRate(1.0f);

                                // A failed init, missing language data or an unsupported language
                                // all fall through to the toast below.
                                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                    String toSpeak = tabResult.getDescription();
                                    int max_length = AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                    // The description is split into chunks of
                                    // MAX_SPEECH_ITEM_CHAR_LENGTH characters, and QUEUE_ADD plays
                                    // them in order. With a limit of 100 and 250 characters, the
                                    // chunks are 0–100, 100–200 and 200–250.
                                    for (int i = 0; i < toSpeak.length(); i += max_length) {
                                        textToSpeech.speak(toSpeak.substring(i, Math.min(toSpeak.length(), i + max_length)), TextToSpeech.QUEUE_ADD, null);
                                    }

                                    // The flag and the volume-off icon change only after speech
                                    // was queued, so a failed start leaves the item in its start
                                    // state.
                                    isSound = true;
                                    item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    return;
                                }
                            }
                            ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                        }
                    });

                } else {
                    // The second tap resets the flag and icon first, then stops and releases the
                    // engine.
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
        }
        // Both menu branches fall through to the superclass; only the volunteer refusal returns
        // true early.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {

        // Speech is stopped and the engine released whenever the fragment pauses, whether or not
        // it was speaking.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // invalidateOptionsMenu rebuilds the menu, so the speak item no longer shows the stop icon
        // after the flag is reset.
        if (isSound) {
            isSound = false;
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            tabResult = (MinorityResult) getArguments().getSerializable("MinorityTabResult");

            // Each newline in the description becomes <br/>, because Html.fromHtml treats raw
            // newlines as plain whitespace.
            detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</font></strong>";
            detail += "<br/>";
            detail += "<i><font size=\"2\" color=\"#808080\">(" + tabResult.getMinority_category_name() + ")";
            detail += "<br/><br/>";
            detail += MethodUtils.changeDateTimeFormat(tabResult.getPost_date()) + "</font></i><br/><br/>";
            detail += "<font size=\"3\" color=\"#000080\">" + tabResult.getDescription().replace("\n", "<br/>") + "</font>";

            detailText.setText(Html.fromHtml(detail));

            // Each branch sets the type icon, the preview image and the attachment URL used by
            // sharing. Any exception or error is caught, so a failed image load or thumbnail
            // leaves the screen up; attachment keeps its earlier value if the failure comes before
            // its assignment.
            try {
                if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                    fileTypeIcon.setVisibility(View.GONE);
                    detailImage.setImageResource(R.drawable.image_default);
                    attachment = "";
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                    fileTypeIcon.setVisibility(View.GONE);
                    MethodUtils.setImage(getActivity(), "Minority", "http://media.example/Webservices/Images/" + tabResult.getFile_url(), detailImage);
                    attachment = "http://media.example/Webservices/Images/" + tabResult.getFile_url();
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    detailImage.setImageResource(R.drawable.audio_icon);
                    attachment = "http://media.example/Webservices/Audios/" + tabResult.getFile_url();
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    detailImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(getActivity(), "http://media.example/Webservices/Videos/" + tabResult.getFile_url()));
                    attachment = "http://media.example/Webservices/Videos/" + tabResult.getFile_url();
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_menu_report_image);
                    detailImage.setImageResource(R.drawable.pdf_icon);
                    attachment = "http://media.example/Webservices/PDFs/" + tabResult.getFile_url();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // Both listeners route to onClick in this fragment.
        detailImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
}
