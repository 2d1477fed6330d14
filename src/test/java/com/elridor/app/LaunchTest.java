package com.elridor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elridor.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import backend.BackendServer;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would on a fresh install: the backend stand-in runs and the app is
 * pointed at it, the manifest's launcher activity starts, the user grants the permissions and
 * picks a sect, and each screen reached is saved as a PNG under &lt;build dir&gt;/screens with its
 * visible texts printed. Only the host's part is played: starting the activities the app asks
 * for, delivering the permission result, letting time pass and tapping what a user taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class LaunchTest {

    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    @Test
    public void firstRunFromLauncherToMainScreen() throws Exception {
        // the app logs every web call's body; keep the printed screens readable
        HTTP_LOG.setLevel(Level.WARNING);
        BackendServer.start(0);
        BackendServer.reset();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity splash = launch(launcher);
        screen(splash, "1-splash-permissions");

        // the permission dialog: the user allows everything it asks for
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(5, asked.length);
        ActivityController<? extends Activity> splashController = running.get(0);
        splashController.pause();
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, granted);
        splashController.resume();
        idle();
        screen(splash, "2-splash-choose-sect");

        // first run: the user picks a sect and continues
        splash.findViewById(R.id.rb_digambar).performClick();
        splash.findViewById(R.id.btn_continue).performClick();
        AppTest.waitFor(() -> splash.isFinishing());
        Activity secondSplash = launch(next(splash));
        AppTest.settle();
        screen(secondSplash, "3-second-splash");

        // the second splash leaves by itself after 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(secondSplash.isFinishing());
        Activity main = launch(next(secondSplash));
        assertEquals(MainActivity.class, main.getClass());
        AppTest.waitFor(() -> texts(main).contains("Notice"));
        screen(main, "4-main-home");

        for (ActivityController<? extends Activity> c : running) c.pause().stop().destroy();
        AppTest.settle();
    }

    /** Starts the activity the intent names, as the system does, up to visible and resumed. */
    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        running.add(c);
        idle();
        return c.get();
    }

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the window as a PNG and prints what it shows. */
    private static void screen(Activity activity, String name) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " -> " + file.getPath());
        System.out.println("         shows: " + texts(activity));
    }

    /** The texts of the text views a user can see, in layout order. */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
