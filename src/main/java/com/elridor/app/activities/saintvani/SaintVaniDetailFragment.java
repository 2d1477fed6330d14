/*
 * Shows one SaintVaniResult in detail. The result arrives as a serialized argument and is rendered
 * as styled HTML text. Its file type decides the preview image, the attachment URL, and what a tap
 * on the preview opens. The share button, the poster's image and the two menu actions (edit and
 * read aloud) all reuse the stored result and the text built in onViewCreated, so onViewCreated
 * must run before any click. Read-aloud state lives in textToSpeech and isSound, which onPause
 * stops and resets.
 */
package com.elridor.app.activities.saintvani;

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
import com.elridor.app.activities.news.AddNews;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SaintVaniResult;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.Locale;

public class SaintVaniDetailFragment extends BaseFragment {

  /**
   * These fields stay null until onCreateView binds them to the inflated layout.
   */
  @Bind(R.id.iv_news_detail_image) ImageView newsDetailImage;
  @Bind(R.id.tv_news_detail_text) TextView newsDetailText;
  @Bind(R.id.fab_news_share) FloatingActionButton shareButton;
  @Bind(R.id.iv_news_detail_file_type) ImageView fileTypeIcon;
  @Bind(R.id.post_by_user) ImageView postByUserImage;

  /**
   * Engine for the read-aloud action. A new one is created each time speech starts, and it is shut
   * down on stop or pause.
   */
  private TextToSpeech textToSpeech;
  private SaintVaniResult tabResult;
  /**
   * detail keeps the HTML built in onViewCreated, and attachment keeps the file URL for the
   * current type. Both start empty and are read again by the share action.
   */
  private String detail = "", attachment = "";
  /**
   * Becomes true only after speech has actually been queued. The speak menu item uses it to decide
   * between starting and stopping.
   */
  private boolean isSound = false;

