/*
 * Shows one rasifal entry as an image plus a formatted title, date and description, with menu
 * actions to edit it and to read it aloud. getInstance stores the entry in the arguments, and
 * onViewCreated reads it back after the views are bound and renders it. The speech action toggles
 * a TextToSpeech engine and the isSound flag; onPause stops the speech and resets the flag. The
 * edit action opens EditRasifal for a result, and a RESULT_OK reply re-renders from the returned
 * entry.
 */
package com.elridor.app.activities.rasifal;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.RasifalResult;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class RasifalDetailFragment extends BaseFragment {

    @Bind(R.id.iv_rasifal_detail_image)
    ImageView imageView;

    @Bind(R.id.tv_rasifal_detail_text)
    TextView detailText;

    /**
     * Entry being shown; it is null until the arguments are read, and setDetail draws nothing
     * while it is null.
     */
    private RasifalResult tabResult;
    private TextToSpeech textToSpeech;
    /**
     * True while queued speech counts as playing; it decides whether the next tap on the speech
     * item starts or stops speech.
     */
    private boolean isSound = false;

    /**
     * Passing the entry through arguments rather than a constructor lets it survive the system
     * recreating the fragment.
     */
    public static RasifalDetailFragment getInstance(RasifalResult tabResult) {
        RasifalDetailFragment detailFragment = new RasifalDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("RasifalResult", tabResult);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    private void setDetail() {
        if (tabResult == null) return;

        String imgUrl = "http://app.example/Webservices/Images/" + tabResult.getPhoto();
        // Picasso loads the image asynchronously and scales it to 150 by 150 pixels before setting
        // it.
        Picasso.with(getActivity()).load(Uri.parse(imgUrl)).resize(150, 150).into(imageView);
        // Builds simple HTML: a bold title, a break, the post date, another break, then the
        // description. Each newline becomes <br/>, because Html.fromHtml treats raw newlines as
        // plain whitespace.
        String detailText = "<font>" +
                "<b>" + tabResult.getTitle() + "</b><br/>" +
                tabResult.getPost_date() + "<br/>" +
                tabResult.getDescription().replace("\n", "<br/>") + "</font>";
        this.detailText.setText(Html.fromHtml(detailText));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Request code 0 matches the edit launch in onOptionsItemSelected; any other code or a
        // cancelled result keeps the current entry.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            tabResult = (RasifalResult) data.getSerializableExtra("RasifalResult");
            setDetail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        BaseActivity activity = (BaseActivity) getActivity();
        // Whether the edit item is shown is decided by BaseActivity.showMenuForAdmin.
        activity.showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rasifal_detail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_edit) {
            // Without stored user details the edit screen is not opened; a dialog is shown instead
            // and the item is consumed.
            if (new MethodUtils().getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }
            Intent intent = new Intent(getActivity(), EditRasifal.class).putExtra("RasifalResult", tabResult);
            startActivityForResult(intent, 0);
        } else if (itemId == R.id.action_speek) {
            try {
                if (!isSound) {
                    if (textToSpeech != null) {
                        // Any engine left from an earlier session is shut down before a new one is
                        // made, so only one engine is active at a time.
                        textToSpeech.shutdown();
                    }
                    // The engine starts asynchronously, so speaking happens in onInit. isSound and
                    // the icon change only when setup and language selection both succeed.
                    textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                            if (i == TextToSpeech.SUCCESS) {
                                // Hindi locale; a result of missing data or not supported shows
                                // the language toast and queues nothing.
                                Locale locale = new Locale("hi");
                                int result = textToSpeech.setLanguage(locale);
                                textToSpeech.setPitch(1.0f);
                                textToSpeech.setSpeechRate(1.0f);
                                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                    String data = tabResult.getDescription();
                                    int start = 0;
                                    int end = AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                    // Queue the description in chunks of 350 characters
                                    while (start < data.length()) {
                                        // QUEUE_ADD plays each piece after the previous one. With
                                        // chunk length N and a text of 2.5N characters, the loop
                                        // queues [0,N), [N,2N) and [2N,2.5N), with Math.min
                                        // capping the last end at the text length.
                                        textToSpeech.speak(data.substring(start, Math.min(data.length(), end)), TextToSpeech.QUEUE_ADD, null);
                                        start += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                        end += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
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
                    // On the second tap the flag and icon reset at once, then speech is stopped
                    // and the engine released.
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
        // Both handled branches still return the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Speech is stopped and the engine shut down on every pause, so it does not keep playing
        // once the fragment is no longer in front.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (isSound) {
            isSound = false;
            // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the menu is rebuilt
            // from its resource instead of keeping the swapped speech icon.
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound in onCreateView, so imageView and detailText are already set when
        // rendering happens here.
        if (getArguments() != null) {
            tabResult = (RasifalResult) getArguments().getSerializable("RasifalResult");
            setDetail();
        }
    }
}
