package com.elridor.app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elridor.app.R;
import com.elridor.app.activities.usernews.AddUserNews;
import com.elridor.app.activities.volunteers.VolunteerActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every screen: progress, toasts and alerts, the stored sect, the admin/user checks for
 * menus and editors, the volunteer prompt, the generic delete / move-to-other-sect call, downloads
 * and ads. Subclasses call setOnClickListener(this) and super.onClick(v) first.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "BaseActivity";

    // Ad units. The app id comes from BreakingNewsResult or R.string.admob_app_id (MyApp); no unit
    // id is stored anywhere, so the ad network's published test units are used.
    private static final String AD_UNIT_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    private static final String AD_UNIT_REWARDED_VIDEO = "ca-app-pub-3940256099942544/5224354917";

    private ProgressDialog progressDialog;

    /**
     * The base owns no click targets; any view passes through untouched.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * One non-cancelable spinner per screen. A second call while it shows does nothing.
     */
    public void showProgress() {
        if (isFinishing()) return;
        if (progressDialog != null && progressDialog.isShowing()) return;
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showProgress: " + e.getMessage());
        }
    }

    /**
     * Safe when nothing is shown, when called twice, and after finish().
     */
    public void dismissProgress() {
        if (progressDialog == null) return;
        try {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissProgress: " + e.getMessage());
        }
    }

    /**
     * Uses the application context, so the toast still shows after finish().
     */
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A technical failure: logged and shown as a toast. null and "null" are shown as they are.
     */
    public void showError(String message) {
        Log.e(TAG, "" + message);
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
    }

    /**
     * One OK button. With finishOnOk the OK also closes the given activity.
     */
    public void showAlert(final Activity activity, String message, final boolean finishOnOk) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setIcon(R.drawable.alert_logo)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finishOnOk) activity.finish();
                    }
                })
                .show();
    }

    /**
     * The sect SplashActivity saved through MethodUtils.saveSettingsDetail: "1" (Digambar) or "2"
     * (Shwetambar). Before the first choice, or for any other stored value, "1" is returned.
     */
    public String getSect(Context context) {
        SettingsDetail settingsDetail = MethodUtils.getSettingsDetail(context);
        if (settingsDetail != null && settingsDetail.getFor_sect() == AppConstants.SECT_SHWETAMBAR)
            return String.valueOf(AppConstants.SECT_SHWETAMBAR);
        return String.valueOf(AppConstants.SECT_DIGAMBAR);
    }

    /**
     * A text part of a multipart request; null is sent as "".
     */
    public RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Lets a multi-line EditText scroll inside the screen's ScrollView: while the finger is on the
     * field, the parents may not take the touch.
     */
    public void setInputScroll(int editTextViewId) {
        View view = findViewById(editTextViewId);
        if (!(view instanceof EditText)) return;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() == null) return false;
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Admin = a stored user whose is_admin is 1.
     */
    private static boolean isAdmin(Context context) {
        UserResult user = new MethodUtils().getUserDetail(context);
        return user != null && user.getIs_admin() == 1;
    }

    /**
     * Super admin = an admin whose mobile number is AppConstants.SUPER_ADMIN_MOBILE_NUMBER.
     */
    public boolean isSuperAdmin() {
        UserResult user = new MethodUtils().getUserDetail(this);
        return user != null && user.getIs_admin() == 1
                && AppConstants.SUPER_ADMIN_MOBILE_NUMBER.equals(user.getMobile());
    }

    /**
     * The item is visible for admins and hidden for everyone else.
     */
    public void showMenuForAdmin(Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) item.setVisible(isAdmin(this));
    }

    /**
     * The item is visible for the super admin and hidden for everyone else.
     */
    public void showMenuForSuperAdmin(Menu menu, int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) item.setVisible(isSuperAdmin());
    }

    /**
     * Shows the item to the stored user whose mobile is ownerMobile. It never hides it, so an
     * earlier showMenuForAdmin result stays.
     */
    public void showMenuForUser(Menu menu, int itemId, String ownerMobile) {
        MenuItem item = menu.findItem(itemId);
        if (item == null || ownerMobile == null) return;
        UserResult user = new MethodUtils().getUserDetail(this);
        if (user != null && ownerMobile.equals(user.getMobile())) item.setVisible(true);
    }

    /**
     * Nothing happens for an admin. Anyone else gets an alert; OK closes the screen when it is
     * still being created (an editor that calls this from onCreate), and only the dialog when the
     * screen is already running (a fragment's menu action).
     */
    public void showAdminDialog(final Activity activity) {
        if (activity == null || isAdmin(activity)) return;
        final boolean finishOnOk = activity instanceof AppCompatActivity
                && !((AppCompatActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setIcon(R.drawable.alert_logo)
                .setMessage("Only an admin can use this option.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finishOnOk) activity.finish();
                    }
                })
                .show();
    }

    /**
     * The volunteer prompt: Yes opens VolunteerActivity (the registration screen), No closes.
     */
    public void showMakeVolunteerDialog(final Activity activity, String message) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setIcon(R.drawable.alert_logo)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, VolunteerActivity.class));
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                    }
                })
                .setNegativeButton(activity.getString(R.string.action_no), null)
                .show();
    }

    /**
     * Asks first; on Yes deletes the entry (tag + id) through updateEntry with
     * FLAG_DELETE_ENTRY, then goes back to returnTo.
     */
    public void showDeleteConfirmationDialog(final Activity activity, final String sect, final String tag,
                                             final String id, final Class<?> returnTo) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setIcon(R.drawable.alert_logo)
                .setMessage("Delete this entry?")
                .setPositiveButton(activity.getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        webUpdateEntry(activity, sect, tag, id, AppConstants.FLAG_DELETE_ENTRY, returnTo);
                    }
                })
                .setNegativeButton(activity.getString(R.string.action_no), null)
                .show();
    }

    /**
     * Asks first; on Yes moves the entry to the other sect through updateEntry with
     * FLAG_CHANGE_SECT (the sect sent is the target one), then goes back to returnTo.
     */
    public void showSectChangeDialog(final Activity activity, final String tag, final String id, final Class<?> returnTo) {
        final String targetSect = String.valueOf(AppConstants.SECT_DIGAMBAR).equals(getSect(activity))
                ? String.valueOf(AppConstants.SECT_SHWETAMBAR) : String.valueOf(AppConstants.SECT_DIGAMBAR);
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setIcon(R.drawable.alert_logo)
                .setMessage(String.valueOf(AppConstants.SECT_DIGAMBAR).equals(targetSect)
                        ? "Move this entry to Digambar?" : "Move this entry to Shwetambar?")
                .setPositiveButton(activity.getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        webUpdateEntry(activity, targetSect, tag, id, AppConstants.FLAG_CHANGE_SECT, returnTo);
                    }
                })
                .setNegativeButton(activity.getString(R.string.action_no), null)
                .show();
    }

    private void webUpdateEntry(final Activity activity, String sect, String tag, String id, int flag,
                                final Class<?> returnTo) {
        if (!AppValidation.isInternetAvaillable(activity)) {
            showToast(activity.getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService()
                    .updateEntry(AppConstants.URL_UPDATE_ENTRY, sect, tag, id, String.valueOf(flag))
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse result = response.body();
                            if (result == null) {
                                showError(response.code() + " " + response.message());
                                return;
                            }
                            if ("true".equalsIgnoreCase(result.getIsSuccess())) {
                                activity.startActivity(new Intent(activity, returnTo)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                activity.finish();
                                showToast(result.getMessage());
                            } else
                                showAlert(activity, result.getMessage(), false);
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Downloads to <external storage>/Elridor/subDir/fileName; MethodUtils.downloadFile checks the
     * connection and the storage permission and reports through this activity.
     */
    public void webDownloadFile(Activity activity, String url, String subDir, String fileName) {
        new MethodUtils().downloadFile(activity, url, subDir, fileName);
    }

    public void displayBannerAds(AdView adView) {
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shown as soon as it has loaded.
     */
    public void displayInterstitialAds(final InterstitialAd interstitialAd) {
        interstitialAd.setAdUnitId(AD_UNIT_INTERSTITIAL);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!isFinishing() && interstitialAd.isLoaded()) interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shown as soon as it has loaded.
     */
    public void displayRewardedVideoAds(final RewardedVideoAd rewardedVideoAd) {
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (!isFinishing() && rewardedVideoAd.isLoaded()) rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e(TAG, "rewarded video failed to load: " + errorCode);
            }
        });
        rewardedVideoAd.loadAd(AD_UNIT_REWARDED_VIDEO, new AdRequest.Builder().build());
    }

    /**
     * A new user post; someone not yet a volunteer gets the volunteer prompt instead.
     */
    public void swithToAddUserNewsActivity(Activity activity) {
        if (new MethodUtils().getUserDetail(activity) == null) {
            showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
            return;
        }
        activity.startActivity(new Intent(activity, AddUserNews.class));
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    /**
     * Returns the picked image's URI. A camera result without one carries only a bitmap, which is
     * written to the cache directory.
     */
    protected Uri getPickedUri(Intent data) {
        if (data.getData() != null || data.getExtras() == null) {
            return data.getData();
        }
        Bitmap thumb = (Bitmap) data.getExtras().get("data");
        if (thumb == null) {
            return null;
        }
        try {
            File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
