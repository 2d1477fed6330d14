/*
 * Robolectric tests for the thoughts screens: paging and offline browsing of the list, opening a
 * photo thought full screen, and adding or editing text and photo thoughts after signing in. The
 * thought helper seeds data through the app's own addThought call. serverThoughts reads back what
 * the server stored, so each test checks both the screen and the server. addScreen opens the add
 * form from the list menu, and every caller signs in first.
 */
package com.elridor.app.news;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.thoughts.AddThought;
import com.elridor.app.activities.thoughts.ThoughtActivity;
import com.elridor.app.model.ThoughtResult;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import static com.elridor.app.news.NewsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThoughtJobsTest extends AppTest {

    /**
     * Posts one thought through addThought. An empty photo sends 1 in the fifth field and any
     * photo name sends 2, the same values the tests later read through getFileTypeId. Success is
     * asserted so that a failed seed stops the test here.
     */
    static void thought(String text, String photo) throws Exception {
        assertEquals("true", ws().addThought(text("add_thought"), text("1"), text("0"), text("1"),
                text(photo.isEmpty() ? "1" : "2"), text(text), text(photo), null).execute().body().getIsSuccess());
    }

    /**
     * Reads the server's thoughts with fixed arguments; the add tests read index 0, which is the
     * only thought they create.
     */
    static List<ThoughtResult> serverThoughts() throws Exception {
        return ws().getThoughts("get_thoughts", "1", "0").execute().body().getThoughtList();
    }

    @Test
    public void browseOfflineAndPageThoughts() throws Exception {
        // Twelve seeds give a first page of ten rows and a second page of two. Vichar 12 appears
        // in the first ten rows, so the latest seed lands on the first page.
        for (int i = 1; i <= 12; i++) thought("Vichar " + i, "");
        ThoughtActivity a = start(ThoughtActivity.class);
        waitFor(() -> count(a) == 10);
        assertTrue(rows(a).contains("Vichar 12"));
        // Scrolling to the last loaded row and then a little further triggers the next page; the
        // count then grows from 10 to 12.
        list(a).scrollToPosition(9);
        list(a).scrollBy(0, 50);
        waitFor(() -> count(a) == 12);

        // With the network gone, the new activity shows all twelve rows at once, including the
        // second page that was loaded online.
        network(null);
        ThoughtActivity cached = start(ThoughtActivity.class);
        assertEquals(12, count(cached));
        assertTrue(rows(cached).contains("Vichar"));
    }

    @Test
    public void imageThoughtOpensFullScreenTextThoughtDoesNot() throws Exception {
        // The photo thought is seeded last and shows as row 0. open on row 0 yields the preview
        // intent, while open on the text-only row 1 yields null.
        thought("Words only", "");
        thought("", "sun.jpg");
        ThoughtActivity a = start(ThoughtActivity.class);
        waitFor(() -> count(a) == 2);
        Intent preview = open(a, 0);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the file name under Image and the folder name Thoughts under
        // Storage.
        assertEquals("sun.jpg", preview.getStringExtra("Image"));
        assertEquals("Thoughts", preview.getStringExtra("Storage"));
        assertNull(open(a, 1));
    }

    /**
     * Starts the list, asserts that the add action is visible, clicks it and starts AddThought
     * from the intent that the click produced.
     */
    static AddThought addScreen() {
        ThoughtActivity a = start(ThoughtActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        return start(AddThought.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void adminAddsTextThought() throws Exception {
        signIn(1, "5550100200");
        AddThought add = addScreen();
        View form = add.getWindow().getDecorView();
        // Choosing the text option shows the text layout and hides the photo layout.
        click(form, R.id.rb_text);
        assertEquals(View.VISIBLE, add.findViewById(R.id.lay_text_thought).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.lay_photo_thought).getVisibility());
        // An empty thought is rejected with the required-field error on the text layout.
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(add, R.id.lay_text_thought));
        type(add, R.id.et_thought, "Ahimsa");
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals("Detail added", toast());
        assertEquals(ThoughtActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        ThoughtResult t = serverThoughts().get(0);
        assertEquals("Ahimsa", t.getThought());
        // File type 1 marks a text thought, the same value the seeding helper sends for an empty
        // photo.
        assertEquals(1, t.getFileTypeId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminAddsPhotoThought() throws Exception {
        signIn(1, "5550100200");
        AddThought add = addScreen();
        View form = add.getWindow().getDecorView();
        // Clicking text and then photo checks that switching back shows the photo layout and hides
        // the text one.
        click(form, R.id.rb_text);
        click(form, R.id.rb_photo);
        assertEquals(View.VISIBLE, add.findViewById(R.id.lay_photo_thought).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.lay_text_thought).getVisibility());
        // With no photo picked, submit only shows the select-photo toast.
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_photo), toast());
        click(form, R.id.btn_select_file);
        pickPhoto(add);
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        ThoughtResult t = serverThoughts().get(0);
        assertEquals(2, t.getFileTypeId());
        // fetch returning 200 for Images/ plus the stored name shows that the uploaded file is
        // served under that path.
        assertEquals(200, fetch("Images/" + t.getPhoto()));
    }

    @Test
    public void adminLongPressEditsThought() throws Exception {
        // The seeded thought has a photo, so a plain tap would open the preview; the long press
        // must open the edit form instead.
        thought("", "old.jpg");
        signIn(1, "5550100200");
        ThoughtActivity a = start(ThoughtActivity.class);
        waitFor(() -> count(a) == 1);
        rows(a);
        View card = list(a).findViewHolderForAdapterPosition(0).itemView;
        // The gesture is built by hand. ACTION_DOWN comes first, then the looper is idled past the
        // long-press timeout so the long-press callback fires. ACTION_UP with the same down time
        // then ends the gesture.
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(AddThought.class.getName(), edit.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity()); // the preview does not open as well

        // The edit form opens on the photo layout because the seeded thought has a photo;
        // switching to text and typing replaces it.
        AddThought form = start(AddThought.class, edit);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lay_photo_thought).getVisibility());
        click(form.getWindow().getDecorView(), R.id.rb_text);
        type(form, R.id.et_thought, "Now in words");
        click(form.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(form::isFinishing);
        assertEquals("Detail updated", toast());
        List<ThoughtResult> all = serverThoughts();
        // The edit changes the thought in place: the server still holds one thought, now text with
        // file type 1.
        assertEquals(1, all.size());
        assertEquals("Now in words", all.get(0).getThought());
        assertEquals(1, all.get(0).getFileTypeId());
    }
}
