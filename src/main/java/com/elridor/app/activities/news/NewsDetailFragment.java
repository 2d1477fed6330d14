/*
 * Shows one news item that is passed in as a serialized argument. onViewCreated reads it, renders
 * the title, city, date, time and description as styled HTML, loads the poster's photo, and picks
 * a preview image and attachment address by file type. Clicks on the preview, the share button and
 * the poster photo all go through onClick, which opens a viewer, shares, or shows a contact
 * dialog. The options menu offers editing and a read-aloud toggle, with isSound and textToSpeech
 * keeping the speech state across menu taps, and onPause stops speech.
 */
package com.elridor.app.activities.news;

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
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.NewsResult;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.Locale;

public class NewsDetailFragment extends BaseFragment
{
	@Bind(R.id.iv_news_detail_image)
	ImageView ivNewsDetailImage;
	@Bind(R.id.tv_news_detail_text)
	TextView tvNewsDetail;
	@Bind(R.id.fab_news_share)
	FloatingActionButton fabNewsShare;
	@Bind(R.id.iv_news_detail_file_type)
	ImageView ivFileType;
	@Bind(R.id.post_by_user)
	ImageView ivPostByUser;

	/**
	 * The speech engine is created each time reading starts and is shut down on stop or pause.
	 */
	private TextToSpeech textToSpeech;
	/**
	 * Filled in onViewCreated from the argument stored by getInstance.
	 */
	private NewsResult tabResult;
	/**
	 * detail is the HTML shown in the text view and reused as share text. attachment is the full
	 * address of the file for sharing and stays empty for text posts.
	 */
	private String detail = "", attachment = "";
	private boolean isSound = false;

	/**
	 * Stores the result under the key that onViewCreated reads back.
	 */
	public static NewsDetailFragment getInstance(NewsResult result)
	{
		NewsDetailFragment myFragment = new NewsDetailFragment();
		Bundle args = new Bundle();
		args.putSerializable("NewsTabResult", result);
		myFragment.setArguments(args);
		return myFragment;
	}

