/*
 * Plays audio entries from a list given to the public onStreamAudio. It streams from a remote
 * address when online and reads a saved copy from external storage when offline. onStreamAudio
 * releases any earlier player, fills the card with the entry's title, singer and thumbnail, and
 * prepares a new MediaPlayer asynchronously. Once prepared, playback starts and a one-second timer
 * updates the elapsed time. Completion or an error moves on through playNextBhajan, which wraps to
 * the start, and the shared missing counter stops this advance after a whole round of failures.
 */
package com.elridor.app.activities.bhajan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.elridor.app.R;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BhajanResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BhajanActivity extends BaseActivity {
	/**
	 * Drives the elapsed-time display; showTiming replaces it for each prepared track, and it is
	 * cancelled on a track change, at a track's end, or when leaving is confirmed.
	 */
	private Timer timer;
	/**
	 * Null until the first entry is streamed; onClick, onOptionsItemSelected and goBack all branch
	 * on whether it exists.
	 */
	private MediaPlayer mediaPlayer;
	@Bind(R.id.viewpager)
	ViewPager viewPager;

	@Bind(R.id.card_view)
	CardView cardView;
	@Bind(R.id.tv_bhajan_title)
	TextView tvTitle;
	@Bind(R.id.tv_bhajan_detail)
	TextView tvDetail;
	@Bind(R.id.iv_bhajan_image)
	ImageView ivImage;
	@Bind(R.id.pb_bhajan_progress)
	ProgressBar pbProgress;
	@Bind(R.id.tv_bhajan_total_time)
	TextView tvTotalTime;
	@Bind(R.id.tv_bhajan_remaining_time)
	TextView tvRemainingTime;
	@Bind(R.id.iv_bhajan_play_pause)
	ImageView bPlayPause;

	/**
	 * Playback position in milliseconds, saved at pause and sought back to on resume.
	 */
	private int length;
	/**
	 * Position of the current entry in the list last passed to onStreamAudio; playNextBhajan steps
	 * from this value.
	 */
	private int selection;
	/**
	 * Entries skipped in a row, offline because no saved file was found or because playback failed.
	 */
	private int missing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bhajan_pager);
		// Binding must come after setContentView so the views exist, and before init, which uses
		// them.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		viewPager.setAdapter(new SampleFragmentPagerAdapter(
				getSupportFragmentManager()));
		PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		MethodUtils.setTabsProperties(this, tabsStrip);
		tabsStrip.setViewPager(viewPager);
		bPlayPause.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Pause stores the position and shows the play icon; resume seeks back to it and shows the
		// pause icon. Taps do nothing while no player exists.
		if (v.equals(bPlayPause)) {
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					length = mediaPlayer.getCurrentPosition();
					bPlayPause.setImageResource(android.R.drawable.ic_media_play);
				} else {
					mediaPlayer.seekTo(length);
					mediaPlayer.start();
					bPlayPause.setImageResource(android.R.drawable.ic_media_pause);
				}
			}
		}
	}

	// Plays audio from the server url, or from local storage when offline, with progress bar shown

	public void onStreamAudio(final ArrayList<BhajanResult> bhajpujaList, final int index) {
		// The previous track is stopped and released before the field is replaced by a new player
		// below.
		if (mediaPlayer != null) {
			if (timer != null) {
				// Cancelling the old timer first stops its task from touching the display while
				// the player is torn down.
				timer.cancel();
			}
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (!AppValidation.isInternetAvaillable(BhajanActivity.this)) {
			// When offline, the card is hidden and a toast shown, but the method still goes on to
			// the local-file branch below.
			cardView.setVisibility(View.GONE);
			pbProgress.setVisibility(View.INVISIBLE);
			showToast(getString(R.string.v_internet_connection));
		}
		selection = index;
		final BhajanResult selectedRecord = bhajpujaList.get(selection);
		String url;
		if (AppValidation.isInternetAvaillable(BhajanActivity.this)) {
			url = "http://media.example/ASB/ExampleApp/Webservices/Audios/"
					+ selectedRecord.getAudio();
		} else {
			url = Environment.getExternalStorageDirectory().getAbsoluteFile()
					+ File.separator + "Elridor" + File.separator
					+ "J-Audios" + File.separator + MethodUtils
					.getFileName(selectedRecord.getAudio());
			try {
				File audioIntexnal = new File(url);
				// A missing local file skips to the next entry instead of playing, until a whole
				// round of the list found none.
				if (!audioIntexnal.exists()) {
					// With three entries all absent, missing goes 1, 2, 3; at 3 it is no longer
					// below the size, so it resets to 0 and nothing plays.
					if (++missing < bhajpujaList.size()) playNextBhajan(bhajpujaList, index);
					else missing = 0;
					return;
				}
				missing = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		pbProgress.setVisibility(View.VISIBLE);
		cardView.setVisibility(View.VISIBLE);
		bPlayPause.setImageResource(android.R.drawable.ic_media_play);
		// The button stays detached until onPrepared reattaches it, so taps while buffering cannot
		// start or pause an unprepared player.
		bPlayPause.setOnClickListener(null);
		tvTotalTime.setText("00:00");
		tvRemainingTime.setText("00:00");
		tvTitle.setText(selectedRecord.getTitle());
		tvDetail.setText(selectedRecord.getSinger());
		try {
			ivImage
					.setImageBitmap(MethodUtils
							.getTThumbnailFromUrl(
									BhajanActivity.this,
									"http://media.example/ASB/ExampleApp/Webservices/Audios/"
											+ selectedRecord.getAudio()));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				cardView.setVisibility(View.GONE);
				pbProgress.setVisibility(View.INVISIBLE);
				showToast(getString(R.string.unable_to_play_audio));
				// Returning false makes MediaPlayer also call the completion listener, which moves
				// on to the next entry, until a whole round of the list failed.
				if (++missing < bhajpujaList.size()) return false;
				missing = 0;
				return true;
			}
		});
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				bPlayPause.setOnClickListener(BhajanActivity.this);
				bPlayPause.setImageResource(android.R.drawable.ic_media_pause);
				pbProgress.setVisibility(View.INVISIBLE);
				// A successful preparation clears the failure count, so later skips begin a new
				// round.
				missing = 0;
				mediaPlayer.start();
				int duration = mediaPlayer.getDuration();
				tvTotalTime.setText(""
						+ milliSecondsToTimer(duration));
				// showTiming calls start again on the running player, then begins the per-second
				// updates.
				showTiming(mediaPlayer);
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// playNextBhajan steps from the selection field, wrapping after the last entry.
				playNextBhajan(bhajpujaList, index);
			}
		});
		try {
			// prepareAsync returns at once and onPrepared or onError follows later. A failure here
			// hides the card and shows a toast without moving to another entry.
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
			e.printStackTrace();
			cardView.setVisibility(View.GONE);
			pbProgress.setVisibility(View.INVISIBLE);
			showToast(getString(R.string.unable_to_play_audio));
		}
	}

	private void playNextBhajan(ArrayList<BhajanResult> bhajpujaList, int index) {
		try {
			// With three entries, selection 2 wraps to 0; any lower value steps up by one.
			if (selection < bhajpujaList.size() - 1) {
				selection++;
			} else {
				selection = 0;
			}
			// An empty list only shows a toast.
			if (!bhajpujaList.isEmpty()) {
				onStreamAudio(bhajpujaList, selection);
			} else {
				showToast(getString(R.string.no_bhajan));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.title_bhajan));
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// With a player present, the user must confirm stopping first; otherwise the screen
			// closes with a slide animation.
			if (mediaPlayer != null) {
				showExistDialog();
			} else {
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_righ);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void showExistDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(BhajanActivity.this);
		// Yes cancels the timer, stops and resets the player, and finishes; No only closes the
		// dialog, and setCancelable(false) blocks dismissing it any other way.
		builder.setTitle(getResources().getString(R.string.app_name))
				.setMessage(getString(R.string.stop_audio))
				.setCancelable(false)
				.setIcon(R.drawable.alert_logo)
				.setPositiveButton(getString(R.string.action_yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
							                    int whichButton) {
								if (timer != null) {
									timer.cancel();
								}
								mediaPlayer.stop();
								mediaPlayer.reset();
								finish();
							}
						})
				.setNegativeButton(getString(R.string.no), null)
				.create();
		builder.show();
	}

	private void showTiming(final MediaPlayer player) {
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		if (player != null) {
			player.start();
			// Ticks start at once and repeat every 1000 ms on the timer's own thread, so UI work
			// is handed to the main thread.
			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The identity check drops ticks from a timer that belongs to an
							// earlier player, and isPlaying skips updates while paused.
							if (player == mediaPlayer && player.isPlaying()) {
								tvRemainingTime.post(new Runnable() {
									@Override
									public void run() {
										// Checked again because the player may be replaced between
										// posting this and running it.
										if (player != mediaPlayer) return;
										int duration = mediaPlayer
												.getDuration();
										int cDuration = mediaPlayer
												.getCurrentPosition();
										tvRemainingTime
												.setText(""
														+ milliSecondsToTimer(cDuration));
										// Once the position reaches the duration, the timer stops
										// itself.
										if (duration <= cDuration) {
											timer.cancel();
											timer.purge();
										}
									}
								});
							}
						}
					});
				}
			}, 0, 1000);

		}
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds. Hours appear only when nonzero, and
	 * seconds are padded to two digits but minutes are not. For example, 3,725,000 ms gives 1, 2
	 * and 5, so "1:2:05"; 65,000 ms gives "1:05".
	 */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";
		String minutesString = "";
		int hours = (int) (milliseconds / (1000 * 60 * 60));
		int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
		if (hours > 0) {
			finalTimerString = hours + ":";
		}
		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = "" + seconds;
		}
		minutesString = "" + minutes;
		finalTimerString = finalTimerString + minutesString + ":" + secondsString;
		return finalTimerString;
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack() {
		// While audio plays, Back sends the task to the background and leaves the player running.
		// A paused or not yet started player brings up the confirmation dialog, and with no player
		// the activity finishes.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				moveTaskToBack(true);
			} else {
				showExistDialog();
			}
		} else {
			finish();
		}
	}


	/**
	 * Two tabs backed by parallel arrays: TABS gives the titles and the count, and FRAGMENTS gives
	 * the page at the same position, so both must keep the same length and order. Both fragments
	 * are created once, together with the adapter.
	 */
	public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
		private final String[] TABS = {getString(R.string.title_bhajan), getString(R.string.title_stuti)};
		private final Fragment[] FRAGMENTS = {BhajanFragment.getInstance(AppConstants.BHAJAN_TYPE_OTHER), BhajanFragment.getInstance(AppConstants.BHAJAN_TYPE_STUTI)};

		public SampleFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return TABS.length;
		}

		@Override
		public Fragment getItem(int position) {
			return FRAGMENTS[position];
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TABS[position];
		}

	}
}
