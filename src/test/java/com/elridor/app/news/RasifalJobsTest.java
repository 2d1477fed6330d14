/*
 * Robolectric tests for the rasifal screens. They cover the twelve-row list loaded online and then
 * again with no network, reading a row in the pager and swiping to another page, and editing a
 * row's description after signing in. Each test waits on the row count before it touches the list.
 * The edit test checks the result both in the UI and through a fresh web-service read of the list.
 */
package com.elridor.app.news;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.rasifal.EditRasifal;
import com.elridor.app.activities.rasifal.RasifalActivity;
import com.elridor.app.model.RasifalResult;

import org.junit.Test;

import static com.elridor.app.news.NewsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RasifalJobsTest extends AppTest {

    @Test
    public void signsGridAlsoOffline() {
        RasifalActivity a = start(RasifalActivity.class);
        waitFor(() -> count(a) == 12);
        assertTrue(rows(a).startsWith("मेष\nवृषभ\nमिथुन\n"));
        // The second activity gets all twelve rows with no network, so they come from what the
        // first load kept. That is why the count is asserted at once rather than waited for.
        network(null);
        RasifalActivity cached = start(RasifalActivity.class);
        assertEquals(12, count(cached));
        assertTrue(rows(cached).startsWith("मेष\n"));
    }

    @Test
    public void readSignAndSwipe() {
        RasifalActivity a = start(RasifalActivity.class);
        waitFor(() -> count(a) == 12);
        PagerActivity p = read(a, 1);
        assertTrue(texts(page(p)).startsWith("वृषभ"));
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(2);
        // settle lets the pager finish changing page before the current page is read. Item 2 is
        // the third row, so the page starts with the third title.
        settle();
        assertTrue(texts(page(p)).startsWith("मिथुन"));
    }

    @Test
    public void adminEditsSignText() throws Exception {
        signIn(0, "5550100700");
        RasifalActivity a = start(RasifalActivity.class);
        waitFor(() -> count(a) == 12);
        assertFalse(menu(read(a, 0)).findItem(R.id.action_edit).isVisible());

        // After this second sign-in the same list opens a pager whose menu shows the edit action,
        // while the first sign-in left it hidden.
        signIn(1, "5550100200");
        PagerActivity p = read(a, 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        EditRasifal edit = start(EditRasifal.class, shadowOf(p).getNextStartedActivity());
        // The title field is disabled, so only the description can change.
        assertFalse(edit.findViewById(R.id.et_title).isEnabled());
        View form = edit.getWindow().getDecorView();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(edit, R.id.layout_description));
        type(edit, R.id.et_description, "शुभ दिन");
        click(form, R.id.btn_submit);
        // Submit completes asynchronously, so waiting for isFinishing ensures the toast and the
        // restarted list activity exist before they are checked.
        waitFor(edit::isFinishing);
        assertEquals("Detail updated", toast());
        assertEquals(RasifalActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Reads the list back from the server: row 0 keeps its title and now carries the new
        // description.
        RasifalResult aries = ws().getRasifal("get_rasifal").execute().body().getRasifalResultList().get(0);
        assertEquals("मेष", aries.getTitle());
        assertEquals("शुभ दिन", aries.getDescription());
    }
}
