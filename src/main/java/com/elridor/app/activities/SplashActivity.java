/*
 * Runs the app's first screen: it checks permissions, registers the device for push messages, asks
 * once for a sect, then fetches splash slides and hands them to SecondSplashActivity. onResume
 * checks five runtime permissions and calls performOperation once all are granted. Without saved
 * settings, performOperation shows the sect layout, and its continue button saves the choice and
 * fetches slides. webGetSlides calls the server and caches the result through the DAO, and
 * offlineOperation reads that cache when offline or on failure. A found list of slides leads to
 * switchToSlideActivity, which passes the list and the thought texts as extras and closes this
 * screen.
 */
package com.elridor.app.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppUtils;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.BreakingNewsResultDao;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.SplashResult;
import com.elridor.app.model.SplashResultDao;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.SplashResponse;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.lay_sect)
    LinearLayout laySect;
    @Bind(R.id.rb_digambar)
    RadioButton rbDigambar;
    @Bind(R.id.rb_shwetambar)
    RadioButton rbShwetambar;
    @Bind(R.id.btn_continue)
    Button btnContinue;
    /**
     * Slides to pass on, filled from the server response or from the local cache before each
     * hand-off.
     */
    private ArrayList<SplashResult> splashList = new ArrayList<>();
    /**
     * True while a slides request is in flight; onResume can call performOperation more than once,
     * and this keeps a second request from starting.
     */
    private boolean slidesRequestPending;
    /**
     * They start empty; performOperation sets them to the app name and tag line, and the server or
     * the cached breaking news may replace them.
     */
    private String thought = "", thoughtTitle = "";
    private SplashResultDao splashResultDao;
    private BreakingNewsResultDao breakingNewsResultDao;

    private void init() {

        btnContinue.setOnClickListener(this);

    }

    /**
     * Must run before webGetSlides, because offlineOperation and the success callback both use
     * these DAOs; both callers run it first.
     */
    private void initDao() {
        DaoSession daoSession = ((MyApp) getApplication()).getDaoSession();
        splashResultDao = daoSession.getSplashResultDao();
        breakingNewsResultDao = daoSession.getBreakingNewsResultDao();
    }

    Handler handler = new Handler();

    /**
     * Posted on the handler to retry token retrieval; onDestroy removes it so no retry outlives
     * the activity.
     */
    Runnable tokenRetryRunnable = new Runnable() {
        @Override
        public void run() {
            obtainFirebaseToken();
        }
    };

    private void obtainFirebaseToken() {
        FirebaseApp.initializeApp(SplashActivity.this);
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // An empty or null token schedules a retry in 10 seconds instead of registering.
        if (TextUtils.isEmpty(refreshedToken)) {
            // Removing first keeps at most one retry pending, even when this method runs again
            // before the earlier retry fired.
            handler.removeCallbacks(tokenRetryRunnable);
            handler.postDelayed(tokenRetryRunnable, 10000);

        } else {
            sendRegistrationToServer(MethodUtils.getDeviceId(this), MethodUtils.getIMEI(this), MethodUtils.getDeviceName(), refreshedToken);
        }
    }

    private void offlineOperation() {
        // Sorting by breaking-news id descending puts the highest id first, so element 0 supplies
        // the cached thought title and text.
        List<BreakingNewsResult> newsResultList = breakingNewsResultDao.queryBuilder().orderDesc(BreakingNewsResultDao.Properties.Breaking_news_id).build().list();
        if (!newsResultList.isEmpty()) {
            BreakingNewsResult breakingNewsResult = newsResultList.get(0);

            if (breakingNewsResult != null) {
                thoughtTitle = "" + breakingNewsResult.getThought_title();
                thought = "" + breakingNewsResult.getThought();
            }
        }
        // Slides come from the cache, newest SplashId first; with none cached there is nothing to
        // show, so the connection alert appears instead of moving on.
        List<SplashResult> results = splashResultDao.queryBuilder().orderDesc(SplashResultDao.Properties.SplashId).build().list();
        if (!results.isEmpty()) {
            splashList.clear();
            splashList.addAll(new ArrayList<>(results));
            switchToSlideActivity();
        } else {
            showAlert(SplashActivity.this, getString(R.string.v_internet_connection), true);
        }
    }

    private void performOperation() {

        // Opening the app resets the stored notification count to 0 and clears the launcher badge.
        AppUtils.savePrefrencesInt("NOTIFCOUNT", 0, SplashActivity.this);
        ShortcutBadger.removeCount(this);

        thoughtTitle = getString(R.string.app_name);
        thought = getString(R.string.app_tag_line);

        obtainFirebaseToken();

        // No saved settings means no sect has been chosen yet, so the sect choice is shown and
        // slides wait for the continue button.
        if (MethodUtils.getSettingsDetail(this) == null) {
            laySect.setVisibility(View.VISIBLE);
        } else {
            initDao();
            // false: no progress loader on this path.
            webGetSlides(false, MethodUtils.getDeviceId(this));
        }
    }

    /**
     * Method to register token on server for Notification
     *
     * @param token is Firebase Token
     */
    private void sendRegistrationToServer(String androidId, String imeiNumber, String mobileModel, String token) {
        // Skipped when offline, when the token is empty, or when MethodUtils.isOpenAppCounterReach
        // returns false.
        if (!AppValidation.isInternetAvaillable(this) || TextUtils.isEmpty(token) || !MethodUtils.isOpenAppCounterReach(this))
            return;

        try {
            MyApp.getRestClient().getWebService().registerFCM("gcm_registration", getSect(this), androidId, imeiNumber, mobileModel, token)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            Log.v("APP", t.toString());
                        }

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            CommonResponse registrationResponse = response.body();

                            if (registrationResponse == null) {
                                return;
                            }
                            if (registrationResponse.getIsSuccess().equalsIgnoreCase("true")) {


                                // A successful registration resets the open counter to 0, so the
                                // next registration waits until isOpenAppCounterReach is true
                                // again.
                                MethodUtils.setOpenAppCounter(getApplicationContext(), 0);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog can't be cancelled: the user either opens this app's system settings page to
     * grant permissions or closes the activity with Cancel.
     */
    private void showPermissionAlert() {

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(getResources().getString(R.string.app_name))
                .setMessage("Please enable all permissions to use app features.")
                .setCancelable(false).setIcon(R.drawable.alert_logo)
                .setPositiveButton(getString(R.string.enable), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A package URI built from this app's package name tells the settings
                            // screen which app's details to open.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                }).create();

        b.show();
    }

    /**
     * The list travels as a Serializable extra under keys that SecondSplashActivity reads back;
     * finish keeps this screen off the back stack.
     */
    private void switchToSlideActivity() {

        startActivity(new Intent(this, SecondSplashActivity.class)
                .putExtra("SplashResult", splashList)
                .putExtra("Thought", thought)
                .putExtra("ThoughtTitle", thoughtTitle));
        finish();
    }

    private void webGetSlides(boolean isLoaderNeed, String deviceId) {
        // When offline, the cached slides are used right away and no request is made.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            offlineOperation();
            return;
        }

        // A request already in flight wins, and this call is dropped.
        if (slidesRequestPending)
            return;

        if (isLoaderNeed)
            showProgress();

        String versionCode = "" + MethodUtils.getMyVersionCode(this);

        // Set before enqueue and cleared in each callback and in the catch block, so a failed call
        // does not leave it stuck at true.
        slidesRequestPending = true;
        try {
            MyApp.getRestClient().getWebService().getSplashImages("get_splash_images", getSect(this), deviceId, versionCode)
                    .enqueue(new Callback<SplashResponse>() {
                        @Override
                        public void onFailure(Call<SplashResponse> call, Throwable t) {
                            slidesRequestPending = false;
                            dismissProgress();
                            // A failed call falls back to the cache, then reports the error.
                            offlineOperation();
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<SplashResponse> call, Response<SplashResponse> response) {
                            slidesRequestPending = false;
                            dismissProgress();
                            SplashResponse splashResponse = response.body();

                            // A null body falls back to cached data. A success value other than
                            // "true" leaves the user on this screen with nothing shown.
                            if (splashResponse == null) {
                                offlineOperation();
                                return;
                            }

                            if (splashResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                // An empty list keeps the cache and the current splashList, and
                                // the user still moves on with whatever splashList holds.
                                if (!splashResponse.getSplashList().isEmpty()) {
                                    splashList.clear();
                                    splashList.addAll(splashResponse.getSplashList());

                                    // deleteAll before insertOrReplaceInTx makes the cache hold
                                    // exactly the latest server list, dropping slides the server
                                    // no longer sends.
                                    splashResultDao.deleteAll();
                                    splashResultDao.insertOrReplaceInTx(splashList);
                                }
                                // Null thought fields keep their earlier values, such as the
                                // defaults set in performOperation.
                                if (splashResponse.getThoughtTitle() != null) {
                                    thoughtTitle = splashResponse.getThoughtTitle();
                                }
                                if (splashResponse.getThought() != null) {
                                    thought = splashResponse.getThought();
                                }

                                switchToSlideActivity();

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            slidesRequestPending = false;
            dismissProgress();
            offlineOperation();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(btnContinue)) {
            // One sect must be chosen; rbDigambar checked saves SECT_DIGAMBAR, otherwise
            // SECT_SHWETAMBAR.
            if (rbDigambar.isChecked() || rbShwetambar.isChecked()) {
                SettingsDetail settingsDetail = new SettingsDetail();
                settingsDetail.setFor_sect(rbDigambar.isChecked() ? AppConstants.SECT_DIGAMBAR : AppConstants.SECT_SHWETAMBAR);
                // Once saved, later launches find these settings in performOperation and go
                // straight to fetching slides.
                MethodUtils.saveSettingsDetail(this, settingsDetail);

                initDao();
                // Unlike the automatic path, this request shows the progress loader.
                webGetSlides(true, MethodUtils.getDeviceId(this));
            } else {
                showToast(getString(R.string.sect_val));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onDestroy() {
        // Drops a pending token retry so it can't run against a destroyed activity.
        handler.removeCallbacks(tokenRetryRunnable);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 1 is PERMISSION_ALL from onResume; only grantResults[0], the storage permission's
            // result, decides whether the settings alert is shown.
            case 1:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    showPermissionAlert();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All five must be granted before performOperation runs; onResume runs each time the
        // screen returns, so the check repeats, for example after the user comes back from the
        // settings page.
        final String[] PERMISSIONS = {
                WRITE_EXTERNAL_STORAGE,
                ACCESS_FINE_LOCATION,
                CAMERA,
                READ_CONTACTS,
                READ_PHONE_STATE,
        };

        int PERMISSION_ALL = 1;
        // If any permission is missing, a rationale flag on any of them leads to the settings
        // alert; otherwise the system request dialog asks for all five.
        if (!(ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, PERMISSIONS[4]) == PackageManager.PERMISSION_GRANTED)) {
            // Do something, when permissions not granted

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[2])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[3])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[4])) {
                // If we should give explanation of requested permissions
                // Show an alert dialog here with request explanation

                showPermissionAlert();

            } else {
                // Request permissions
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
            }

        } else {
            // Do something, when permissions are already granted
            performOperation();

        }
    }
}
