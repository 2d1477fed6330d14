/*
 * Exercises the app's helper rules inside a minimal activity built on BaseActivity:
 * AppValidation's required-field, e-mail and date checks, the sect read back through MethodUtils
 * settings, and the menu-visibility rules of BaseActivity. setUp builds a fresh HostActivity
 * before each test, and every helper call goes through that activity. storeUser writes the
 * signed-in user that the menu rules read, and menu() hands out three hidden items for those rules
 * to show. The menu test calls storeUser several times and expects each call to replace the user
 * the activity sees.
 */
package com.elridor.app.helper;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.widget.EditText;

import com.elridor.app.R;
import com.elridor.app.model.SettingsDetail;
import com.elridor.app.model.UserResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the helpers hold: required fields, e-mail, the mobile field, the stored sect, and who
 * sees the admin, owner and super-admin menu items.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    /**
     * A concrete BaseActivity, so the helpers run on a real activity. The theme is set before
     * super.onCreate so it is already in force during the base class's setup, and the
     * TextInputLayout views built on this context require an AppCompat theme.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    private HostActivity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the menu helpers and
        // preference reads work on a resumed activity.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Validators put their message on, and clear it from, the layout rather than the EditText, so
     * each input is wrapped. The layout stays detached from any window unless a test attaches it.
     */
    private TextInputLayout field(EditText input) {
        TextInputLayout layout = new TextInputLayout(activity);
        layout.addView(input);
        return layout;
    }

    /**
     * Only the admin flag and the mobile number vary, because the menu rules read only these two.
     * Id 7 and the other fields are fixed filler.
     */
    private void storeUser(int isAdmin, String mobile) {
        new MethodUtils().saveUserDetail(activity, new UserResult(7, "Name", "City", mobile, "a@b.example", "", isAdmin));
    }

    /**
     * Each item starts hidden, so any item found visible after a call was shown by that call.
     */
    private Menu menu() {
        Menu menu = new MenuBuilder(activity);
        menu.add(0, R.id.action_add, 0, "add").setVisible(false);
        menu.add(0, R.id.action_delete, 0, "delete").setVisible(false);
        menu.add(0, R.id.action_edit, 0, "edit").setVisible(false);
        return menu;
    }

    @Test
    public void inputEmailAndMobileValidation() {
        // The same string is passed as the message to show and then compared with the layout's
        // error.
        String required = activity.getString(R.string.err_field_required);

        EditText name = new EditText(activity);
        TextInputLayout nameLayout = field(name);
        // An empty field fails and carries the message; once text is set, the same call passes and
        // the error is cleared back to null.
        assertFalse(AppValidation.validateInput(activity, name, nameLayout, required));
        assertEquals(required, String.valueOf(nameLayout.getError()));
        name.setText("Ravi");
        assertTrue(AppValidation.validateInput(activity, name, nameLayout, required));
        assertNull(nameLayout.getError());

        EditText email = new EditText(activity);
        TextInputLayout emailLayout = field(email);
        email.setText("not an address");
        assertFalse(AppValidation.validateEmail(activity, email, emailLayout));
        assertNotNull(emailLayout.getError());
        email.setText("ravi@mail.example");
        assertTrue(AppValidation.validateEmail(activity, email, emailLayout));
        assertNull(emailLayout.getError());

        // The mobile field is a required field; an empty one takes the focus.
        EditText mobile = new EditText(activity);
        TextInputLayout mobileLayout = field(mobile);
        // The layout is attached to the window so that the focus the validator requests on failure
        // can actually be taken and checked.
        activity.setContentView(mobileLayout);
        assertFalse(AppValidation.validateInput(activity, mobile, mobileLayout, required));
        assertTrue(mobile.hasFocus());
        mobile.setText("5550100123");
        assertTrue(AppValidation.validateInput(activity, mobile, mobileLayout, required));
        assertNull(mobileLayout.getError());

        // A news date in the future is refused.
        Date now = new Date();
        // isAfterDate(a, b) is true when a is later than b. Here now plus 60000 ms (one minute) is
        // after now, so it gives true, and the reversed order gives false.
        assertTrue(AppValidation.isAfterDate(new Date(now.getTime() + 60000), now));
        assertFalse(AppValidation.isAfterDate(now, new Date(now.getTime() + 60000)));
    }

    @Test
    public void sectBeforeAndAfterTheChoice() {
        // With no settings stored, the sect defaults to "1". Storing SECT_SHWETAMBAR gives "2",
        // and storing SECT_DIGAMBAR afterwards overwrites it back to "1".
        assertEquals("1", activity.getSect(activity));

        SettingsDetail settings = new SettingsDetail();
        settings.setFor_sect(AppConstants.SECT_SHWETAMBAR);
        MethodUtils.saveSettingsDetail(activity, settings);
        assertEquals("2", activity.getSect(activity));

        settings.setFor_sect(AppConstants.SECT_DIGAMBAR);
        MethodUtils.saveSettingsDetail(activity, settings);
        assertEquals("1", activity.getSect(activity));
    }

    @Test
    public void whoSeesAdminUserAndSuperAdminItems() {
        // Nobody signed in: nothing shows.
        Menu menu = menu();
        activity.showMenuForAdmin(menu, R.id.action_add);
        activity.showMenuForSuperAdmin(menu, R.id.action_delete);
        activity.showMenuForUser(menu, R.id.action_edit, "5550100123");
        assertFalse(menu.findItem(R.id.action_add).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        assertFalse(menu.findItem(R.id.action_edit).isVisible());
        // With no stored user, none of the three show-calls turns anything on, and the user is not
        // a super admin.
        assertFalse(activity.isSuperAdmin());

        // A volunteer sees only the edit item of their own post, even with the super admin's
        // number.
        storeUser(0, AppConstants.SUPER_ADMIN_MOBILE_NUMBER);
        menu = menu();
        activity.showMenuForAdmin(menu, R.id.action_add);
        activity.showMenuForSuperAdmin(menu, R.id.action_delete);
        activity.showMenuForUser(menu, R.id.action_edit, "5550100123");
        assertFalse(menu.findItem(R.id.action_add).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        assertFalse(menu.findItem(R.id.action_edit).isVisible());
        // The owner rule compares the poster's number with the stored mobile, not with the super
        // admin's number. Only a matching number, here the user's own, shows edit.
        activity.showMenuForUser(menu, R.id.action_edit, AppConstants.SUPER_ADMIN_MOBILE_NUMBER);
        assertTrue(menu.findItem(R.id.action_edit).isVisible());
        assertFalse(activity.isSuperAdmin());

        // An admin sees admin items but not super-admin ones; the owner check never hides.
        storeUser(1, "5550100999");
        menu = menu();
        // Edit starts visible, and the non-matching number that follows leaves it visible: the
        // owner rule can only show an item, never hide one.
        menu.findItem(R.id.action_edit).setVisible(true);
        activity.showMenuForAdmin(menu, R.id.action_add);
        activity.showMenuForSuperAdmin(menu, R.id.action_delete);
        activity.showMenuForUser(menu, R.id.action_edit, "5550100123");
        assertTrue(menu.findItem(R.id.action_add).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        assertTrue(menu.findItem(R.id.action_edit).isVisible());
        assertFalse(activity.isSuperAdmin());

        // The super admin: an admin with the super admin's number.
        storeUser(1, AppConstants.SUPER_ADMIN_MOBILE_NUMBER);
        menu = menu();
        activity.showMenuForAdmin(menu, R.id.action_add);
        activity.showMenuForSuperAdmin(menu, R.id.action_delete);
        assertTrue(menu.findItem(R.id.action_add).isVisible());
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        // Super-admin status needs both the admin flag 1 and SUPER_ADMIN_MOBILE_NUMBER. The
        // volunteer holding that number failed this check earlier.
        assertTrue(activity.isSuperAdmin());
    }
}
