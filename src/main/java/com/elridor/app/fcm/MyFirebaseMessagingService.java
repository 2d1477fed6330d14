/*
 * Receives Firebase Cloud Messaging pushes and turns them into notifications. onMessageReceived
 * passes the data payload's message field to generateNotification, which parses it as JSON and
 * routes on its flag to a chat notification, a general notification or a floating bubble service,
 * then raises the launcher badge count kept in preferences. If that path throws, the Firebase
 * notification part, when present, is shown by sendNotification instead, which opens
 * SplashActivity and can attach a downloaded big picture. Chat messages are also written to the
 * local database and handed to ChatActivity.
 */
package com.elridor.app.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elridor.app.R;
import com.elridor.app.activities.SplashActivity;
import com.elridor.app.activities.chat.ChatActivity;
import com.elridor.app.activities.database.MyDatabase;
import com.elridor.app.activities.notification.NotificationActivity;
import com.elridor.app.activities.notification.NotificationDetailActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppUtils;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SimpleService;
import com.elridor.app.helper.WebUtils;
import com.elridor.app.model.ChatResult;
import com.elridor.app.model.NotificationResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data key under which a push may carry a picture address; it is read for the big picture and
     * forwarded to SplashActivity under the same key.
     */
    public static final String FCM_PARAM = "image";
    private static final String CHANNEL_NEWS = "NEWS";

    /**
     * Counts notifications built by sendNotification in this service instance; it is not saved, so
     * a new instance starts again at zero.
     */
    private int numMessages = 0;

    /**
     * Any Exception here, such as unparsable JSON or a missing flag, goes on to the caller and the
     * badge count stays unchanged. Unknown flag values show nothing but still raise the count.
     */
    private static void generateNotification(Context context, String message) throws Exception {
        try {

            JSONObject json = new JSONObject(message);
            // getInt throws when flag is missing or not a number, which sends onMessageReceived to
            // its fallback.
            int flag = json.getInt("flag");

            if (flag == AppConstants.NOTIFICATION_CHAT) {
                showChatNotification(context, message);
            } else if (flag == AppConstants.NOTIFICATION_GENERAL) {
                showGeneralNotification(context, message);
            } else if (flag == AppConstants.NOTIFICATION_VIP) {
                showBubble(context, message);
            }

            int increment = 1;

            // The stored count plus one is both saved and shown, so a stored 4 becomes a badge of
            // 5.
            increment = AppUtils.getPrefrenceInt("NOTIFCOUNT", context) + increment;
            AppUtils.savePrefrencesInt("NOTIFCOUNT", increment, context);

            ShortcutBadger.applyCount(context, increment);
        } catch (Exception e) {
            throw e;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> params) {
        Log.v("Result", notification.getTitle() + "\n" + notification.getBody());

        Bundle bundle = new Bundle();
        bundle.putString(FCM_PARAM, params.get(FCM_PARAM));

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every fallback notification share one
        // PendingIntent whose extras are replaced by the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // setNumber uses the pre-incremented counter, so the first fallback notification of an
        // instance shows 1.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(getString(R.string.app_name))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setSmallIcon(R.mipmap.app_logo);


        try {
            String picture_url = params.get(FCM_PARAM);
            // A missing or empty picture value leaves the plain text style.
            if (picture_url != null && !"".equals(picture_url)) {
                // A malformed address throws MalformedURLException, an IOException, so it is
                // logged like a failed download and the notification still goes out without the
                // picture.
                URL url = new URL(picture_url);
                Bitmap bigPicture;
                try (InputStream in = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                mBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setBigContentTitle(notification.getTitle())
                                .setSummaryText(notification.getBody()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from API 26; the platform accepts re-creating the same channel id on
        // each message.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.notification_channel_id), CHANNEL_NEWS, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(getString(R.string.app_name));
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            assert notificationManager != null;
            notificationManager.createNotificationChannel(mChannel);
        }

        assert notificationManager != null;
        // Fixed id 0 means each fallback notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, mBuilder.build());
    }

    /**
     * From API 23 the overlay permission is checked first; without it the user is sent to the
     * system settings screen and this message gets no bubble, otherwise SimpleService receives the
     * raw JSON message.
     */
    private static void showBubble(Context context, String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // NEW_TASK is needed because the context is a service, not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                context.startService(new Intent(context.getApplicationContext(), SimpleService.class).putExtra("message", message));
            }
        } else {
            context.startService(new Intent(context.getApplicationContext(), SimpleService.class).putExtra("message", message));
        }
    }

    private static void showChatNotification(Context context, String message) {
        // Parses the same raw JSON into a ChatResult whose name, text, photo and sender id drive
        // the notification.
        ChatResult result = WebUtils.getChatNotificationDetail(message);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(result.getName());
        inboxStyle.addLine(result.getChat_msg());
        inboxStyle.setSummaryText(context.getResources().getString(R.string.app_name));

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(result.getName());
        bigPictureStyle.setSummaryText(result.getChat_msg());

        Bitmap icon = null;
        // The sender photo is fetched by file name from the image server; on IOException icon
        // stays null and the notification has no large icon.
        try {
            URL url = new URL("http://content.example/Webservices/Images/" + result.getPhoto());
            try (InputStream in = (InputStream) url.getContent()) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        bigPictureStyle.bigPicture(icon);

        builder.setTicker(context.getResources().getString(R.string.app_name));
        builder.setContentTitle(result.getName());
        builder.setContentText(result.getChat_msg());
        builder.setLargeIcon(icon);
        builder.setSmallIcon(R.drawable.alert_logo);
        builder.setStyle(inboxStyle);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        // Storing happens on the calling thread, while the list update below is posted to the main
        // looper so ChatActivity runs it on the UI thread.
        new MyDatabase().insertChat(context, result);
        // an open chat with this sender shows the message at once
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ChatActivity.setNewChatToList(context, message);
            }
        });

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("Flag", 1);
        intent.putExtra("ChatResult", result);

        // The sender id as request code gives each sender its own PendingIntent. Tapping a
        // notification opens ChatActivity with that sender's latest message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) result.getSender_id(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26 and later the builder is tied to the NEWS channel with high importance, the
        // same channel general notifications use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_NEWS);
            NotificationChannel channel = new NotificationChannel(CHANNEL_NEWS, CHANNEL_NEWS, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        // The sender id as notification id keeps one notification per sender, each new message
        // replacing the last; the long id is cast to int.
        manager.notify((int) result.getSender_id(), builder.build());
    }

    /**
     * Builds a notification for a general announcement parsed from the JSON; its expanded style
     * depends on the notification type.
     */
    private static void showGeneralNotification(Context context, String message) {
        NotificationResult result = WebUtils.getGeneralNotificationDetail(message);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(result.getTitle());
        inboxStyle.addLine(result.getDescription());
        inboxStyle.setSummaryText(context.getResources().getString(R.string.app_name));

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(result.getTitle());
        bigPictureStyle.setSummaryText(result.getDescription());

        Bitmap icon = null;
        try {
            URL url = new URL("http://content.example/Webservices/Images/" + result.getPhoto());
            try (InputStream in = (InputStream) url.getContent()) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        bigPictureStyle.bigPicture(icon);

        builder.setTicker(context.getResources().getString(R.string.app_name));
        builder.setContentTitle(result.getTitle());
        builder.setContentText(result.getDescription());
        builder.setLargeIcon(icon);
        builder.setSmallIcon(R.drawable.alert_logo);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);

        // Text type gets the inbox style; image type gets the picture style unless the photo is a
        // YouTube link, which falls back to the inbox style; any other type keeps the default
        // style.
        if (result.getNotification_type() == AppConstants.FILE_TYPE_TEXT) {
            builder.setStyle(inboxStyle);
        } else if (result.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {
            if (!MethodUtils.isYoutubeLink(result.getPhoto())) {
                builder.setStyle(bigPictureStyle);
            } else {
                builder.setStyle(inboxStyle);
            }
        }

        // Back navigation from the opened detail screen follows the parent stack declared for
        // NotificationActivity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(NotificationActivity.class);

        Intent intent = new Intent(context, NotificationDetailActivity.class);
        stackBuilder.addNextIntentWithParentStack(intent);

        // A time-based action makes each message's intent distinct, so with request code 0 and
        // FLAG_UPDATE_CURRENT one message's PendingIntent does not overwrite another's extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("NotificationResult", result);
        intent.putExtra("NotificationType", 1);


        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_NEWS);
            NotificationChannel channel = new NotificationChannel(CHANNEL_NEWS, CHANNEL_NEWS, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        // custom sound from the app's raw resources
        notification.sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/2131689472");
        // Replacing defaults after build drops DEFAULT_SOUND from DEFAULT_ALL, so the raw-resource
        // sound plays instead of the system default while vibration and lights stay on.
        notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;

        // The payload's notification id lets separate announcements stack, while a repeated id
        // replaces the earlier one.
        manager.notify((int) result.getNotification_id(), notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> params = remoteMessage.getData();
        Log.d("DATA", "" + params);

        try {
            // Any exception from parsing, routing or showing moves control to the catch below.
            generateNotification(this, params.get("message"));
        } catch (Exception e) {
            e.printStackTrace();
            // Only pushes that carry a notification part get the fallback; a data-only message
            // whose handling failed shows nothing.
            if (notification != null) sendNotification(notification, params);
        }
    }
}
