/*
 * Shows one program that is passed in as a serialized argument. onViewCreated turns it into an
 * HTML detail text, loads the poster's photo and a preview image or icon that depends on the file
 * type, and records the attachment link. A click on the preview opens a viewer picked by the same
 * file type, the share button sends either an image share or the detail text with the attachment,
 * and the poster photo opens a profile dialog with call and email actions. The options menu reads
 * the title and description aloud with TextToSpeech or opens AddProgram for editing, and onPause
 * stops speech. tabResult, detail and attachment are set in onViewCreated and read later by the
 * click and menu handlers.
 */
package com.elridor.app.activities.programs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.elridor.app.model.ProgramResult;

import java.util.Locale;

public class ProgramDetailFragment extends BaseFragment {
    @Bind(R.id.iv_program_detail_image)
    ImageView detailImage;
    @Bind(R.id.tv_program_detail_text)
    TextView detailText;
    @Bind(R.id.fab_program_share)
    FloatingActionButton shareButton;
    @Bind(R.id.iv_program_detail_file_type)
    ImageView fileTypeIcon;
    @Bind(R.id.post_by_user)
    ImageView postByUser;
    private ProgramResult tabResult;
    /**
     * HTML built in onViewCreated; it is shown in detailText and, converted to plain text, used as
     * the share message.
     */
    private String detail = "";
    /**
     * Full link to the program's file, added after the shared text; it stays empty for text
     * programs and for unknown types.
     */
    private String attachment = "";
    private TextToSpeech textToSpeech;
    /**
     * True once speech has been queued. It decides what the speak item does next and is reset in
     * onPause.
     */
    private boolean isSound = false;