	/**
	 * Builds a contact card for the poster. The call and email buttons pass the result's mobile
	 * number and email to MethodUtils, cancel only closes the dialog, and tapping the photo opens
	 * it in PreviewActivity.
	 */
	private void showUserDialog(final Activity activity, final NewsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								MethodUtils.mCall(activity, result.getUser_mobile());
							}
						})
				.setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								MethodUtils.mEmail(activity, result.getUserEmail());
							}
						})
				.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
							}
						})
				.setCancelable(true);

		// Inflated with a null parent because the dialog hosts it; setView below makes it the
		// dialog body.
		View view = getActivity().getLayoutInflater().inflate(R.layout.alert_user_profile, null);
		TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
		ImageView ivUserImage = (ImageView) view.findViewById(R.id.iv_user_image);
		TextView tvUserDetail = (TextView) view.findViewById(R.id.tv_user_detail);

		tvUserName.setText(result.getUserName());
		// Html.fromHtml turns the bold tags into styled labels ahead of each value.
		tvUserDetail.setText(Html.fromHtml("<b>City: </b>" + result.getUserCity() + "<br/><b>Contact No.: </b>"
				+ result.getUser_mobile() + "<br/><b>Email-Id: </b>" + result.getUserEmail()));

		String url = "http://content.example/Webservices/Images/" + result.getUserPhoto();
		MethodUtils.setImage(activity, "News", url, ivUserImage);

		ivUserImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The animation starts on the tapped image just before the preview activity opens.
				Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim);
				v.startAnimation(animation);
				startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", result.getUserPhoto()).putExtra("Storage", "News"));
			}
		});

		builder.setView(view);
		builder.show();
	}

	/**
	 * Shared click handler for the three views registered at the end of onViewCreated; any other
	 * view reaches only the base class.
	 */
	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view.equals(ivNewsDetailImage))
		{
			// Each file-type branch builds an intent and picks one extra key and value, which are
			// added when the activity starts below. For example, an audio post opens AudioActivity
			// with audio set to the file name.
			Intent intent = null;
			String key = "", value = "";

			if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE)
			{
				intent = new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getFileUrl());
				key = "Storage";
				value = "News";
			}
			else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO)
			{
				intent = new Intent(getActivity(), AudioActivity.class);
				key = "audio";
				value = tabResult.getFileUrl();
			}
			else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO)
			{
				// YouTube links are played through MethodUtils and return early, since no intent
				// is built for them.
				if (MethodUtils.isYoutubeLink(tabResult.getFileUrl()))
				{
					MethodUtils.playYoutubeVideo(getActivity(), tabResult.getFileUrl());
					return;
				}

				intent = new Intent(getActivity(), VideoPlayerActivity.class);
				key = "video_url";
				// Only non-YouTube videos get a base path prefixed here; image, audio and PDF
				// names are passed on bare.
				value = "http://content.example/Webservices/Videos/" + tabResult.getFileUrl();
			}
			else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF)
			{
				intent = new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", tabResult.getFileUrl());
				key = "title";
				value = tabResult.getTitle();
			}
			else
			{
				// Other types, including plain text posts, have nothing to open.
				return;
			}

			startActivity(intent.putExtra(key, value));
		}
		else if (view.equals(fabNewsShare))
		{
			// Images are shared through shareToWhatsApp with the file name. Other types share the
			// plain text of detail, then a blank line, then attachment, which is empty for text
			// posts.
			if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE)
			{
				MethodUtils.shareToWhatsApp(getActivity(), tabResult.getTitle(),tabResult.getDescription(), tabResult.getFileUrl(), "News");
			}
			else
			{
				MethodUtils.mShare(getActivity(), Html.fromHtml(detail).toString() + "\n\n" + attachment);
			}
		}
		else if (view.equals(ivPostByUser))
		{
			showUserDialog(getActivity(), tabResult);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this call, onCreateOptionsMenu is never called, so the speak and edit items
		// would not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
		((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_news_detail, container, false);
		// Runs the generated ViewBinder, so the @Bind fields are set before onViewCreated uses
		// them.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		int id = item.getItemId();

		if (id == R.id.action_edit)
		{
			// Users without stored details get the volunteer prompt and the tap is consumed.
			// Otherwise the editor opens with the current result under the same extra key.
			if(new MethodUtils().getUserDetail(getActivity()) == null)
			{
				((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
				return true;
			}

			AddNews.SAINT_ID = 0;
			startActivity(new Intent(getActivity(), AddNews.class).putExtra("NewsTabResult", tabResult));
		}
		else if (id == R.id.action_speek)
		{
			try
			{
				// The first tap starts speech and the next one stops it. isSound becomes true only
				// inside onInit after a successful setup, so after a failed init the next tap
				// starts over.
				if (isSound == false)
				{
					if (textToSpeech != null)
					{
						// An engine left from an earlier start or a failed init is released before
						// a new one is made.
						textToSpeech.shutdown();
					}
					// Initialization is asynchronous, so the text is queued in onInit rather than
					// here.
					textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener()
					{
						@Override
						public void onInit(int status)
						{
							if (status == TextToSpeech.SUCCESS)
							{
								int result = textToSpeech.setLanguage(new Locale("hi"));
								textToSpeech.setPitch(1F);
								textToSpeech.setSpeechRate(1F);

								// Hindi is required. Missing data or no support shows a toast, and
								// nothing is spoken.
								if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
								{
									((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
								} else
								{
									// Title and description are joined with no separator.
									String text = tabResult.getTitle() + tabResult.getDescription();

									// Speak in chunks of 350 characters
									for (int i = 0; i < text.length(); i += AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)
									{
										// Math.min caps the last chunk. If the chunk length is
										// 350, an 800-character text is queued as 0–350, 350–700
										// and 700–800, and QUEUE_ADD keeps the chunks in order.
										textToSpeech.speak(text.substring(i, Math.min(text.length(), i + AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH)),
												TextToSpeech.QUEUE_ADD, null);
									}

									isSound = true;
									item.setIcon(R.mipmap.ic_volume_off_white_24dp);
								}
							}
							else
							{
								((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
							}
						}
					});
				}
				else
				{
					// Stopping resets the flag and icon first, then halts and releases the engine.
					isSound = false;
					item.setIcon(R.mipmap.ic_volume_up_white_24dp);
					if (textToSpeech != null)
					{
						textToSpeech.stop();
						textToSpeech.shutdown();
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		// Leaving the screen stops and releases the engine and resets the flag, so the next speak
		// tap creates a fresh engine.
		isSound = false;
		if (textToSpeech != null)
		{
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
		super.onPause();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Without arguments nothing is filled in, and only the click listeners are set.
		if (getArguments() != null)
		{
			tabResult = (NewsResult) getArguments().getSerializable("NewsTabResult");
			// The description's newlines become br tags because Html.fromHtml treats plain line
			// breaks as spaces.
			detail = "<strong><font size=\"5\" color=\"#cff0000\">" + tabResult.getTitle() + "</font></strong><br/><i><font size=\"2\" color=\"#808080\">"
					+ tabResult.getCity() + " | " + MethodUtils.changeDateFormat(tabResult.getNewsDate()) + " | "
					+ MethodUtils.changeTimeFormat(tabResult.getNewsTime()) + "</font></i><br/><br/><font size=\"3\" color=\"#000080\">"
					+ tabResult.getDescription().replace("\n", "<br/>") + "</font>";
			tvNewsDetail.setText(Html.fromHtml(detail));

			// The photo is loaded only when the name is non-empty and is not the literal NULL.
			if (!TextUtils.isEmpty(tabResult.getUserPhoto()) && !tabResult.getUserPhoto().equalsIgnoreCase("NULL") && tabResult.getUserPhoto() != null)
			{
				String url = "http://content.example/Webservices/Images/" + tabResult.getUserPhoto();
				MethodUtils.setImage(getActivity(), "News", url, ivPostByUser);
			}

			// Per file type this sets the small type badge, the preview image and attachment. Text
			// and image posts hide the badge.
			try
			{
				if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT)
				{
					ivFileType.setVisibility(View.GONE);
					ivNewsDetailImage.setImageResource(R.drawable.image_default);
					attachment = "";
				}
				else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE)
				{
					ivFileType.setVisibility(View.GONE);
					MethodUtils.setImage(getActivity(), "News", "http://content.example/Webservices/Images/" + tabResult.getFileUrl(), ivNewsDetailImage);
					attachment = "http://content.example/Webservices/Images/" + tabResult.getFileUrl();
				}
				else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO)
				{
					ivFileType.setImageResource(android.R.drawable.ic_media_play);
					ivNewsDetailImage.setImageResource(R.drawable.audio_icon);
					attachment = "http://content.example/Webservices/Audios/" + tabResult.getFileUrl();
				}
				else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO)
				{
					ivFileType.setImageResource(android.R.drawable.ic_media_play);
					if (MethodUtils.isYoutubeLink(tabResult.getFileUrl()))
					{
						// YouTube videos show the high-quality thumbnail for the parsed video id,
						// loaded by Picasso.
						String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
						Picasso.with(getActivity()).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(ivNewsDetailImage);
					}
					else
					{
						ivNewsDetailImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(getActivity(), "http://content.example/Webservices/Videos/" + tabResult.getFileUrl()));
						attachment = "http://content.example/Webservices/Videos/" + tabResult.getFileUrl();
					}
				}
				else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF)
				{
					ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
					ivNewsDetailImage.setImageResource(R.drawable.pdf_icon);
					attachment = "http://content.example/Webservices/PDFs/" + tabResult.getFileUrl();
				}
			}
			catch (Exception e)
			{
				// Errors in any branch are printed and setup goes on, so the listeners below are
				// still set.
				e.printStackTrace();
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
		}

		// The fragment itself is the listener for all three views, and onClick dispatches on which
		// one was tapped.
		ivNewsDetailImage.setOnClickListener(this);
		fabNewsShare.setOnClickListener(this);
		ivPostByUser.setOnClickListener(this);
	}
}
