/*
 * Shows one saint profile passed in as a serialized argument, with read-aloud and edit actions in
 * the options menu. `getInstance` stores the profile in the arguments. `onCreateView` binds the
 * views, and `onViewCreated` reads the profile back, loads its photo and fills two HTML text
 * blocks. The speak item toggles text-to-speech through the shared `textToSpeech` and `isSound`
 * fields, and `onPause` stops any playback. The edit item opens `AddParichaya` when stored user
 * detail exists, otherwise it shows a volunteer dialog. Tapping the photo opens a full preview.
 */
package com.elridor.app.activities.parichaya;

import android.content.Intent;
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
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintParichayaResult;

import java.util.Locale;

public class ParichayaDetailFragment extends BaseFragment {

    /**
     * These three views are assigned by `ButterKnife.bind` in `onCreateView`, so they are usable
     * from `onViewCreated` on.
     */
    @Bind(R.id.iv_parichaya_detail_image)
    ImageView detailImage;
    @Bind(R.id.tv_parichaya_detail_right)
    TextView rightText;
    @Bind(R.id.tv_parichaya_detail_text)
    TextView detailText;


    /**
     * Read from the arguments in `onViewCreated`; the click, speech and edit handlers all use it
     * afterwards.
     */
    private SaintParichayaResult tabResult;
    private TextToSpeech textToSpeech;
    /**
     * True once speech has been queued; it decides whether the speak item starts or stops
     * playback.
     */
    private boolean isSound = false;

    public ParichayaDetailFragment() {
    }

    /**
     * The bundle key must match the one read in `onViewCreated`; a fragment made with the plain
     * constructor has no arguments and shows no profile.
     */
    public static ParichayaDetailFragment getInstance(SaintParichayaResult saintResult) {
        ParichayaDetailFragment fragment = new ParichayaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SaintParichayaResult", saintResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the image view gets this fragment as its click listener. The preview receives the
        // photo name plus a storage label.
        if (view.equals(detailImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getPhoto()).putExtra("Storage", "SaintParichaya"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, `onCreateOptionsMenu` is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The edit item id is handed to `showMenuForAdmin`, which is given control over that item.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parichaya_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_speek:
                try {
                    // A new engine is built on every start, and any previous one is shut down
                    // first, so at most one engine is held.
                    if (!isSound) {
                        if (textToSpeech != null) {
                            textToSpeech.shutdown();
                        }
                        // Engine setup is asynchronous. Text is queued only in `onInit`, so
                        // `isSound` and the icon change only after a successful start.
                        textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    // `setLanguage` reports missing or unsupported Hindi data
                                    // through its return value, which is checked below before
                                    // anything is spoken.
                                    int result = textToSpeech.setLanguage(new Locale("hi"));
                                    textToSpeech.setPitch(1.0f);
                                    textToSpeech.setSpeechRate(1.0f);
                                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                                    } else {
                                        // Name and about text are joined with no separator between
                                        // them.
                                        String speekText = tabResult.getName() + tabResult.getAbout();
                                        // queue the text in chunks of 350 characters
                                        for (int i = 0; i < speekText.length(); i += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH) {
                                            // Example: for an 800-character text and a limit of
                                            // 350, the chunks are 0–350, 350–700 and 700–800.
                                            // `QUEUE_ADD` plays them one after another in that
                                            // order.
                                            textToSpeech.speak(speekText.substring(i, Math.min(speekText.length(), i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)), TextToSpeech.QUEUE_ADD, null);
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
                        // The stop path flips the state and icon back first, then stops and
                        // releases the engine.
                        isSound = false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                    }
                } catch (Exception e) {
                    // Any failure is only logged, and `isSound` keeps whatever value it had.
                    e.printStackTrace();
                }
                break;
            case R.id.action_edit:
                // With no stored user detail, editing is refused and the event is consumed here.
                if (new MethodUtils().getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                    return true;
                } else {
                    startActivity(new Intent(getActivity(), AddParichaya.class).putExtra("SaintParichayaResult", tabResult));
                    // The slide-up animation replaces the default transition for the edit screen.
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
                break;
        }
        // Both handled items still reach the superclass after their `break`.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Leaving the fragment resets the toggle and releases the engine, so speech does not
        // outlive the screen.
        isSound = false;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            tabResult = (SaintParichayaResult) getArguments().getSerializable("SaintParichayaResult");
            // The photo URL is a fixed base path plus the stored photo name.
            MethodUtils.setImage(getActivity(), "SaintParichaya", "http://media.example/Webservices/Images/" + tabResult.getPhoto(), detailImage);
            // The side column gives each field a bold label line, its value on the next line, and
            // a blank line between fields.
            String DetailtextRight = "<font><b>" + getString(R.string.dob) + ": </b><br/>" + tabResult.getDob() + "<br/><br/>" +
                    "<b>" + getString(R.string.birth_place) + "</b><br/>" + tabResult.getBirth_place() + "<br/><br/>" +
                    "<b>" + getString(R.string.diksha_diwas) + "</b><br/>" + tabResult.getDeeksha_date() + "<br/><br/>" +
                    "<b>" + getString(R.string.diksha_place) + "</b><br/>" + tabResult.getDeeksha_place() + "<br/><br/>" +
                    "<b>" + getString(R.string.acharya_shree) + "</b><br/>" + tabResult.getDeeksha_by() + "</font>";
            rightText.setText(Html.fromHtml(DetailtextRight));
            // Newlines in the about text become `<br/>` because `Html.fromHtml` treats raw
            // newlines as plain whitespace.
            String detail = "<font><b>" + tabResult.getName() + "</b><br/><br/>" +
                    "<b>" + getString(R.string.father_name) + " : </b>" + tabResult.getFather_name() + "<br/>" +
                    "<b>" + getString(R.string.mother_name) + " : </b>" + tabResult.getMother_name() + "<br/>" +
                    "<b>" + getString(R.string.education) + " : </b>" + tabResult.getEducation() + "<br/><br/>" +
                    "<b>" + getString(R.string.about_you) + " : </b>" + tabResult.getAbout().replace("\n", "<br/>") + "</font>";
            detailText.setText(Html.fromHtml(detail));
        }
        // The click listener is attached even when there are no arguments.
        detailImage.setOnClickListener(this);
    }
}
