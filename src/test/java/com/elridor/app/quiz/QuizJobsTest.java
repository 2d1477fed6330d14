/*
 * Robolectric tests cover the quiz screen's three tabs: Jain Saar, all questions and today's
 * question. They also cover the admin forms that add and edit entries, and the home feed's labels
 * that open each section. Entries are seeded through the app's web-service calls and screens are
 * driven through the Ui helpers. Outcomes are checked on views, toasts and alerts, or by reading
 * data back from the server. Reader tests sign in with role 0, which the server records as user
 * 42, and admin tests sign in with role 1. Offline checks start a second activity with
 * connectivity off, so its lists come from rows cached earlier.
 */
package com.elridor.app.quiz;

import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.main.PostFragment;
import com.elridor.app.activities.minority.MinorityActivity;
import com.elridor.app.activities.pathshala.PathshalaActivity;
import com.elridor.app.activities.quiz.AddJainSaar;
import com.elridor.app.activities.quiz.AddQue;
import com.elridor.app.activities.quiz.QuizActivity;
import com.elridor.app.activities.samadhan.SamadhanActivity;
import com.elridor.app.model.JainSaarDetail;
import com.elridor.app.model.QuestionDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.BackendServer;

import static com.elridor.app.quiz.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuizJobsTest extends AppTest {

    /**
     * Tab indices of QuizActivity, in display order.
     */
    static final int SAAR = 0, ALL = 1, TODAY = 2;

    static void jainSaar(String q) throws Exception {
        // The answer is "Uttar " plus the question, which the share check depends on.
        assertEquals("true", ws().addJainSaar("add_jain_saar", "1", "0", "1", q, "Uttar " + q).execute().body().getIsSuccess());
    }

    /** A quiz question by the admin (options A-D); the newest is today's. */
    static void question(String q, int answer) throws Exception {
        // Options are fixed as A to D, and answer is the 1-based option number sent as text, so 4
        // stands for D.
        assertEquals("true", ws().addQue("add_today_que", "1", "0", "1", q, "A", "B", "C", "D", "" + answer).execute().body().getIsSuccess());
    }

    static List<JainSaarDetail> serverSaar() throws Exception {
        return ws().getJainSaar("get_jain_saar", "1", "0", "").execute().body().getJainSaarList();
    }

    static List<QuestionDetail> serverQuestions() throws Exception {
        // Reads every question from the server, independent of what the app has cached.
        return ws().getQuizQues("get_all_que_ans", "1", "0", "").execute().body().getQuizQueList();
    }

    /** Tab t's list once it holds n rows. */
    static RecyclerView tabList(QuizActivity a, int t, int n) {
        RecyclerView l = list(tab(a, t), R.id.recycler_view);
        waitFor(() -> count(l) == n);
        return l;
    }

    /** Today's tab once it shows question q. */
    static View today(QuizActivity a, String q) {
        View v = tab(a, TODAY);
        // Returns only once tv_que holds exactly q, so callers know today's data has loaded.
        waitFor(() -> q.contentEquals(((TextView) v.findViewById(R.id.tv_que)).getText()));
        return v;
    }

    @Test
    public void browseSearchExpandAndShareJainSaar() throws Exception {
        jainSaar("Samyak darshan");
        jainSaar("Samyak gyan");
        QuizActivity a = start(QuizActivity.class);
        // Rows appear newest first: row 0 is "Samyak gyan", the later entry, as the share text
        // confirms.
        RecyclerView l = tabList(a, SAAR, 2);
        View r = row(l, 0);
        TextView ans = (TextView) r.findViewById(R.id.tv_ans);
        // The answer starts with maxLines 0, and tapping the row raises it to Integer.MAX_VALUE.
        assertEquals(0, ans.getMaxLines());
        click(r, R.id.main_view);
        assertEquals(Integer.MAX_VALUE, ans.getMaxLines());
        assertEquals(View.GONE, r.findViewById(R.id.iv_que_ans_edit).getVisibility()); // not for a reader
        click(r, R.id.iv_que_ans_share);
        assertTrue(shared(a).startsWith("Samyak gyan\n\nAnswer: Uttar Samyak gyan"));
        NetworkInfo on = network(null);
        QuizActivity off = start(QuizActivity.class);
        RecyclerView lo = tabList(off, SAAR, 2);
        // Offline search filters the cached rows with no wait, so the count is checked directly.
        // The online search on the first activity is awaited instead.
        search(off, "darshan");
        assertEquals(1, count(lo));
        network(on);
        search(a, "gyan");
        waitFor(() -> count(l) == 1);
    }

    @Test
    public void adminAddsJainSaar() throws Exception {
        signIn(1, "5550100200");
        QuizActivity a = start(QuizActivity.class);
        tab(a, SAAR);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddJainSaar add = start(AddJainSaar.class, shadowOf(a).getNextStartedActivity());
        assertNotNull(shadowOf((View) add.findViewById(R.id.et_ans)).getOnTouchListener()); // the long answer scrolls
        View form = add.getWindow().getDecorView();
        // Submits name one empty field at a time: the question first, then the answer.
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(add, R.id.layout_que));
        type(add, R.id.et_que, "Tattva kitne?");
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(add, R.id.layout_ans));
        type(add, R.id.et_ans, "Saat");
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        // Saving shows detail_saved and starts QuizActivity again.
        assertEquals(QuizActivity.class.getName(), started(add));
        assertEquals("Saat", serverSaar().get(0).getAnswer());
    }

    @Test
    public void adminEditsJainSaar() throws Exception {
        jainSaar("Tattva kitne?");
        signIn(1, "5550100200");
        QuizActivity a = start(QuizActivity.class);
        View r = row(tabList(a, SAAR, 1), 0);
        click(r, R.id.main_view);
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_que_ans_edit).getVisibility());
        click(r, R.id.iv_que_ans_edit);
        AddJainSaar edit = start(AddJainSaar.class, shadowOf(a).getNextStartedActivity());
        // Opened for editing, the form's button reads action_update.
        assertEquals(str(R.string.action_update), ((Button) edit.findViewById(R.id.btn_submit)).getText().toString());
        type(edit, R.id.et_ans, "Saat tattva");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<JainSaarDetail> all = serverSaar();
        assertEquals(1, all.size());
        assertEquals("Saat tattva", all.get(0).getAnswer());
    }

    /** Both tabs cache quiz questions in one table; offline each still shows its own. */
    @Test
    public void browseSearchExpandShareAllQuestionsAndOffline() throws Exception {
        question("Pratham Tirthankar?", 1);
        question("Antim Tirthankar?", 4);
        signIn(0, "5550100300");
        QuizActivity a = start(QuizActivity.class);
        today(a, "Antim Tirthankar?");
        // Today's tab is awaited first, and the all-questions tab must then still show both rows.
        RecyclerView l = tabList(a, ALL, 2);
        View r = row(l, 0);
        click(r, R.id.main_view);
        // The expanded row shows the answer number, not the option text.
        assertEquals("Answer: 4", ((TextView) r.findViewById(R.id.tv_ans)).getText().toString());
        click(r, R.id.iv_que_ans_share);
        // The shared text lists the question, the four options numbered 1) to 4), then the answer
        // number, all separated by blank lines.
        assertTrue(shared(a).startsWith("Antim Tirthankar?\n\n1) A\n\n2) B\n\n3) C\n\n4) D\n\nAnswer: 4"));
        NetworkInfo on = network(null);
        QuizActivity off = start(QuizActivity.class);
        today(off, "Antim Tirthankar?");
        RecyclerView lo = tabList(off, ALL, 2);
        search(off, "Pratham");
        assertEquals(1, count(lo));
        network(on);
        tab(a, ALL);
        search(a, "Pratham");
        waitFor(() -> count(l) == 1);
    }

    @Test
    public void adminEditsPastQuestion() throws Exception {
        question("Pratham Tirthankar?", 1);
        question("Antim Tirthankar?", 4);
        signIn(1, "5550100200");
        QuizActivity a = start(QuizActivity.class);
        // Row 1 is the older question, and its stored answer 1 is prefilled in the edit form.
        View r = row(tabList(a, ALL, 2), 1);
        click(r, R.id.main_view);
        click(r, R.id.iv_que_ans_edit);
        AddQue edit = start(AddQue.class, shadowOf(a).getNextStartedActivity());
        assertEquals("1", ((TextView) edit.findViewById(R.id.et_ans)).getText().toString());
        type(edit, R.id.et_option_1, "Rishabhanatha");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<QuestionDetail> all = serverQuestions();
        assertEquals(2, all.size());
        // The count stays at 2, so the edit replaced the older question at server index 1 instead
        // of adding one.
        assertEquals("Rishabhanatha", all.get(1).getOption1());
    }

    @Test
    public void answerTodaysQuizAndChangeTheAnswer() throws Exception {
        View none = tab(start(QuizActivity.class), TODAY); // no question today
        settle();
        ((RadioButton) none.findViewById(R.id.rb_option1)).setChecked(true);
        // A guest who picks an option is stopped by the not-volunteer alert.
        click(none, R.id.btn_submit);
        assertEquals(str(R.string.not_volunteer), alert()); // a guest
        signIn(0, "5550100300");
        click(none, R.id.btn_submit); // nothing to answer, nothing sent
        // The backend's answer counter shows that no request went out.
        assertEquals(0, BackendServer.count("answer"));

        question("Antim Tirthankar?", 4);
        signIn(0, "5550100300");
        View v = today(start(QuizActivity.class), "Antim Tirthankar?");
        // Submitting with no option chosen gives err_ans_required.
        click(v, R.id.btn_submit);
        assertEquals(str(R.string.err_ans_required), toast());
        ((RadioButton) v.findViewById(R.id.rb_option4)).setChecked(true);
        click(v, R.id.btn_submit);
        // The first saved answer shows the submission toast and relabels the button with
        // action_update.
        waitFor(() -> "आपका रिकॉर्ड जमा किया गया !".equals(toast()));
        assertEquals(str(R.string.action_update), ((Button) v.findViewById(R.id.btn_submit)).getText().toString());

        View again = today(start(QuizActivity.class), "Antim Tirthankar?");
        // A fresh screen restores the saved choice, option 4.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_option4)).isChecked());
        ((RadioButton) again.findViewById(R.id.rb_option2)).setChecked(true);
        click(again, R.id.btn_submit);
        waitFor(() -> "आपका रिकॉर्ड अपडेट किया गया !".equals(toast()));
        // The answer count stays at 1, so changing the answer updated the stored row, and the
        // server now holds option 2 for user 42.
        assertEquals(1, BackendServer.count("answer"));
        assertEquals(2, ws().getTodayQue("get_today_que", "1", "42").execute().body().getAnswer());
        network(null);
        click(again, R.id.btn_submit);
        // When offline, submit stops with the internet-connection toast.
        assertEquals(str(R.string.v_internet_connection), toast());
    }

    @Test
    public void aGuestWhoSignsInAnswersUnderTheirOwnId() throws Exception {
        question("Antim Tirthankar?", 4);
        View v = today(start(QuizActivity.class), "Antim Tirthankar?");
        // Signing in after the screen has opened as a guest is enough for the answer to be stored
        // under user 42.
        signIn(0, "5550100300");
        ((RadioButton) v.findViewById(R.id.rb_option4)).setChecked(true);
        click(v, R.id.btn_submit);
        waitFor(() -> "आपका रिकॉर्ड जमा किया गया !".equals(toast()));
        assertEquals(4, ws().getTodayQue("get_today_que", "1", "42").execute().body().getAnswer());
    }

    @Test
    public void leavingTodaysQuizBeforeTheServerAnswers() throws Exception {
        question("Antim Tirthankar?", 4);
        signIn(0, "5550100300");
        // Answer 4 is stored directly on the server, so the screen opens already answered.
        ws().submitAnswer("submit_answer", "1", "0", "" + serverQuestions().get(0).getQid(), "42", "4").execute();
        // The first pass only opens and tears down the screen inside beforeTheServerAnswers.
        // settle then lets outstanding work run after the activity is gone.
        beforeTheServerAnswers(() -> Robolectric.buildActivity(QuizActivity.class).setup().pause().stop().destroy());
        settle();
        ActivityController<QuizActivity> c = Robolectric.buildActivity(QuizActivity.class).setup();
        View v = today(c.get(), "Antim Tirthankar?");
        ((RadioButton) v.findViewById(R.id.rb_option2)).setChecked(true);
        // Here the click and the teardown happen together, and the final check shows the change to
        // option 2 still reached the server.
        beforeTheServerAnswers(() -> {
            click(v, R.id.btn_submit);
            c.pause().stop().destroy();
        });
        settle();
        assertEquals(2, ws().getTodayQue("get_today_que", "1", "42").execute().body().getAnswer());
    }

    @Test
    public void readQuizTerms() throws Exception {
        question("Antim Tirthankar?", 4);
        QuizActivity a = start(QuizActivity.class);
        today(a, "Antim Tirthankar?");
        shadowOf(a).clickMenuItem(R.id.action_terms_cond);
        // The terms menu item shows an alert, checked by its opening words.
        assertTrue(alert().startsWith("प्रतिदिन एक प्रश्न।"));
    }

    static AddQue addQue(QuizActivity a, int item) {
        // Asserts that the item is visible before clicking it, so a hidden admin item fails here
        // rather than later.
        assertTrue(menu(a).findItem(item).isVisible());
        shadowOf(a).clickMenuItem(item);
        return start(AddQue.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void adminAddsTodaysQuestion() throws Exception {
        signIn(1, "5550100200");
        QuizActivity a = start(QuizActivity.class);
        tab(a, TODAY);
        AddQue add = addQue(a, R.id.action_add);
        View form = add.getWindow().getDecorView();
        int[][] fields = {{R.id.et_que, R.id.layout_que}, {R.id.et_option_1, R.id.layout_option_1}, {R.id.et_option_2, R.id.layout_option_2},
                {R.id.et_option_3, R.id.layout_option_3}, {R.id.et_option_4, R.id.layout_option_4}, {R.id.et_ans, R.id.layout_ans}};
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            // Each field gets "Vikalp " plus its view id, except the answer, which gets "3" so it
            // is a valid option number. The question is later looked up by the same formula.
            type(add, f[0], f[0] == R.id.et_ans ? "3" : "Vikalp " + f[0]);
        }
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        assertEquals(QuizActivity.class.getName(), started(add));
        // The new question shows as today's question in a fresh screen.
        today(start(QuizActivity.class), "Vikalp " + R.id.et_que);
        assertEquals(3, serverQuestions().get(0).getAnswer());
    }

    @Test
    public void adminEditsTodaysQuestion() throws Exception {
        question("Antim Tirthankar?", 4);
        signIn(1, "5550100200");
        QuizActivity a = start(QuizActivity.class);
        today(a, "Antim Tirthankar?");
        AddQue edit = addQue(a, R.id.action_edit);
        // The edit form opens prefilled with today's question.
        assertEquals("Antim Tirthankar?", ((TextView) edit.findViewById(R.id.et_que)).getText().toString());
        type(edit, R.id.et_que, "Chaubisven Tirthankar?");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<QuestionDetail> all = serverQuestions();
        // There is still one question, so the edit changed it in place.
        assertEquals(1, all.size());
        assertEquals("Chaubisven Tirthankar?", all.get(0).getQuestion());
    }

    static RecyclerView feed(MainActivity main) {
        // Returns the first PostFragment's list and fails with "no feed" if the home screen has
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PostFragment) return list(f.getView(), R.id.recycleview);
        throw new AssertionError("no feed");
    }

    /** The feed's label of a scheme, a pathshala post, a shanka and a Jain Saar entry opens its screen. */
    @Test
    public void feedLabelsOpenTheirScreens() throws Exception {
        // Seeds one entry of each kind: a minority scheme, a pathshala post, a shanka and a Jain
        // Saar entry.
        ws().addMinorityScheme(text("add_minority_scheme"), text("1"), text("0"), text("1"), text("1"), text("1"), text("Vidya"),
                text("Vidya en"), text("About Vidya"), text(""), null).execute();
        PathshalaJobsTest.post(0, "Navkar", 1, "");
        SamadhanJobsTest.shanka("1", "Upvas kyon?");
        jainSaar("Tattva kitne?");
        MainActivity main = start(MainActivity.class);
        // The feed is on MainActivity's tab 1.
        tab(main, 1);
        RecyclerView feed = feed(main);
        waitFor(() -> count(feed) == 4);
        // Feed rows appear in reverse order of seeding. Row 0 is the Jain Saar entry, which opens
        // QuizActivity, and row 3 is the scheme, which opens MinorityActivity.
        Class<?>[] opens = {QuizActivity.class, SamadhanActivity.class, PathshalaActivity.class, MinorityActivity.class};
        for (int i = 0; i < opens.length; i++) {
            click(row(feed, i), R.id.tv_post_type);
            assertEquals(opens[i].getName(), started(main));
        }
    }
}