    /**
     * Stores the program under the "ProgramTabResult" key, and onViewCreated reads it back with
     * that same key, so both keys must match and the object must be Serializable.
     */
    public static ProgramDetailFragment getInstance(ProgramResult tabResult) {
        ProgramDetailFragment detailsFragment = new ProgramDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProgramTabResult", tabResult);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    /**
     * Builds a profile dialog for the poster: a custom layout with the name, an HTML block with
     * city, mobile and email, and a photo loaded from the remote images folder. Call and Email
     * pass the mobile number or the address to MethodUtils; Cancel only closes the dialog.
     */
    private void showUserDialog(final Activity activity, final ProgramResult result) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mCall(activity, result.getUser_mobile());
                    }
                })
                .setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MethodUtils.mEmail(activity, result.getUser_email());
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(true);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.alert_user_profile, null);
        TextView userName = (TextView) dialoglayout.findViewById(R.id.tv_user_name);
        ImageView userPhoto = (ImageView) dialoglayout.findViewById(R.id.iv_user_image);
        TextView userDetail = (TextView) dialoglayout.findViewById(R.id.tv_user_detail);
        userName.setText(result.getUser_name());
        userDetail.setText(Html.fromHtml("<b>City: </b>" + result.getUser_city() +
                "<br/><b>Contact No.: </b>" + result.getUser_mobile() +
                "<br/><b>Email-Id: </b>" + result.getUser_email()));
        String storage= "Programs";
        String URL="http://media.example/ASB/Webservices/Images/"+result.getUser_photo();
        MethodUtils.setImage(activity,storage,URL,userPhoto);
        // Tapping the photo opens a full preview, with the photo name and the "Programs" storage
        // folder as extras.
        userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image",result.getUser_photo()).putExtra("Storage","Programs"));
            }
        });
        alertDialog.setView(dialoglayout);
        alertDialog.show();
    }

    /**
     * All three click listeners set in onViewCreated arrive here, and the views are told apart
     * with equals.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(detailImage)) {
            Intent intent = null;
            String extra = "";
            String url = "";
            // Each branch picks the target activity plus one extra key and value, which are
            // applied together at the end. For example, an image becomes PreviewActivity with
            // Image set to the file name and Storage set to Programs.
            if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                intent = new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getFile_url());
                extra = "Storage";
                url = "Programs";
            } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                intent = new Intent(getActivity(), AudioActivity.class);
                extra = "audio";
                url = tabResult.getFile_url();
            } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                intent = new Intent(getActivity(), VideoPlayerActivity.class);
                extra = "video_url";
                url = "http://media.example/ASB/Webservices/Videos/" + tabResult.getFile_url();
            }else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", tabResult.getFile_url());
                extra = "title";
                url = tabResult.getTitle();
            }
            else {
                // Text programs and any other type have no viewer, so the tap does nothing.
                return;
            }
            startActivity(intent.putExtra(extra, url));
        } else if (v.equals(shareButton)) {
            // Images go to MethodUtils.shareToWhatsApp with the title, description and file name.
            // Every other type shares the detail as plain text, then a blank line and the
            // attachment link.
            if(tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE){
                MethodUtils.shareToWhatsApp(getActivity(),tabResult.getTitle(),tabResult.getDescription(),tabResult.getFile_url(),"Programs");
            }else
                MethodUtils.mShare(getActivity(), Html.fromHtml(detail)+"\n\n"+attachment);
        }else if(v.equals(postByUser)){
            showUserDialog(getActivity(),tabResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the host never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflated with the host activity's inflater; the edit item id is then passed to the
        // host's showMenuForAdmin.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit,menu);
        ((BaseActivity)getActivity()).showMenuForAdmin(menu,R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_speek: {
                try {
                    // Before speech starts, any earlier engine is stopped and shut down, so this
                    // fragment keeps at most one engine.
                    if(!isSound) {
                        if(textToSpeech!=null){
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                        // The engine starts asynchronously. The language, rate and queued text are
                        // set only in onInit, so isSound and the icon change after initialisation
                        // succeeds, not when the item is tapped.
                        textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    int result = textToSpeech.setLanguage(new Locale("hi"));
                                    textToSpeech.setPitch(1.0f);
                                    textToSpeech.setSpeechRate(1.0f);
                                    // setLanguage reports missing data or an unsupported locale
                                    // through its return code; in either case a toast is shown and
                                    // nothing is spoken.
                                    if (result ==TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        ((BaseActivity)getActivity()).showToast(getString(R.string.language_not_support));
                                    } else {
                                        // Title and description are joined with no separator
                                        // between them.
                                        String aLocalText=tabResult.getTitle()+tabResult.getDescription();
                                        // Queue the text in chunks of at most 350 characters
                                        int maxLenght=AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                        // Each pass queues the next slice with QUEUE_ADD, so the
                                        // slices play in order; with a limit of 350 and 800
                                        // characters the slices are 0-350, 350-700 and 700-800.
                                        // Empty text queues nothing but still sets isSound and
                                        // changes the icon.
                                        for(int i=0;i<aLocalText.length();i+=maxLenght){
                                            int start=i;
                                            textToSpeech.speak(aLocalText.substring(start,Math.min(aLocalText.length(),start+maxLenght)),TextToSpeech.QUEUE_ADD, null);
                                        }
                                        isSound=true;
                                        item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    }
                                } else {
                                    ((BaseActivity)getActivity()).showToast(getString(R.string.language_not_support));
                                }
                            }
                        });
                    }else {
                        // When stopping, the flag and icon are reset before the engine is shut
                        // down.
                        isSound=false;
                        item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                        if(textToSpeech!=null){
                            textToSpeech.stop();
                            textToSpeech.shutdown();
                        }
                    }
                }catch (Exception e) {
                    // Exceptions from creating or stopping the engine are only logged, and the
                    // item still falls through to the super call.
                    e.printStackTrace();
                }
                break;
            }
            case R.id.action_edit: {
                // Editing requires stored user details; otherwise the volunteer dialog is shown
                // and the item is consumed.
                if(new MethodUtils().getUserDetail(getActivity())==null){
                    ((BaseActivity)getActivity()).showMakeVolunteerDialog(getActivity(),getString(R.string.not_volunteer));
                    return true;
                }
                // Passes the program under the same key used for this fragment's arguments.
                startActivity(new Intent(getActivity(), AddProgram.class).putExtra("ProgramTabResult", tabResult));
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                break;
                }
        }
        // Both handled items also reach this super call, so its result is what the menu receives.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Speech stops whenever the fragment leaves the foreground; the next speak tap creates a
        // new engine.
        if(textToSpeech!=null){
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if(isSound){
            isSound=false;
            // Makes the menu get rebuilt from the resource, which drops the volume-off icon set
            // while speaking.
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no content is set, but the listeners below are still attached.
        if (getArguments() != null) {
            tabResult = (ProgramResult) getArguments().getSerializable("ProgramTabResult");
            // Joins the fields into HTML under fixed labels. Date and time go through MethodUtils
            // formatters, and line breaks in the description become br tags so Html.fromHtml keeps
            // them.
            detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</b></font></strong><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>तारीख: </b>" + MethodUtils.changeDateFormat(tabResult.getProgram_date()) + "</font><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>समय: </b>" + MethodUtils.changeTimeFormat(tabResult.getProgram_time()) + "</font><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>कार्यक्रम के बारे में: </b><br/>" + tabResult.getDescription().replace("\n", "<br/>") + "</font><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>कार्यक्रम स्थल का पता: </b><br/>" + tabResult.getAddress() + "</font><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>संपर्क सूत्र: </b>" + tabResult.getContact() + "</font><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>ईमेल: </b>" + tabResult.getEmail() + "</font><br/><br/>" +
                    "<font size=\"3\" color=\"#000080\"><b>वेबसाइट: </b>" + tabResult.getWebsite() + "</font>";
            detailText.setText(Html.fromHtml(detail));
            // The poster photo is loaded only when its name is non-empty and is not the text NULL
            // in any letter case; otherwise the view keeps its layout image.
            if(!TextUtils.isEmpty(tabResult.getUser_photo())&&(!tabResult.getUser_photo().equalsIgnoreCase("NULL"))){
                if(tabResult.getUser_photo()!=null){
                    String storage= "Programs";
                    String URL="http://media.example/ASB/Webservices/Images/"+tabResult.getUser_photo();
                    MethodUtils.setImage(getActivity(),storage,URL,postByUser);
                }
            }
            // Exactly one branch runs, chosen by file type id, and it sets the type's overlay
            // icon, preview image and attachment link together. An id that matches no branch
            // leaves the preview and overlay as in the layout and the attachment empty.
            try {
                if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                    fileTypeIcon.setVisibility(View.GONE);
                    detailImage.setImageResource(R.drawable.image_default);
                    attachment = "";
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                    fileTypeIcon.setVisibility(View.GONE);
                    String storage= "Programs";
                    String URL="http://media.example/ASB/Webservices/Images/"+tabResult.getFile_url();
                    MethodUtils.setImage(getActivity(),storage,URL,detailImage);
                    attachment = "http://media.example/ASB/Webservices/Images/"+tabResult.getFile_url();
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    detailImage.setImageResource(R.drawable.audio_icon);
                    attachment = "http://media.example/ASB/Webservices/Audios/"+ tabResult.getFile_url();
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
                    // The video thumbnail is fetched from the remote file by MethodUtils within
                    // this call.
                    detailImage.setImageBitmap( MethodUtils.getTThumbnailFromUrl(getActivity(), "http://media.example/ASB/Webservices/Videos/"+tabResult.getFile_url()));
                    attachment = "http://media.example/ASB/Webservices/Videos/" + tabResult.getFile_url();
                }else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                    fileTypeIcon.setImageResource(android.R.drawable.ic_menu_report_image);
                    detailImage.setImageResource(R.drawable.pdf_icon);
                    attachment = "http://media.example/ASB/Webservices/PDFs/"+ tabResult.getFile_url();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Registered after tabResult is read, because onClick uses it.
        detailImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        postByUser.setOnClickListener(this);
    }
}
