/*
 * Robolectric tests for the minority schemes screens. Each test seeds schemes on the server
 * through the same web-service call the app uses, then drives the list, the detail pager and the
 * add/edit form, and checks toasts, started intents or the server data. The helpers build on each
 * other: schemes opens the menu and waits for the list to fill, read opens one row in
 * PagerActivity, and byCategory filters through the category dialog. Tests that cut the network
 * pass the value returned by network(null) back to network to restore it.
 */
package com.elridor.app.minority;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.minority.AddMinorityScheme;
import com.elridor.app.activities.minority.MinorityActivity;
import com.elridor.app.model.MinorityResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

import static com.elridor.app.quiz.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MinorityJobsTest extends AppTest {

    /** A scheme posted through the app's own add_minority_scheme call. */
    static void scheme(String title, int category, int fileType, String file) throws Exception {
        // The title is reused with an " en" suffix and an "About " prefix, so later assertions can
        // match on strings such as "About Karz". The call only passes if the body's isSuccess
        // field is the string "true".
        assertEquals("true", ws().addMinorityScheme(text("add_minority_scheme"), text("1"), text("0"), text("1"), text("" + category),
                text("" + fileType), text(title), text(title + " en"), text("About " + title), text(file), null).execute().body().getIsSuccess());
    }

    static List<MinorityResult> serverSchemes() throws Exception {
        // Reads the schemes straight from the web service, without the UI, so the add and edit
        // tests can check what the form actually saved.
        return ws().getMinoritySchemes("get_minority_list", "1", "0", "").execute().body().getMinorityList();
    }

    /**
     * n is the row count to wait for. It is usually the number of seeded schemes, so the returned
     * list is already filled with them.
     */
    static RecyclerView schemes(MinorityActivity a, int n) {
        menu(a);
        RecyclerView l = list(a.getWindow().getDecorView(), R.id.recycleview);
        waitFor(() -> count(l) == n);
        return l;
    }

    static PagerActivity read(RecyclerView l, int pos) {
        row(l, pos).performClick();
        // The row click only fires an intent, so the pager is started from the intent that the
        // list's Activity context recorded. The context must be an Activity for this cast to work.
        PagerActivity p = start(PagerActivity.class, shadowOf((android.app.Activity) l.getContext()).getNextStartedActivity());
        settle();
        return p;
    }

    @Test
    public void browseSearchAndOfflineSchemes() throws Exception {
        scheme("Vidya", 1, 1, "");
        scheme("Karz", 3, 1, "");
        RecyclerView l = schemes(start(MinorityActivity.class), 2);
        // A row joins the title, the description and the category name with newlines. Category 3
        // is shown as ऋण.
        assertTrue(rows(l).contains("Karz\nAbout Karz\nऋण"));
        // With the network off, this second activity must still show both schemes, so the list has
        // to come from what the first activity stored.
        NetworkInfo on = network(null);
        MinorityActivity off = start(MinorityActivity.class);
        RecyclerView lo = schemes(off, 2);
        // Search matches the category name as well as the title. Offline, the count is checked at
        // once.
        search(off, "ऋण"); // by category name
        assertEquals(1, count(lo));
        network(on);
        MinorityActivity a = start(MinorityActivity.class);
        RecyclerView la = schemes(a, 2);
        search(a, "Vidya");
        // Online, the filtered count is waited for instead of asserted straight away.
        waitFor(() -> count(la) == 1);
        assertTrue(rows(la).contains("Vidya"));
    }

    /** Picks a category in the category dialog; returns the list the search leaves. */
    static RecyclerView byCategory(MinorityActivity a, String name, int n) {
        shadowOf(a).clickMenuItem(R.id.action_category);
        waitFor(() -> a.alert != null && a.alert.isShowing());
        ListView lv = (ListView) a.alert.findViewById(R.id.list_view);
        // Each dialog row view is built fresh with getView so its text can be read. Every row
        // whose text matches is clicked.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (name.contentEquals(((android.widget.TextView) v).getText())) lv.performItemClick(v, i, i);
        }
        // Waits for the list to shrink to the n schemes in the chosen category.
        return schemes(a, n);
    }

    @Test
    public void filterSchemesByCategory() throws Exception {
        scheme("Vidya", 1, 1, "");
        scheme("Karz", 3, 1, "");
        scheme("Mudra", 3, 1, "");
        MinorityActivity a = start(MinorityActivity.class);
        schemes(a, 3);
        // Two of the three schemes use category 3 (ऋण), so two rows remain.
        RecyclerView l = byCategory(a, "ऋण", 2);
        assertFalse(rows(l).contains("Vidya"));
        // The dialog holds six categories, however many schemes exist.
        assertEquals(6, ((ListView) a.alert.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    /** The category cache is one table for the list's dialog and the add form's spinner. */
    @Test
    public void categoryCacheServesDialogAndFormOffline() throws Exception {
        scheme("Karz", 3, 1, "");
        signIn(1, "5550100200");
        MinorityActivity a = start(MinorityActivity.class);
        schemes(a, 1);
        // Opening the dialog online is what fills the category cache here. The form's visit below
        // uses the same cache.
        byCategory(a, "ऋण", 1); // the list caches the categories
        AddMinorityScheme add = start(AddMinorityScheme.class);
        settle(); // the form caches them too
        NetworkInfo on = network(null);
        MinorityActivity off = start(MinorityActivity.class);
        schemes(off, 1);
        shadowOf(off).clickMenuItem(R.id.action_category);
        ListView lv = (ListView) off.alert.findViewById(R.id.list_view);
        // The dialog shows only the six real categories.
        assertEquals(6, lv.getAdapter().getCount()); // no placeholder row
        AddMinorityScheme form = start(AddMinorityScheme.class);
        Spinner cat = (Spinner) form.findViewById(R.id.spinner_category);
        // The form's spinner adds a placeholder at index 0, so spinner index k is real category k.
        assertEquals(7, cat.getAdapter().getCount()); // placeholder first
        network(on);
    }

    @Test
    public void readSchemeOpenAttachmentAndShare() throws Exception {
        scheme("Yojana", 2, 5, "yojana.pdf");
        scheme("Chitra", 1, 2, "chitra.jpg");
        // Position 1 is Yojana even though it was posted first, so the later post is listed at the
        // top.
        PagerActivity p = read(schemes(start(MinorityActivity.class), 2), 1);
        assertTrue(texts(page(p)).contains("Yojana\n(छात्रवृत्ति)"));
        click(page(p), R.id.iv_minority_detail_image);
        Intent pdf = shadowOf(p).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pdf.getComponent().getClassName());
        // File type 5 opens WebViewActivity with the file name as the "pdf" extra.
        assertEquals("yojana.pdf", pdf.getStringExtra("pdf"));
        click(page(p), R.id.fab_minority_detail_share);
        String s = shared(p);
        // The shared text combines the description with a path under /Webservices/PDFs/ ending in
        // the file name.
        assertTrue(s.contains("About Yojana") && s.contains("/Webservices/PDFs/yojana.pdf"));
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(0);
        settle();
        click(page(p), R.id.iv_minority_detail_image);
        Intent photo = shadowOf(p).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("chitra.jpg", photo.getStringExtra("Image"));
    }

    @Test
    public void hearSchemeReadAloud() throws Exception {
        scheme("Yojana", 2, 1, "");
        PagerActivity p = read(schemes(start(MinorityActivity.class), 1), 0);
        speak(p);
        // Until Hindi is available to the shadow engine, speaking only shows the
        // language_not_support toast.
        assertEquals(str(R.string.language_not_support), toast());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        // Once Hindi is available, the description is what gets spoken.
        assertEquals("About Yojana", speak(p).getLastSpokenText());
    }

    @Test
    public void adminAddsScheme() throws Exception {
        signIn(1, "5550100200");
        MinorityActivity a = start(MinorityActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddMinorityScheme add = start(AddMinorityScheme.class, shadowOf(a).getNextStartedActivity());
        settle();
        View form = add.getWindow().getDecorView();
        click(form, R.id.btn_submit);
        // Validation checks the category first, so submitting an empty form shows only this toast.
        assertEquals("कृप्या केटेगरी चुनें", toast());
        ((Spinner) add.findViewById(R.id.spinner_category)).setSelection(4);
        int[][] fields = {{R.id.et_title, R.id.layout_title}, {R.id.et_title_english, R.id.layout_title_english},
                {R.id.et_description, R.id.layout_description}};
        // Each submit reports the first empty field on its layout before that field is filled. The
        // typed value is "Rozgar " plus the field id, which the description check rebuilds.
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            type(add, f[0], "Rozgar " + f[0]);
        }
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file_type), toast());
        ((Spinner) add.findViewById(R.id.spinner_file_type)).setSelection(5);
        settle();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file), toast());
        ((Spinner) add.findViewById(R.id.spinner_file_type)).setSelection(1);
        settle();
        click(form, R.id.btn_submit);
        // The saved toast is checked only after the form has finished.
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        MinorityResult m = serverSchemes().get(0);
        assertEquals("रोजगार", m.getMinority_category_name());
        assertEquals(1, m.getFile_type_id());
        assertEquals("Rozgar " + R.id.et_description, m.getDescription());
    }

    @Test
    public void adminEditsScheme() throws Exception {
        scheme("Yojana", 2, 5, "yojana.pdf");
        signIn(1, "5550100200");
        PagerActivity p = read(schemes(start(MinorityActivity.class), 1), 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddMinorityScheme edit = start(AddMinorityScheme.class, shadowOf(p).getNextStartedActivity());
        settle();
        type(edit, R.id.et_title, "Nayi Yojana");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<MinorityResult> all = serverSchemes();
        // Still exactly one scheme, so editing updates it in place instead of adding a new one.
        assertEquals(1, all.size());
        assertEquals("Nayi Yojana", all.get(0).getTitle());
        // Only the title was typed. The category and the file URL must keep their seeded values.
        assertEquals(2, all.get(0).getMinority_category_id());
        assertEquals("yojana.pdf", all.get(0).getFile_url());
    }
}
