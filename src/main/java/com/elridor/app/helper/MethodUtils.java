/*
 * Collects the app's shared helpers for formatting dates and text, reading and writing small
 * records in SharedPreferences, and launching system intents for calls, mail, maps, sharing, media
 * pickers and video playback. Most helpers are static. User details, downloads, media pickers and
 * a few parsers are instance methods, so callers, and getMsgBy itself, create a throwaway instance
 * for them. Cached images are looked up through ImageStorage by the text after the last slash of a
 * URL, and setImage and shareToWhatsApp both branch on that lookup. Several methods cast the given
 * Activity to BaseActivity for toasts, alerts and progress, so callers must pass one.
 */
package com.elridor.app.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.astuetz.PagerSlidingTabStrip;
import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Priority;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.Gson;
import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.storeimage.GetImages;
import com.elridor.app.helper.storeimage.ImageStorage;
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.BreakingNewsResultDao;
import com.elridor.app.model.EventDate;
import com.elridor.app.model.SaintLocationResult;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.UserResult;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Keeps no per-instance state. The only mutable state is the shared static downloadManager;
 * everything else is stored in SharedPreferences files named by the constants below.
 */
public class MethodUtils {
    public static final String KEY_IS_ADV = "__IS_ADV_DISPLAY__";
    /**
     * Stored in the PREFS_FCM file rather than in a file of its own, so setOpenAppCounter and
     * isOpenAppCounterReach must both use that file.
     */
    public static final String KEY_OPEN_COUNTER = "__OPEN_COUNTER_KEY__";
    public static final String KEY_SETTINGS_DETAIL = "__SETTINGS_DETAIL__";
    public static final String PREFS_FCM = "__FCM_PREFS__";
    public static final String PREFS_IS_ADV = "__ADV_DISPLAY__";
    public static final String PREFS_LOGIN = "__USER_PREFS__";
    public static final String PREFS_SETTINGS = "__SETTINGS_PREFS__";
    /**
     * Used as the key inside the PREFS_LOGIN file, not as a file name.
     */
    public static final String PREFS_USER_DETAIL = "__USER_DETAIL__";
    public static final String TAG = "MethodUtils";
    /**
     * Threshold compared in isOpenAppCounterReach. It is also the default read when no counter has
     * been stored yet.
     */
    public static final int MAX_OPEN_COUNTER = AppConstants.OPEN_COUNTER;
    /**
     * Built lazily by the first downloadFile call and reused by later calls, so every download
     * shares one OkHttp client and its pool of two threads.
     */
    private static DownloadManager downloadManager;

