/*
 * Shows one push notification as a floating card drawn over other apps. onStartCommand parses the
 * "message" extra into a NotificationResult. showBubble builds the card in code and adds it to the
 * WindowManager. A touch listener on the card tells a drag from a tap, and a tap hands the result
 * to openNotification. windowManager, bubbleView and params are shared by these methods, and
 * removeBubble runs before each new card and on every exit path, so at most one card is on screen.
 */
package com.elridor.app.helper;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.notification.NotificationDetailActivity;
import com.elridor.app.model.NotificationResult;

/**
 * The overlay "bubble" of a push with flag 2: a small draggable card drawn over other apps with
 * the app icon and the notification's title. A tap opens the notification; the cross closes it.
 * Needs the "draw over other apps" permission, which MyFirebaseMessagingService checks first.
 */
public class SimpleService extends Service {

    private static final String TAG = "SimpleService";

    /**
     * Kept between calls so that removeBubble and the drag handler can reach the window that
     * showBubble opened.
     */
    private WindowManager windowManager;
    /**
     * Null means no card is on screen; removeBubble resets it to null.
     */
    private View bubbleView;
    /**
     * Written by the drag handler and passed back to updateViewLayout, so the card's position
     * lives here.
     */
    private WindowManager.LayoutParams params;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs through startService commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves message null, and parsing is skipped.
        String message = intent == null ? null : intent.getStringExtra("message");
        NotificationResult result = null;
        try {
            // A parse failure is caught below and leaves result null, so it is handled like an
            // empty message.
            if (!TextUtils.isEmpty(message)) result = WebUtils.getGeneralNotificationDetail(message);
        } catch (Exception e) {
            Log.e(TAG, "bad bubble message: " + e);
        }
        if (result == null) {
            // The service stops only when no earlier card is showing, so a bad message does not
            // take down a visible bubble.
            if (bubbleView == null) stopSelf();
            // START_NOT_STICKY: if the process is killed, the system does not recreate the service
            // to redeliver the command.
            return START_NOT_STICKY;
        }
        try {
            showBubble(result);
        } catch (Exception e) {
            // e.g. the overlay permission was withdrawn
            Log.e(TAG, "bubble not shown: " + e);
            // bubbleView is set before addView, so a failed add still reaches removeView here;
            // that call's own exception is caught and logged inside removeBubble.
            removeBubble();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Takes the overlay window down with the service, so the card does not outlive it.
        removeBubble();
        super.onDestroy();
    }

    private void showBubble(final NotificationResult result) {
        // A newer bubble replaces the one on screen.
        removeBubble();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // dp(8) converts to pixels; at density 2.0 this is 16 px on every side.
        int pad = dp(8);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        background.setCornerRadius(dp(24));
        layout.setBackground(background);

        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.alert_logo);
        layout.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));

        TextView title = new TextView(this);
        title.setText(result.getTitle());
        title.setTextColor(0xFFFFFFFF);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // With the two-line limit and end ellipsis, a longer title is cut to 200 dp and ends in an
        // ellipsis.
        title.setMaxWidth(dp(200));
        title.setPadding(pad, 0, pad, 0);
        layout.addView(title);

        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextColor(0xFFFFFFFF);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setPadding(pad, 0, 0, 0);
        // Because the cross has its own click listener, it takes its own touches, and a tap on it
        // does not reach the card's touch listener that opens the notification.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBubble();
                stopSelf();
            }
        });
        layout.addView(close);

        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE lets key input and focus go to the app underneath. TRANSLUCENT keeps
        // the rounded corners see-through.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP|START, x and y are offsets from the top-left corner, which is what the drag
        // arithmetic adds to.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = dp(100);

        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        layout.setOnTouchListener(new View.OnTouchListener() {
            private int startX, startY;
            private float downX, downY;
            private boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The window position and the raw screen point at the finger-down are the
                        // base that each move is measured from.
                        startX = params.x;
                        startY = params.y;
                        downX = event.getRawX();
                        downY = event.getRawY();
                        dragged = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Once the finger passes the slop, dragged stays true until the next DOWN.
                        // With a 24 px slop, a 10 px wobble still counts as a tap, while 30 px
                        // moves the card the full 30 px.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) dragged = true;
                        // The null check skips updateViewLayout after the card has been removed.
                        if (dragged && bubbleView != null) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(bubbleView, params);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragged) openNotification(result);
                        return true;
                }
                // Other actions are not consumed.
                return false;
            }
        });

        // Assigned before addView, so removeBubble can still find the view if the add throws.
        bubbleView = layout;
        windowManager.addView(bubbleView, params);
    }

    /**
     * The same screen and extras a general notification opens.
     */
    private void openNotification(NotificationResult result) {
        Intent intent = new Intent(this, NotificationDetailActivity.class);
        intent.putExtra("NotificationResult", result);
        // NEW_TASK is needed because the activity is started from a Service, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        removeBubble();
        stopSelf();
    }

    private void removeBubble() {
        // removeView can throw if the view is not attached; the exception is logged rather than
        // thrown.
        if (bubbleView != null && windowManager != null) {
            try {
                windowManager.removeView(bubbleView);
            } catch (Exception e) {
                Log.e(TAG, "removeBubble: " + e);
            }
        }
        // Cleared in every case, so a later showBubble never tries to remove the same view twice.
        bubbleView = null;
    }

    private int dp(int value) {
        // Rounds to whole pixels; for example, dp(40) at density 2.625 gives 105.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