  /**
   * Stores the result under the key "SaintVaniResult", which onViewCreated reads back. Passing it
   * as arguments lets it survive the fragment being recreated by the system.
   */
  public static SaintVaniDetailFragment getInstance(SaintVaniResult result) {
    SaintVaniDetailFragment f = new SaintVaniDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("SaintVaniResult", result);
    f.setArguments(bundle);
    return f;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
    // Binding here makes the annotated fields usable in onViewCreated.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Without arguments nothing is rendered, and only the click listeners below are attached.
    if (getArguments() != null) {
      tabResult = (SaintVaniResult) getArguments().getSerializable("SaintVaniResult");
      // Builds the title, then a grey line of city, formatted date and time separated by " | ",
      // then the description. Newlines become <br/> because HTML rendering ignores raw line
      // breaks.
      detail = "<strong><font size=\"5\" color=\"#cff0000\">"
          + tabResult.getTitle()
          + "</font></strong>"
          + "<br/>"
          + "<i><font size=\"2\" color=\"#808080\">"
          + tabResult.getCity() + " | "
          + MethodUtils.changeDateFormat(tabResult.getNewsDate()) + " | "
          + MethodUtils.changeTimeFormat(tabResult.getNewsTime()) + "</font></i>"
          + "<br/>"
          + "<br/>"
          + "<font size=\"3\" color=\"#000080\">"
          + tabResult.getDescription().replace("\n", "<br/>") + "</font>";
      // fromHtml turns the tags into styled spans for the TextView.
      newsDetailText.setText(Html.fromHtml(detail));

      // The poster's photo is loaded only when the name is non-empty and is not the literal text
      // NULL in any letter case.
      if ((!TextUtils.isEmpty(tabResult.getUserPhoto()) && !tabResult.getUserPhoto()
          .equalsIgnoreCase("NULL") && tabResult.getUserPhoto() != null)) {
        MethodUtils.setImage(getActivity(), "SaintVani",
            "http://media.example/Webservices/Images/" + tabResult.getUserPhoto(), postByUserImage);
      }
      // Each file-type branch picks the overlay icon, the preview picture and the attachment URL.
      // Types matching no branch keep the layout defaults and an empty attachment.
      try {
        // Plain text has no overlay, a default picture and no attachment.
        if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
          fileTypeIcon.setVisibility(View.GONE);
          newsDetailImage.setImageResource(R.drawable.image_default);
          attachment = "";
        } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {

          fileTypeIcon.setVisibility(View.GONE);
          MethodUtils.setImage(getActivity(), "SaintVani",
              "http://media.example/Webservices/Images/" + tabResult.getFileUrl(), newsDetailImage);
          attachment = "http://media.example/Webservices/Images/" + tabResult.getFileUrl();
        } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {

          // Audio shows a play overlay and a fixed audio picture, since there is nothing to
          // preview.
          fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
          newsDetailImage.setImageResource(R.drawable.audio_icon);
          attachment = "http://media.example/Webservices/Audios/" + tabResult.getFileUrl();
        } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
          fileTypeIcon.setImageResource(android.R.drawable.ic_media_play);
          // For YouTube links, the video id is parsed and its high-quality thumbnail is loaded
          // with Picasso. This branch leaves attachment unchanged, so shared text carries no link.
          if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
            String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
            Picasso.with(getActivity())
                .load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH)))
                .into(newsDetailImage);
          } else {
            // For other videos, a thumbnail is produced from the server video URL, and that URL
            // also becomes the attachment.
            newsDetailImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(getActivity(),
                "http://media.example/Webservices/Videos/" + tabResult.getFileUrl()));
            attachment = "http://media.example/Webservices/Videos/" + tabResult.getFileUrl();
          }
        } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
          fileTypeIcon.setImageResource(android.R.drawable.ic_menu_report_image);
          newsDetailImage.setImageResource(R.drawable.pdf_icon);
          attachment = "http://media.example/Webservices/PDFs/" + tabResult.getFileUrl();
        }
      } catch (Exception e) {
        // Errors are only logged, so a failing preview still lets the listeners below be attached.
        e.printStackTrace();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    // The fragment itself handles all three clicks, and onClick tells them apart by comparing
    // views.
    newsDetailImage.setOnClickListener(this);
    shareButton.setOnClickListener(this);
    postByUserImage.setOnClickListener(this);
  }

  @Override public void onClick(View view) {
    super.onClick(view);

    Intent intent;
    String name;
    String value;

    // Each file-type branch sets an extra key and value, which are added just before the activity
    // starts.
    if (view.equals(newsDetailImage)) {

      if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
        name = "Image";
        value = tabResult.getFileUrl();
        // Images open PreviewActivity with the raw file name under "Image" and a storage tag.
        intent = new Intent(getActivity(), PreviewActivity.class).putExtra("Storage", "SaintVani");
      } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
        name = "audio";
        value = tabResult.getFileUrl();
        intent = new Intent(getActivity(), AudioActivity.class);
      } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
        // YouTube videos play directly and return early, skipping the shared startActivity below.
        if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
          MethodUtils.playYoutubeVideo(getActivity(), tabResult.getFileUrl());
          return;
        } else {
          name = "video_url";
          value = "http://media.example/Webservices/Videos/" + tabResult.getFileUrl();
          intent = new Intent(getActivity(), VideoPlayerActivity.class);
        }
      } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
        // PDFs open a web view with the file name under "pdf" and the title under "title".
        name = "title";
        value = tabResult.getTitle();
        intent = new Intent(getActivity(), WebViewActivity.class).putExtra("pdf",
            tabResult.getFileUrl());
      } else {
        // Text and unknown types open nothing.
        return;
      }
      startActivity(intent.putExtra(name, value));
    } else if (view.equals(shareButton)) {

      // Images are shared to WhatsApp with title, description and file name. Every other type
      // shares the plain-text form of detail, a blank line, then attachment. For example, a text
      // item yields the rendered text followed by "\n\n" and an empty string.
      if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
        MethodUtils.shareToWhatsApp(getActivity(), tabResult.getTitle(), tabResult.getDescription(),
            tabResult.getFileUrl(), "SaintVani");
      } else {
        MethodUtils.mShare(getActivity(), Html.fromHtml(detail).toString() + "\n\n" + attachment);
      }
    } else if (view.equals(postByUserImage)) {
      showUserDialog(getActivity(), tabResult);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
    ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_edit:
        // Without user details the volunteer dialog is shown instead, and returning true consumes
        // the tap.
        if ((new MethodUtils().getUserDetail(getActivity()) == null)) {
          ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(),
              getString(R.string.not_volunteer));
          return true;
        }
        if (tabResult != null) {
          // Sets the static AddNews.SAINT_ID before launching, alongside passing the whole result
          // as an extra.
          AddNews.SAINT_ID = tabResult.getSid();
        }
        startActivity(
            new Intent(getActivity(), AddNews.class).putExtra("SaintVaniResult", tabResult));
        break;
      case R.id.action_speek:
        try {
          if (!isSound) {
            // Any earlier engine is shut down first, so only one holds speech resources.
            if (textToSpeech != null) {
              textToSpeech.shutdown();
            }
            // Uses the application context. Initialisation is asynchronous, so speech can only be
            // queued inside onInit.
            textToSpeech =
                new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {

                  @Override public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {
                      // Requests Hindi. Missing voice data or an unsupported language results in a
                      // toast and no speech.
                      int result = textToSpeech.setLanguage(new Locale("hi"));
                      textToSpeech.setPitch(1.00f);
                      textToSpeech.setSpeechRate(1.00f);
                      if (result == TextToSpeech.LANG_MISSING_DATA
                          || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        ((BaseActivity) getActivity()).showToast(
                            getString(R.string.language_not_support));
                      } else {
                        // Title and description are joined with no separator between them.
                        String alldata = tabResult.getTitle() + tabResult.getDescription();
                        // Speak the text in chunks of 350 characters
                        for (int index = 0; index < alldata.length(); index += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH) {
                          // QUEUE_ADD appends each chunk so they play in order, and Math.min clips
                          // the last one. For example, with a limit of 350 and 800 characters, the
                          // chunks are 0–350, 350–700 and 700–800.
                          textToSpeech.speak(
                              alldata.substring(index, Math.min(alldata.length(), index + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)),
                              TextToSpeech.QUEUE_ADD, null);
                        }
                        // The flag and the mute icon change only once speech has been queued, so a
                        // failed start leaves the item ready to try again.
                        isSound = true;
                        item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                      }
                    } else {
                      ((BaseActivity) getActivity()).showToast(
                          getString(R.string.language_not_support));
                    }
                  }
                });
          } else {
            // Stopping clears the flag and restores the speaker icon, then halts playback before
            // releasing the engine.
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
      default:
        break;
    }
    // Both handled items fall through to the superclass, so its own handling still runs.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Leaving the screen stops and releases speech. Resetting isSound means the next tap starts
   * speech rather than stopping it.
   */
  @Override public void onPause() {
    if (textToSpeech != null) {
      textToSpeech.stop();
      textToSpeech.shutdown();
    }
    isSound = false;
    super.onPause();
  }

  /**
   * Builds a profile dialog with call, email and cancel buttons. Its custom view shows name, city,
   * mobile, email and photo, and tapping the photo opens a full preview.
   */
  private void showUserDialog(final Activity context, final SaintVaniResult result) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()).setPositiveButton(
        getString(R.string.action_call), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Call and email use the activity passed in, captured when the dialog was built.
            MethodUtils.mCall(context, result.getUser_mobile());
          }
        }).setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        MethodUtils.mEmail(context, result.getUserEmail());
      }
    }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
      }
    }).setCancelable(true);
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // The view is inflated without a parent because the dialog supplies its own container.
    View v = inflater.inflate(R.layout.alert_user_profile, null);
    TextView tvUserName = (TextView) v.findViewById(R.id.tv_user_name);
    ImageView ivUserImage = (ImageView) v.findViewById(R.id.iv_user_image);
    TextView tvUserDetail = (TextView) v.findViewById(R.id.tv_user_detail);
    tvUserName.setText(result.getUserName());
    tvUserDetail.setText(Html.fromHtml(
        "<b>City: </b>" + result.getUserCity() + "<br/><b>Contact No.: </b>" + result.getUser_mobile()
            + "<br/><b>Email-Id: </b>" + result.getUserEmail()));
    MethodUtils.setImage(context, "SaintVani",
        "http://media.example/Webservices/Images/" + result.getUserPhoto(), ivUserImage);
    // Plays a short animation on the photo, then opens PreviewActivity with the user's photo name
    // and storage tag.
    ivUserImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
        startActivity(new Intent(getActivity(), PreviewActivity.class)
            .putExtra("Image", result.getUserPhoto())
            .putExtra("Storage", "SaintVani"));
      }
    });
    // The custom view appears above the three buttons set on the builder.
    alertDialog.setView(v);

    alertDialog.show();
  }
}
