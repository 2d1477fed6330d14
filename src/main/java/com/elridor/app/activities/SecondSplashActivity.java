/*
 * Shows a slowly auto-scrolling grid of splash items under a title and a thought, then opens
 * MainActivity after ten seconds or when the skip view or the card is tapped. init fills the views
 * from the intent extras and builds the countdown, onResume starts the countdown and a fixed-rate
 * scroll timer, and onPause stops both. The shouldStop flag is shared between the lifecycle
 * methods and the scroll steps posted to the UI thread.
 */
package com.elridor.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.model.SplashResult;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SecondSplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read on the UI thread by each scroll step; set true in onPause and false in onResume.
     */
    private boolean shouldStop = false;

    private CountDownTimer countDownTimer;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.view)
    View skipView;
    @Bind(R.id.card_view)
    CardView cardView;
    @Bind(R.id.tv_thought)
    TextView tvThought;
    @Bind(R.id.tv_thought_title)
    TextView tvThoughtTitle;
    private Timer timer;

    private void init() {
        recyclerView.setHasFixedSize(true);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {


            @SuppressWarnings("unchecked")
            ArrayList<SplashResult> list = (ArrayList<SplashResult>) bundle.getSerializable("SplashResult");

            String thought = bundle.getString("Thought");
            String thoughtTitle = bundle.getString("ThoughtTitle");

            tvThought.setText(thought);

            tvThoughtTitle.setText(thoughtTitle);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            CommonAdapter adapter = new CommonAdapter<>(this, R.layout.inflater_splash, list);
            recyclerView.setAdapter(adapter);
        }

        skipView.setOnClickListener(this);
        cardView.setOnClickListener(this);
        // Ten seconds in half-second ticks; only onFinish acts. It is built here but started in
        // onResume.
        countDownTimer = new SplashTimer(10000, 500);

    }

    private void setScroll() {

        // A new Timer on each call, because a cancelled Timer can't schedule tasks again and
        // onPause cancels the old one.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // The Timer thread must not touch views, so each tick moves to the UI thread
                // before scrolling.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    recyclerView.scrollBy(0, 1);


                                    // Checked after the 1-pixel scroll, so a late tick still moves
                                    // the list once before the timer is cancelled and purged.
                                    if (shouldStop) {
                                        if (timer != null) {
                                            timer.cancel();
                                            timer.purge();
                                        }


                                        recyclerView.stopScroll();
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        };

        // First tick at once, then every 50 ms; at 1 pixel per tick that is about 20 pixels a
        // second.
        timer.scheduleAtFixedRate(timerTask, 0, 50);
    }

    /**
     * Left empty, so Back does not close this screen; only the countdown or a tap leaves it.
     */
    @Override
    public void onBackPressed() {
    }

    private class SplashTimer extends CountDownTimer {


        public SplashTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            switchScrren();
        }
    }


    /**
     * finish removes this screen from the back stack; the onPause that follows cancels the
     * countdown and the scroll timer.
     */
    private void switchScrren() {

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // The scroll timer is cancelled here, and this flag stops any tick already queued.
            shouldStop = true;
            if (timer != null) {
                timer.cancel();
            }
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            shouldStop = false;
            // start runs the countdown from the full ten seconds, so returning to the screen
            // resets the wait.
            countDownTimer.start();
            setScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The skip view and the card both use this listener, so either tap leaves at once.
     */
    @Override
    public void onClick(View v) {
        switchScrren();
    }
}
