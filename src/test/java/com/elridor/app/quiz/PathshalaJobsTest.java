/*
 * Robolectric tests drive the pathshala screens end to end against a backend reached through ws().
 * Posts are seeded with the app's own web-service calls, screens are started and their lists
 * awaited with the Ui helpers, and results are checked on the views or by reading posts back from
 * the server. The helper post is also used by QuizJobsTest. Level numbers double as tab indices,
 * so tab 0 lists level-0 posts and tab 1 lists level-1 posts. Signing in with role 1 unlocks admin
 * controls, while a reader sees no edit icon.
 */
package com.elridor.app.quiz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.pathshala.AddPathshalaPost;
import com.elridor.app.activities.pathshala.NewQueActivity;
import com.elridor.app.activities.pathshala.PathshalaActivity;
import com.elridor.app.model.PathshalaQueResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.elridor.app.quiz.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PathshalaJobsTest extends AppTest {

    /** A post (question, answer, attachment) through the app's own add_pathshala_post call. */
    static void post(int level, String q, int ansType, String file) throws Exception {
        // Arguments go as text parts. The English title is the question plus " en" and the answer
        // is "Uttar " plus the question, which the search and share assertions rely on. The test
        // fails unless the server reports "true".
        assertEquals("true", ws().addPathshalaPost(text("add_pathshala_post"), text("1"), text("0"), text("1"), text("" + level),
                text("" + ansType), text(q), text(q + " en"), text("Uttar " + q), text(file), null).execute().body().getIsSuccess());
    }

    static List<PathshalaQueResult> serverPosts(int level) throws Exception {
        // Reads a level's posts straight from the server rather than through the app, so tests can
        // check what a screen actually saved.
        return ws().getPathshalaQueList("get_pathshala_question", "1", "" + level, "0", "").execute().body().getPathshalaQueList();
    }

    /** Tab t's list once it holds n rows. */
    static RecyclerView level(PathshalaActivity a, int t, int n) {
        RecyclerView l = list(tab(a, t), R.id.recycler_view);
        // Blocks until the adapter holds exactly n rows, so a wrong n makes the wait run out
        // instead of returning early.
        waitFor(() -> count(l) == n);
        return l;
    }

    @Test
    public void browseSearchAndOfflineByLevel() throws Exception {
        post(0, "Navkar", 1, "");
        post(0, "Tattva", 1, "");
        post(1, "Karma", 1, "");
        PathshalaActivity a = start(PathshalaActivity.class);
        RecyclerView junior = level(a, 0, 2);
        assertTrue(rows(level(a, 1, 1)).contains("Karma"));
        // network(null) drops connectivity and returns the previous state, which network(on)
        // restores below. The second activity can then show only rows cached by the first.
        NetworkInfo on = network(null);
        PathshalaActivity off = start(PathshalaActivity.class);
        level(off, 0, 2); // each level keeps its own cached rows
        level(off, 1, 1);
        network(on);
        tab(a, 0);
        // Search runs online on the first activity's junior tab and matches only Navkar, whose row
        // shows the answer text.
        search(a, "Navkar");
        waitFor(() -> count(junior) == 1);
        assertTrue(rows(junior).contains("Uttar Navkar"));
    }

    @Test
    public void expandAnswerOpenAttachmentAndShare() throws Exception {
        post(0, "Navkar", 5, "navkar.pdf");
        PathshalaActivity a = start(PathshalaActivity.class);
        View r = row(level(a, 0, 1), 0);
        TextView ans = (TextView) r.findViewById(R.id.tv_ans_detail);
        // A collapsed answer shows four lines. Tapping it expands it to unlimited lines, and
        // tv_more collapses it again.
        assertEquals(4, ans.getMaxLines());
        click(r, R.id.tv_ans_detail);
        assertEquals(Integer.MAX_VALUE, ans.getMaxLines());
        assertEquals(View.GONE, r.findViewById(R.id.iv_ans_edit).getVisibility()); // not for a reader
        click(r, R.id.tv_more);
        assertEquals(4, ans.getMaxLines());
        // With answer type 5 and a file, tapping the attachment opens WebViewActivity with the
        // file name in the "pdf" extra.
        click(r, R.id.cv_ans_file);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("navkar.pdf", pdf.getStringExtra("pdf"));
        click(r, R.id.iv_ans_share);
        String s = shared(a);
        // The shared text is the question, a blank line and then the answer, and it carries the
        // attachment's server path.
        assertTrue(s.startsWith("Navkar\n\nUttar Navkar") && s.contains("/Webservices/PDFs/navkar.pdf"));
    }

    @Test
    public void askQuestion() throws Exception {
        PathshalaActivity a = start(PathshalaActivity.class);
        // A question asked from tab 1 lands at level 1, as the last assertion shows.
        click(tab(a, 1), R.id.fab_new_que);
        NewQueActivity q = start(NewQueActivity.class, shadowOf(a).getNextStartedActivity());
        View form = q.getWindow().getDecorView();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(q, R.id.layout_question));
        type(q, R.id.et_question, "Samayik kya hai?");
        click(form, R.id.btn_submit);
        // A filled form from a user who is not signed in is refused with the not-volunteer alert.
        assertEquals(str(R.string.not_volunteer), alert());
        signIn(0, "5550100300");
        click(form, R.id.btn_submit);
        waitFor(q::isFinishing);
        PathshalaQueResult p = serverPosts(1).get(0);
        assertEquals("Samayik kya hai?", p.getQuestion());
        // The signed-in reader is recorded as user 42 on the server.
        assertEquals(42, p.getBy_user_id());
        assertTrue(serverPosts(0).isEmpty());
    }

    static AddPathshalaPost addScreen(PathshalaActivity a, Intent i) {
        AddPathshalaPost add = start(AddPathshalaPost.class, i);
        // settle lets the new screen's pending work finish before the form is touched.
        settle();
        return add;
    }

    @Test
    public void adminAddsPost() throws Exception {
        signIn(1, "5550100200");
        PathshalaActivity a = start(PathshalaActivity.class);
        tab(a, 1);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddPathshalaPost add = addScreen(a, shadowOf(a).getNextStartedActivity());
        View form = add.getWindow().getDecorView();
        int[][] fields = {{R.id.et_title, R.id.layout_title}, {R.id.et_title_english, R.id.layout_title_english},
                {R.id.et_description, R.id.layout_description}};
        // Each submit flags the first empty field, in array order, and the loop then fills that
        // field with "Paath " plus its view id. The description's stored answer is later checked
        // with the same formula.
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            type(add, f[0], "Paath " + f[0]);
        }
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file_type), toast());
        Spinner types = (Spinner) add.findViewById(R.id.spinner_file_type);
        types.setSelection(5); // a PDF from a document chooser that gives no file path
        settle();
        click(form, R.id.btn_select_file);
        ShadowActivity picker = shadowOf(add);
        // The picker result carries only a content URI, so the screen still asks for a file.
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picker.example/document/7")));
        assertEquals(str(R.string.select_file), toast());
        // Type 2 also needs a file and is refused. Type 1 goes through without a file, matching
        // posts seeded with type 1 and an empty file.
        types.setSelection(2);
        settle();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file), toast());
        types.setSelection(1);
        settle();
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        // After saving, the screen starts PathshalaActivity.
        assertEquals(PathshalaActivity.class.getName(), started(add));
        PathshalaQueResult p = serverPosts(1).get(0);
        assertEquals("Paath " + R.id.et_description, p.getAnswer());
        assertEquals(1, p.getAns_type_id());
    }

    @Test
    public void adminEditsPost() throws Exception {
        post(0, "Navkar", 5, "navkar.pdf");
        signIn(1, "5550100200");
        PathshalaActivity a = start(PathshalaActivity.class);
        View r = row(level(a, 0, 1), 0);
        click(r, R.id.tv_ans_detail);
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_ans_edit).getVisibility());
        click(r, R.id.iv_ans_edit);
        AddPathshalaPost edit = addScreen(a, shadowOf(a).getNextStartedActivity());
        type(edit, R.id.et_description, "Naya uttar");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<PathshalaQueResult> all = serverPosts(0);
        assertEquals(1, all.size());
        assertEquals("Naya uttar", all.get(0).getAnswer());
        // Editing only the description leaves the stored attachment and answer type 5 unchanged,
        // and no second post is created.
        assertEquals("navkar.pdf", all.get(0).getFile_url());
        assertEquals(5, all.get(0).getAns_type_id());
    }
}