    /**
     * Upper-cases the first letter after each run of whitespace and leaves every other character
     * as it is. For example, "acme x1 pro" becomes "Acme X1 Pro". Null or empty input is returned
     * unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            // A leading digit does not clear capitalizeNext, so in "x 9abc" the flag survives the
            // 9 and the 'a' becomes upper case.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Converts a yyyy-MM-dd string to dd/MM/yyyy. On a parse failure the input is returned
     * untouched, so callers can pass through values that are already formatted.
     */
    public static String changeDateFormat(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatterOut = new SimpleDateFormat("dd/MM/yyyy");
        String validDate = value;
        Date date;
        try {
            date = formatter.parse(value);
            validDate = formatterOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return validDate;
    }

    /**
     * Turns a 24-hour timestamp into a 12-hour display, so a time part of 14:05:00 comes out as
     * 02:05 PM. Text that fails to parse is returned as given.
     */
    public static String changeDateTimeFormat(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterOut = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        String validDate = value;
        Date date;
        try {
            date = formatter.parse(value);
            validDate = formatterOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return validDate;
    }

    /**
     * Same conversion for a time alone, so "09:30:00" gives "09:30 AM". Input that does not parse
     * comes back unchanged.
     */
    public static String changeTimeFormat(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatterOut = new SimpleDateFormat("hh:mm a");
        String validDate = value;
        Date date;
        try {
            date = formatter.parse(value);
            validDate = formatterOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return validDate;
    }

    /**
     * Wraps the name in fixed Devanagari text and parentheses. The name is inserted as given,
     * including when it is null.
     */
    public static String getAcharyName(String name) {
        return "(दीक्षा गुरु : आचार्य " + name + ")";
    }

    /**
     * yy is a two-digit year and mm is 0-based, as Calendar expects. Values below 25 are read as
     * 2000s and the rest as 1900s, so 24 becomes 2024 and 25 becomes 1925.
     */
    public static String getAge(int yy, int mm, int dd) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int startYear = 1900;
        if (yy < 25) {
            startYear = 2000;
        }
        dob.set(startYear + yy, mm, dd);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // Subtracts a year when today's day of year has not yet reached the birth day of year.
        // This is a day-of-year comparison, not a month-and-day comparison.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return (new Integer(age).toString()) + " Yrs";
    }

    /**
     * Returns the breaking-news row with the highest breaking_news_id, found by sorting descending
     * and taking the first element. Returns null when the table is empty or the query throws.
     */
    public static BreakingNewsResult getBreakingNewsResult(Application application) {
        try {
            List<BreakingNewsResult> breakingNewsResultList = ((MyApp) application).getDaoSession().getBreakingNewsResultDao().queryBuilder()
                    .orderDesc(BreakingNewsResultDao.Properties.Breaking_news_id).build().list();
            if (!breakingNewsResultList.isEmpty()) {
                BreakingNewsResult breakingNewsResult = breakingNewsResultList.get(0);
                if (breakingNewsResult != null) {
                    return breakingNewsResult;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1 and returns all the bytes. The stream
     * is left open, so the caller closes it.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Resolves a simple class name against the app's activities package, so "Home" becomes
     * "<package>.activities.Home". Returns null when no such class is found.
     */
    public static Class getClassByName(Context context, String className) {
        className = context.getPackageName() + ".activities." + className;
        Class<?> myClass = null;
        try {
            myClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return myClass;
    }

    /**
     * Copies the picked image into a File and re-encodes it as WEBP at quality 100, scaled to fit
     * 1280×840. The result goes into the public Pictures directory. Returns the new absolute path,
     * or null if any step throws.
     */
    @Nullable
    public static String getCompressedFilePath(Context context, Uri imageUri) {
        String compressedFilePath = null;
        try {
            File file = FileUtil.from(context, imageUri);
            final File compressImage = new Compressor.Builder(context)
                    .setMaxWidth(1280)
                    .setMaxHeight(840)
                    .setQuality(100)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(file);

            compressedFilePath = compressImage.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compressedFilePath;
    }

    /**
     * Formats the given day, month (0-based) and year as yyyy-MM-dd.
     */
    public static String getDate(int dd, int mm, int yy) {
        // Date takes years since 1900, hence yy - 1900. yy must therefore be a full four-digit
        // year, unlike getAge.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(yy - 1900, mm, dd));
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Avoids repeating the manufacturer when the model string already starts with it. Manufacturer
     * "acme" with model "acme X1" gives "Acme X1"; with model "X1" it gives "Acme X1" by joining
     * the two.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Returns the last segment after splitting on the platform separator, so "dir/sub/pic.jpg"
     * gives "pic.jpg". A path that ends in a separator yields the segment before it, because split
     * drops trailing empty strings.
     */
    public static String getFileName(String path) {
        String fileName = path;
        String[] strAry = path.split(File.separator);
        if (strAry.length > 0) {
            fileName = strAry[strAry.length - 1];
        }
        return fileName;
    }

    /**
     * Returns an empty string whenever READ_PHONE_STATE is not yet granted. In that case it only
     * starts the permission request with code 1, so callers must call again after the user
     * answers.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Activity activity) {
        String IMEIid = "";
        TelephonyManager TelephonyMgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            // getImei exists from API 26 (O) on; older releases only offer getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IMEIid = TelephonyMgr.getImei();
            } else {
                IMEIid = TelephonyMgr.getDeviceId();
            }
        }
        return IMEIid;
    }

    /**
     * Builds the sign-off line appended to shared text. A saved non-admin user gives "- <name>".
     * An admin, or no saved user, gives the default Devanagari text.
     */
    private static String getMsgBy(Context context) {
        String msg = "अभी डाउनलोड करें";
        UserResult userResult = new MethodUtils().getUserDetail(context);
        if (userResult != null && userResult.getIs_admin() != 1) {
            msg = "- " + userResult.getName();
        }
        return msg;
    }

    /**
     * Falls back to 999 when the package lookup throws.
     */
    public static int getMyVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 999;
    }

    /**
     * Parses a server timestamp and returns the platform's relative phrase, such as "5 minutes
     * ago", measured from now. Unparseable input is returned unchanged.
     */
    public static String getPostDate(String inputDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(inputDate);
            return (String) DateUtils.getRelativeTimeSpanString(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputDate;
    }

    /**
     * Builds a shareable block. It has the name, a blank line, landmark, city, district and state
     * joined by spaces, another blank line, and a map-search link built from the coordinates.
     */
    public static String getSaintLocMsg(SaintLocationResult saintLocationResult) {
        return saintLocationResult.getName() +
                "\n\n" + saintLocationResult.getLandmark() + " " +
                saintLocationResult.getCity() + " " +
                saintLocationResult.getDistrict() + " "
                + saintLocationResult.getState() + "\n\n" +
                "https://www.google.com/maps?q=" +
                saintLocationResult.getLatitude() + "," +
                saintLocationResult.getLongitude();
    }

    /**
     * Reads back the JSON written by saveSettingsDetail. Gson returns null for a null string, so
     * this is null until settings have been saved once.
     */
    public static SettingsDetail getSettingsDetail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString(KEY_SETTINGS_DETAIL, null);
        return gson.fromJson(json, SettingsDetail.class);
    }

    /**
     * Always decodes the bundled default image from resources; imageUrl is not read.
     */
    public static Bitmap getTThumbnailFromUrl(Activity activity, String imageUrl) {
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.image_default);
    }

    /**
     * java.sql.Time takes hour, minute and second directly, so getTime(9, 5, 0) formats as
     * "09:05:00".
     */
    public static String getTime(int H, int M, int S) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Time(H, M, S));
    }

    public static String getTirthankarName(Context context, String tirthankarName) {
        return context.getString(R.string.txt_shree) + " " + tirthankarName + " " + context.getString(R.string.txt_ji);
    }

    /**
     * Wraps the VIEW intent in a chooser titled with the app name, so the user picks the browser
     * each time.
     */
    public static void mBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(Intent.createChooser(browserIntent, context.getString(R.string.app_name)));
    }

    /**
     * ACTION_DIAL only fills in the dialer and needs no call permission. The user still has to
     * press call.
     */
    public static void mCall(Activity activity, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, uri);
        activity.startActivity(callIntent);
    }

    /**
     * The mailto Uri carries the address, so only apps that handle mailto appear in the chooser.
     */
    public static void mEmail(Activity activity, String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.action_send_email)));
    }

