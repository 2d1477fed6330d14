package com.elridor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.elridor.app.activities.PagerActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.service.AppWebService;
import com.google.android.gms.location.places.ui.PlacePickerActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app (MyApp) runs on Robolectric against the backend stand-in, which
 * starts from its seed data before each test; the sect is chosen as SplashActivity saves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String SUPER_ADMIN = AppConstants.SUPER_ADMIN_MOBILE_NUMBER;

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(0);
        BackendServer.reset();
        SettingsDetail settings = new SettingsDetail();
        settings.setFor_sect(AppConstants.SECT_DIGAMBAR);
        MethodUtils.saveSettingsDetail(RuntimeEnvironment.getApplication(), settings);
        // FileProvider keeps the roots it first read for the JVM, but each test has its own storage.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Stores the signed-in user as the volunteer screen does (is_admin 1 = admin). */
    protected static UserResult signIn(int isAdmin, String mobile) {
        UserResult user = new UserResult(isAdmin == 1 && SUPER_ADMIN.equals(mobile) ? 1 : 42,
                "Test User", "Indore", mobile, "user@mail.example", "", isAdmin);
        new MethodUtils().saveUserDetail(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper (where Retrofit answers arrive) until the condition holds, up to 10 s. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the steps while the backend holds back its answers (it answers under its own lock). */
    protected static void beforeTheServerAnswers(Runnable steps) {
        synchronized (ReflectionHelpers.<Object>getStaticField(BackendServer.class, "instance")) {
            steps.run();
        }
    }

    /** Lets pending web calls answer and the main looper run them. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- what the job tests do on screen (shared by them all)

    protected static AppWebService ws() {
        return MyApp.getRestClient().getWebService();
    }

    protected static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** All text the view shows, joined. */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The options menu as the activity (and its fragments) build and prepare it. */
    protected static Menu menu(Activity a) {
        MenuBuilder m = new MenuBuilder(a);
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        return m;
    }

    protected static void clickMenu(Activity a, int id) {
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu(a).findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void search(Activity a, String q) {
        ((SearchView) MenuItemCompat.getActionView(menu(a).findItem(R.id.action_search))).setQuery(q, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches the network off (null) or back on (the info the switch-off returned). */
    protected static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo was = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return was;
    }

    /** The row at pos of the list, scrolled to and laid out. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String error(Activity a, int layoutId) {
        CharSequence e = ((TextInputLayout) a.findViewById(layoutId)).getError();
        return e == null ? null : e.toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The message of the alert shown last. */
    protected static String alert() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    protected static void clickDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started by from, then run. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The text of the share the screen started (through the chooser or straight). */
    protected static String shared(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        return i.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The view of the page the pager shows now. */
    protected static View page(PagerActivity a) {
        ViewPager vp = (ViewPager) a.findViewById(R.id.vpPager);
        return ((Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem())).getView();
    }

    /** Taps the speak item; the platform engine then reports that it is ready. */
    protected static ShadowTextToSpeech speak(Activity pager) {
        shadowOf(pager).clickMenuItem(R.id.action_speek);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Location through the place picker stand-in: the user types the point and presses OK. */
    protected static void pickPlace(Activity a, int field, String lat, String lng) {
        a.findViewById(field).performClick();
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        PlacePickerActivity picker = start(PlacePickerActivity.class, pick);
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(lat);
        ((EditText) form.getChildAt(2)).setText(lng);
        form.getChildAt(3).performClick();
        sa.receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
