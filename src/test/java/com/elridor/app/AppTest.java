package com.elridor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.UserResult;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;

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
}