    /**
     * A coordinate of exactly 0 on either axis counts as missing, and the query falls back to
     * searching by name alone. When no Maps app resolves the intent, nothing happens and no error
     * is shown.
     */
    public static void mMap(Activity activity, double latitude, double longitude, String name) {
        Uri gmmIntentUri;
        if (latitude != 0 && longitude != 0)
            gmmIntentUri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(" + name + ")");
        else
            gmmIntentUri = Uri.parse("geo:0,0?q=" + name);
        // Create a Uri from an intent string. Use the result to create an Intent.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");
        // Attempt to start an activity that can handle the Intent
        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        }
    }

    /**
     * The FileProvider authority is the package name plus a fixed suffix. It must match the
     * provider declared in the manifest, or getUriForFile throws. The read-grant flag lets the
     * chosen viewer open the content Uri.
     */
    public static void mPdfViewer(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        intent.setDataAndType(apkURI, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /**
     * Tries the Play Store app through the market scheme first. If no activity handles it, it
     * opens the same listing as a web page.
     */
    public static void mPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Uses the legacy MMS/SMS MIME type with "address" and "sms_body" extras, which the stock
     * messaging app reads to prefill the recipient and text.
     */
    public static void mSMS(Activity activity, String phone, String str) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("address", phone);
        smsIntent.putExtra("sms_body", str);
        activity.startActivity(Intent.createChooser(smsIntent, activity.getString(R.string.action_sms)));
    }

    /**
     * Bodies longer than 1500 characters are cut to 1500 and followed by a fixed Devanagari note.
     * The sign-off from getMsgBy and a download line are always appended after a divider.
     */
    public static void mShare(Context context, String msg) {
        if (msg.length() > 1500) msg = msg.substring(0, 1500) + ".....अधिक जानकारी के लिए जैनोदय एप देखें";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, msg + "\n\n--------------------------\n" + MethodUtils.getMsgBy(context) + "\nElridor (जैनोदय)\n(जैन समाज की सबसे ब\u095cी मोबाइल एप)\nhttps://app.example/download");
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share_app)));
    }

    /**
     * Title and closing line use WhatsApp's * and _ markup. The body is cut to 1300 characters
     * before the footer is added. fileName is a cached image path, shared as a FileProvider Uri.
     */
    private static void mShareWhatsApp(Context context, String title, String msg, String fileName) {
        // The fixed decorative rule under the bold title is part of shareText. It therefore also
        // appears in the plain-share fallback below.
        String shareText = "*" + title + "*" + "\n\n*÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷÷*";
        if (msg.length() > 1300)
            msg = msg.substring(0, 1300) + " *.....अधिक जानकारी के लिए जैनोदय एप देखें*";
        shareText = shareText + "\n\n" + msg;
        Uri imageUri;
        // Uses the same provider authority as mPdfViewer. getUriForFile throws for a file outside
        // the provider's configured paths. That exception escapes to shareToWhatsApp, which then
        // falls back to a plain share.
        imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", new File(fileName));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        String whatsAppText = "\n\n" + shareText + "\n\n⌨⌨⌨⌨⌨⌨⌨⌨⌨⌨⌨" + "\n_" + MethodUtils.getMsgBy(context) + "_\n*_Elridor (जैनोदय)_*\n_(जैन समाज की सबसे ब\u095cी मोबाइल एप)_\nhttps://app.example/download";
        shareIntent.putExtra(Intent.EXTRA_TEXT, whatsAppText);
        if (imageUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        // The MIME type is set to image/jpeg because the image is the stream payload. The text
        // rides along as EXTRA_TEXT.
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When WhatsApp is not installed, it resends the title and trimmed body through the
        // generic share sheet. That sheet adds its own footer, so the WhatsApp footer is not
        // duplicated.
        try {
            context.startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            mShare(context, shareText);
        }
    }

    /**
     * Checks connectivity first and shows a toast instead of opening the player when offline. The
     * activity must be a BaseActivity for that toast.
     */
    public static void playYoutubeVideo(Activity activity, String videoURL) {
        if (!AppValidation.isInternetAvaillable(activity)) {
            ((BaseActivity) activity).showToast(activity.getString(R.string.v_internet_connection));
            return;
        }
        Intent intent = new Intent(activity, YouTubePlayerActivity.class);
        // The player receives only the ID parsed from the URL, so short links and full watch links
        // both work when the parser recognises them.
        intent.putExtra("video_id", YouTubeUrlParser.getVideoId(videoURL));
        intent.putExtra("player_style", YouTubePlayer.PlayerStyle.DEFAULT);
        intent.putExtra("orientation", Orientation.AUTO);
        intent.putExtra("show_audio_ui", true);
        intent.putExtra("handle_error", true);
        intent.putExtra("anim_enter", R.anim.fade_in);
        intent.putExtra("anim_exit", R.anim.fade_out);
        // NEW_TASK starts the player in a separate task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * Defaults to 1 when no status has been saved, so ads count as enabled until saveAdvStatus
     * stores another value.
     */
    public static int isAdvDisplay(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_IS_ADV, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_IS_ADV, 1);
    }

    /**
     * Increments and stores the counter on every call, so calling it also counts an open. With
     * nothing stored, the default MAX_OPEN_COUNTER plus 1 is already at the threshold, so the
     * first call returns true. No reset happens here; resetting is left to setOpenAppCounter
     * callers.
     */
    public static boolean isOpenAppCounterReach(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FCM, Context.MODE_PRIVATE);
        int counter = sharedPreferences.getInt(KEY_OPEN_COUNTER, MAX_OPEN_COUNTER) + 1;
        setOpenAppCounter(context, counter);
        Log.e("COUNTER", counter + "");
        return counter >= MAX_OPEN_COUNTER;
    }

    /**
     * Rejects empty text and the literal string "null" in any letter case, such as "NULL" sent by
     * the server.
     */
    public static boolean isValidInput(String str) {
        return !TextUtils.isEmpty(str) && !str.equalsIgnoreCase("NULL") && str != null;
    }

    /**
     * A plain substring test, so any text containing either host name counts, including a
     * non-YouTube URL that merely mentions it.
     */
    public static boolean isYoutubeLink(String str) {
        boolean ret = false;
        if (str.contains("youtube.com") || str.contains("youtu.be")) {
            ret = true;
        }
        return ret;
    }

    /**
     * commit writes synchronously, so the value is on disk when this returns.
     */
    public static void saveAdvStatus(Context context, int is_adv) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(PREFS_IS_ADV, Context.MODE_PRIVATE).edit();
        prefsEditor.putInt(KEY_IS_ADV, is_adv);
        prefsEditor.commit();
    }

    /**
     * Stores the whole object as one JSON string under KEY_SETTINGS_DETAIL. Saving again replaces
     * the previous settings completely.
     */
    public static void saveSettingsDetail(Context context, SettingsDetail settingsDetail) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(settingsDetail);
        prefsEditor.putString(KEY_SETTINGS_DETAIL, json);
        prefsEditor.commit();
    }

    /**
     * Shows the placeholder at once, then either decodes the cached file by its URL tail or starts
     * a GetImages task that fills the view later. Any exception leaves the placeholder in place.
     */
    public static void setImage(Activity activity, String fileDir, String imgUrl, ImageView imageView) {
        imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.default_image));
        try {
            // The cache key is everything after the last slash, so two URLs ending in the same
            // file name share one cached file.
            String fileName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
            if (ImageStorage.checkifImageExists(fileName, fileDir) == true) {
                File file = ImageStorage.getImage("/" + fileName, fileDir);
                String path = file.getAbsolutePath();
                if (path != null) {
                    Bitmap b = BitmapFactory.decodeFile(path);
                    imageView.setImageBitmap(b);
                } else {
                    imageView.setImageResource(R.mipmap.default_image);
                }
            } else {
                new GetImages(activity, fileDir, imgUrl, imageView, fileName).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.mipmap.default_image);
        }
    }

    /**
     * Uses apply, so the write is asynchronous. An immediate read from the same SharedPreferences
     * instance still sees the new value.
     */
    public static void setOpenAppCounter(Context context, int counter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FCM, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(KEY_OPEN_COUNTER, counter).apply();
    }

    /**
     * Text size 30 is in pixels as passed to the tab strip. Colours are read from resources on
     * every call.
     */
    public static void setTabsProperties(Context context, PagerSlidingTabStrip tabs) {
        tabs.setTextSize(30);
        tabs.setShouldExpand(true);
        tabs.setIndicatorHeight(3);
        tabs.setIndicatorColor(context.getResources().getColor(R.color.colorPrimary));
        tabs.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        tabs.setAllCaps(true);
    }

    /**
     * Shares through WhatsApp with the cached image when one exists for linkFileName. Otherwise,
     * or on any exception, it falls back to the generic share of the title and body. Only the
     * WhatsApp path trims the title and body.
     */
    public static void shareToWhatsApp(Context context, String title, String msg, String linkFileName, String fileDir) {
        try {
            String fileName = linkFileName.substring(linkFileName.lastIndexOf("/") + 1);
            if (ImageStorage.checkifImageExists(fileName, fileDir) == true) {
                File file = ImageStorage.getImage("/" + fileName, fileDir);
                String path = file.getAbsolutePath();
                if (path != null) {
                    mShareWhatsApp(context, title.trim(), msg.trim(), path);
                } else {
                    mShare(context, title + "\n\n" + msg);
                }
            } else {
                mShare(context, title + "\n\n" + msg);
            }
        } catch (Exception e) {
            mShare(context, title + "\n\n" + msg);
        }
    }

    /**
     * Inserts an empty MediaStore row first and hands its Uri to the camera as EXTRA_OUTPUT, so
     * the photo is written there. The caller must keep the returned Uri to read the image when the
     * FLAG_SELECT_IMAGE_CAMERA result arrives.
     */
    public Uri cameraIntent(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
        Uri capturedImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        activity.startActivityForResult(intent, AppConstants.FLAG_SELECT_IMAGE_CAMERA);
        return capturedImageUri;
    }

    //Okhttp libiary
    public void downloadFile(final Activity activity, String url, String subDir, final String fileName) {
        // Returns early with a toast when offline. As with the other failure paths here, the
        // activity must be a BaseActivity.
        if (!AppValidation.isInternetAvaillable(activity)) {
            ((BaseActivity) activity).showToast(activity.getString(R.string.v_internet_connection));
            return;
        }
        // From Marshmallow on, a missing storage permission only triggers the request and returns.
        // The user must start the download again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
        }
        if (downloadManager == null) {
            OkHttpClient okClient = new OkHttpClient.Builder().build();
            downloadManager = new DownloadManager.Builder().context(activity.getApplicationContext())
                    .downloader(OkHttpDownloader.create(okClient))
                    .threadPoolSize(2)
                    .build();
        }
        DownloadManager manager = downloadManager;
        // Files go to <external storage>/Elridor/<subDir>. writeResponseBodyToDisk uses the
        // Pictures directory instead, so the two paths differ.
        File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "Elridor" + File.separator + subDir);
        // mkdirs has no effect when the directory already exists, so calling it on every download
        // is harmless.
        file.mkdirs();
        final File destinationFile = new File(file.getAbsoluteFile(), fileName);
        // An existing file of the same name blocks the download with an alert, so a file name is
        // never overwritten.
        if (destinationFile.exists()) {
            ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_already_exist), false);
            return;
        }
        // A failed transfer is retried up to 5 times, 2 seconds apart, before onFailure runs.
        // Progress is reported each second, but onProgress ignores it.
        DownloadRequest downloadRequest = new DownloadRequest.Builder()
                .url(url)
                .retryTime(5)
                .retryInterval(2L, TimeUnit.SECONDS)
                .progressInterval(1L, TimeUnit.SECONDS)
                .priority(Priority.HIGH)
                .destinationFilePath(destinationFile.getAbsolutePath())
                .downloadCallback(new DownloadCallback() {
                    @Override
                    public void onStart(int downloadId, long totalBytes) {
                        ((BaseActivity) activity).showProgress();
                    }

                    @Override
                    public void onRetry(int downloadId) {

                    }

                    @Override
                    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {

                    }

                    // Shows the computed destination path rather than filePath from the callback,
                    // so the alert matches the name checked above.
                    @Override
                    public void onSuccess(int downloadId, String filePath) {
                        ((BaseActivity) activity).dismissProgress();
                        ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_download_success) + "\n" + destinationFile.getAbsolutePath(), false);
                    }

                    @Override
                    public void onFailure(int downloadId, int statusCode, String errMsg) {
                        Log.e("Error: ", "" + errMsg);
                        ((BaseActivity) activity).dismissProgress();
                        ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_download_failed), false);
                    }
                })
                .build();
        // The request is queued on the shared manager and runs on its threads. This method returns
        // before the transfer finishes.
        manager.add(downloadRequest);
    }

    /**
     * The picked image Uri comes back in the result for FLAG_SELECT_IMAGE_GALLERY and can be
     * resolved with getPath.
     */
    public void galleryIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.prompt_select_photo)), AppConstants.FLAG_SELECT_IMAGE_GALLERY);
    }

    /**
     * Asks the Geocoder for one address and returns its locality. It returns an empty string when
     * there is no locality, or when the lookup throws, including an empty result list, where
     * get(0) fails.
     */
    public String getAddress(Activity activity, LatLng latLng) {
        String cityName = "";
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            String locality = addresses.get(0).getLocality();
            if (locality != null) cityName = "" + locality;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * Splits a yyyy-MM-dd HH:mm:ss string into fields. A time part of 14:05:09 gives hour 14,
     * minute 5 and second 9. Empty or unparseable input returns an EventDate with none of the
     * setters called.
     */
    public EventDate getEventDate(String eventDate) {
        EventDate eventDateObj = new EventDate();
        if (!TextUtils.isEmpty(eventDate)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date cal_eventDate = dateFormat.parse(eventDate);
                int year = Integer.parseInt((String) DateFormat.format("yyyy", cal_eventDate));
                eventDateObj.setYear(year);
                // Made 0-based to match Calendar months, so the ninth month is stored as 8.
                int month = Integer.parseInt((String) DateFormat.format("MM", cal_eventDate)) - 1;
                eventDateObj.setMonth(month);
                int day = Integer.parseInt((String) DateFormat.format("dd", cal_eventDate));
                eventDateObj.setDate(day);
                int hour = Integer.parseInt((String) DateFormat.format("HH", cal_eventDate));
                eventDateObj.setHour(hour);
                int minute = Integer.parseInt((String) DateFormat.format("mm", cal_eventDate));
                eventDateObj.setMinute(minute);
                int second = Integer.parseInt((String) DateFormat.format("ss", cal_eventDate));
                eventDateObj.setSecond(second);
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }
        return eventDateObj;
    }

    /**
     * Prefers the DATA column of the content row. It falls back to the Uri's own path when the
     * query returns no cursor, no rows or no such column. The result may therefore be a content
     * path rather than a file path.
     */
    public String getPath(Activity activity, Uri uri) {
        String res;
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);

        if (cursor == null) {
            res = uri.getPath();
        } else {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column_index >= 0) {
                res = cursor.getString(column_index);
            } else {
                res = uri.getPath();
            }
            cursor.close();
        }
        return res;
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 in Base64. The DEFAULT flag inserts line breaks
     * into long output.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Returns null until saveUserDetail has stored something, because Gson maps a null string to
     * null. getMsgBy relies on that null case.
     */
    public UserResult getUserDetail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_LOGIN, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(PREFS_USER_DETAIL, null);
        return gson.fromJson(json, UserResult.class);
    }

    /**
     * Overwrites any previously saved user with the new JSON. commit writes before returning.
     */
    public void saveUserDetail(Context context, UserResult userResult) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences(PREFS_LOGIN, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(userResult);
        prefsEditor.putString(PREFS_USER_DETAIL, json);
        prefsEditor.commit();
    }

    /**
     * Filters the picker to audio/mp3. The result arrives under FLAG_SELECT_AUDIO.
     */
    public void selectAudio(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/mp3");
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.prompt_audio)), AppConstants.FLAG_SELECT_AUDIO);
    }

    public void selectPDF(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.prompt_pdf)), AppConstants.FLAG_SELECT_PDF);
    }

    /**
     * The chosen video's Uri is returned to the activity under FLAG_SELECT_VIDEO.
     */
    public void selectVideo(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.prompt_video)), AppConstants.FLAG_SELECT_VIDEO);
    }

    /**
     * Every early return closes the body so the underlying connection is released. A missing
     * permission only requests it; the caller must fetch the body again later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void writeResponseBodyToDisk(Activity activity, String subDir, String fileName, ResponseBody body) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            body.close();
            return;
        }
        // Saves under the public Pictures directory, in an app folder with subDir below it. The
        // check just below keeps an existing file from being overwritten.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Elridor" + File.separator + subDir);
        file.mkdirs();
        File destinationFile = new File(file.getAbsoluteFile(), fileName);
        if (destinationFile.exists()) {
            ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_already_exist), false);
            body.close();
            return;
        }

        // Input Stream
        InputStream inputStream = null;
        // Ouput Stream
        OutputStream outputStream = null;

        try {
            // Copies in 4 KB chunks. contentLength is -1 when the server sends no length, so the
            // logged total can read "of -1".
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(destinationFile);
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) break;
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
            }
            // The success alert appears only after every byte is flushed. Any IOException during
            // the copy shows the failure alert instead.
            outputStream.flush();
            ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_download_success) + "\n" + destinationFile.getAbsolutePath(), false);
        } catch (IOException e) {
            e.printStackTrace();
            ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_download_failed), false);
        } finally {
            // Closes both streams whether the copy succeeded or not. A close failure shows the
            // failure alert, possibly after a success alert was already shown.
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                ((BaseActivity) activity).showAlert(activity, activity.getString(R.string.file_download_failed), false);
            }
        }
    }
}
