/*
 * Drives the question-and-answer screens from start to finish under Robolectric. Static helpers
 * first put data on the backend through the app's own web-service client, and each test then
 * starts SamadhanActivity or one of its forms and checks the list, the rows and the intents that
 * get started. The helpers are used in a fixed order: asker registers a user and returns its id,
 * shanka posts a question as that user, samadhan answers the question with a given id, and
 * serverShankas reads back what the backend stored. Helpers such as start, waitFor, signIn, click
 * and the network switch come from the AppTest base or the Ui helpers.
 */
package com.elridor.app.quiz;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.samadhan.AddShankaSamadhan;
import com.elridor.app.activities.samadhan.NewSamadhanQueActivity;
import com.elridor.app.activities.samadhan.SamadhanActivity;
import com.elridor.app.model.SamadhanResult;

import org.junit.Test;

import java.util.List;

import static com.elridor.app.quiz.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SamadhanJobsTest extends AppTest {

    /** A user who asks, registered through the app's own make_volunteer call (with a photo). */
    static String asker() throws Exception {
        // Adding the id to an empty string gives a String whatever type getUserId returns. The
        // photo name asker.jpg is the value the expand test later expects in the preview intent.
        return "" + ws().makeVolunteer("make_volunteer", "1", "device", "imei", "Shravak", "5550100400", "s@mail.example",
                "Sagar", "asker.jpg", "").execute().body().getUserId();
    }

    static void shanka(String user, String q) throws Exception {
        // The test fails at once unless the backend reports success as exactly "true", so later
        // list checks never run against a question that was not stored.
        assertEquals("true", ws().addNewShanka("submit_samadhan_question", "1", user, q).execute().body().getIsSuccess());
    }

    static void samadhan(int id, String q, String answer) throws Exception {
        // Tests call this with id 1 right after their first shanka. The question text is sent
        // again together with the answer.
        assertEquals("true", ws().addShankaSamadhan("add_shanka_samadhan", "1", "" + id, "1", q, answer).execute().body().getIsSuccess());
    }

    static List<SamadhanResult> serverShankas() throws Exception {
        // Asks for page "0" with an empty search string and returns what the server stored, not
        // what the screen shows. Tests read its first entry when only one question exists.
        return ws().getSamadhanList("get_samadhan_question", "1", "0", "").execute().body().getSamadhanList();
    }

    static RecyclerView shankas(SamadhanActivity a, int n) {
        menu(a);
        RecyclerView l = list(a.getWindow().getDecorView(), R.id.recycler_view);
        // Rows arrive after the activity starts, so this polls until the adapter holds exactly n
        // rows before callers read them.
        waitFor(() -> count(l) == n);
        return l;
    }

    @Test
    public void browseSearchAndOfflineShankas() throws Exception {
        String u = asker();
        // Two questions are stored and only the first is answered, so the list must show answered
        // and unanswered questions alike.
        shanka(u, "Kshama kya hai?");
        samadhan(1, "Kshama kya hai?", "Krodh ka abhav");
        shanka(u, "Daan kaise karein?");
        RecyclerView l = shankas(start(SamadhanActivity.class), 2);
        // Each row's text carries the asker's name and city joined by " | ", both taken from the
        // make_volunteer registration.
        assertTrue(rows(l).contains("Shravak | Sagar | "));
        // The returned NetworkInfo is kept in "on" so that connectivity can be restored further
        // down.
        NetworkInfo on = network(null);
        SamadhanActivity off = start(SamadhanActivity.class);
        RecyclerView lo = shankas(off, 2);
        // "Krodh" appears only in the first question's answer, so exactly one row remains. The
        // count is checked with no waitFor, which means the offline filter applies at once.
        search(off, "Krodh"); // the answer too
        assertEquals(1, count(lo));
        network(on);
        SamadhanActivity a = start(SamadhanActivity.class);
        RecyclerView la = shankas(a, 2);
        // Once back online, the search result arrives later, so the count is awaited before the
        // remaining row is checked to be the unanswered question.
        search(a, "Daan");
        waitFor(() -> count(la) == 1);
        assertTrue(rows(la).contains("Daan kaise karein?"));
    }

    @Test
    public void expandShareAndSeeAskersPhoto() throws Exception {
        shanka(asker(), "Kshama kya hai?");
        samadhan(1, "Kshama kya hai?", "Krodh ka abhav");
        SamadhanActivity a = start(SamadhanActivity.class);
        View r = row(shankas(a, 1), 0);
        TextView ans = (TextView) r.findViewById(R.id.tv_samadhan_ans);
        // A collapsed row shows the answer with maxLines 0. Tapping main_view raises it to
        // Integer.MAX_VALUE and shows the option bar.
        assertEquals(0, ans.getMaxLines());
        click(r, R.id.main_view);
        assertEquals(Integer.MAX_VALUE, ans.getMaxLines());
        assertEquals(View.VISIBLE, r.findViewById(R.id.layout_options).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.iv_samadhan_ans_edit).getVisibility()); // not for a reader
        click(r, R.id.iv_samadhan_ans_share);
        // The shared text is the question, a newline, then name | city | and a date. Only the
        // date's leading "20" is pinned, so the check does not depend on the exact date.
        assertTrue(shared(a).startsWith("Kshama kya hai?\nShravak | Sagar | 20"));
        click(r, R.id.iv_samadhan_user_image);
        // Tapping the asker's picture starts PreviewActivity with the photo name and the storage
        // folder name as extras.
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("asker.jpg", photo.getStringExtra("Image"));
        assertEquals("ShankaSamadhan", photo.getStringExtra("Storage"));
    }

    @Test
    public void askShanka() throws Exception {
        SamadhanActivity a = start(SamadhanActivity.class);
        click(a.getWindow().getDecorView(), R.id.fab_new_que);
        NewSamadhanQueActivity q = start(NewSamadhanQueActivity.class, shadowOf(a).getNextStartedActivity());
        View form = q.getWindow().getDecorView();
        click(form, R.id.btn_submit);
        // Submitting the empty form puts the required-field error on the question's
        // TextInputLayout.
        assertEquals(str(R.string.err_field_required), error(q, R.id.layout_question));
        type(q, R.id.et_question, "Upvas kyon?");
        click(form, R.id.btn_submit);
        // With a question typed but nobody signed in, the form shows the not_volunteer alert
        // instead of finishing.
        assertEquals(str(R.string.not_volunteer), alert());
        signIn(0, "5550100300");
        // After signIn the same form submits, finishes itself, shows a toast and starts
        // SamadhanActivity.
        click(form, R.id.btn_submit);
        waitFor(q::isFinishing);
        assertEquals("Detail added", toast());
        assertEquals(SamadhanActivity.class.getName(), started(q));
        SamadhanResult s = serverShankas().get(0);
        assertEquals("Upvas kyon?", s.getQuestion());
        // A newly asked question is stored with an empty answer string.
        assertEquals("", s.getAnswer());
    }

    @Test
    public void adminGivesAndEditsSamadhan() throws Exception {
        shanka(asker(), "Upvas kyon?");
        signIn(1, "5550100200");
        SamadhanActivity a = start(SamadhanActivity.class);
        View r = row(shankas(a, 1), 0);
        click(r, R.id.main_view);
        // After this sign-in the edit icon is visible, whereas the expand test checks that it is
        // hidden for a reader.
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_samadhan_ans_edit).getVisibility());
        click(r, R.id.iv_samadhan_ans_edit);
        AddShankaSamadhan give = start(AddShankaSamadhan.class, shadowOf(a).getNextStartedActivity());
        View form = give.getWindow().getDecorView();
        // The button reads action_submit while the question has no answer and action_update once
        // it has one, as the second half of this test checks.
        assertEquals(str(R.string.action_submit), ((Button) give.findViewById(R.id.btn_submit)).getText().toString());
        // The prefilled question is cleared so that validation is tested on it. Its error comes
        // before the answer's error, so the fields are filled one at a time.
        type(give, R.id.et_samadhan_que, "");
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(give, R.id.layout_samadhan_que));
        type(give, R.id.et_samadhan_que, "Upvas kyon karein?");
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(give, R.id.layout_shanka_samadhan));
        type(give, R.id.et_shanka_samadhan, "Indriya sanyam ke liye");
        click(form, R.id.btn_submit);
        waitFor(give::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        List<SamadhanResult> all = serverShankas();
        assertEquals(1, all.size());
        assertEquals("Upvas kyon karein?", all.get(0).getQuestion());
        assertEquals("Indriya sanyam ke liye", all.get(0).getAnswer());
        // Giving an answer leaves the stored asker name in place.
        assertEquals("Shravak", all.get(0).getName()); // still the asker's

        // A new SamadhanActivity is started so the list reloads and shows the question that now
        // has an answer.
        SamadhanActivity b = start(SamadhanActivity.class);
        View again = row(shankas(b, 1), 0);
        click(again, R.id.main_view);
        click(again, R.id.iv_samadhan_ans_edit);
        AddShankaSamadhan edit = start(AddShankaSamadhan.class, shadowOf(b).getNextStartedActivity());
        assertEquals(str(R.string.action_update), ((Button) edit.findViewById(R.id.btn_submit)).getText().toString());
    }
}
