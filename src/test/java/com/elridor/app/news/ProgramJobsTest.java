/*
 * Tests the program screens in Robolectric with the shared helpers from NewsJobsTest. The covered
 * paths are paging with offline and online search, reading a program in the pager and opening its
 * attachment, sharing and contacting the poster, and an admin adding a program with a PDF and
 * editing one. program and serverPrograms seed and read data through the app's own web calls, so
 * each test checks the screens against what the server holds.
 */
package com.elridor.app.news;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.programs.AddProgram;
import com.elridor.app.activities.programs.ProgramActivity;
import com.elridor.app.model.ProgramResult;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.elridor.app.news.NewsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProgramJobsTest extends AppTest {

    static void program(String title, int fileType, String fileUrl) throws Exception {
        // Every part goes through text(...). The fixed address, city, contact and time are what
        // adminEditsProgram expects unchanged after its edit.
        assertEquals("true", ws().addProgram(text("add_program"), text("1"), text("0"), text("1"), text("" + fileType),
                text(title), text(title + " en"), text("About " + title), text("2026-02-03"), text("18:00:00"),
                text("Jain Bhawan"), text("Indore"), text("5550100900"), text(""), text(""), text(fileUrl), null)
                .execute().body().getIsSuccess());
    }

    static List<ProgramResult> serverPrograms() throws Exception {
        // An empty last argument returns every program.
        return ws().getProgramList("get_programs_list", "1", "0", "").execute().body().getProgramList();
    }

    @Test
    public void browseSearchOfflineAndPagePrograms() throws Exception {
        // Twelve programs against a page of ten leave two for the scroll at the end.
        for (int i = 1; i <= 12; i++) program("Utsav " + i, 1, "");
        ProgramActivity a = start(ProgramActivity.class);
        waitFor(() -> count(a) == 10);
        assertTrue(rows(a).contains("Utsav 12"));
        list(a).scrollToPosition(9);
        list(a).scrollBy(0, 50);
        waitFor(() -> count(a) == 12);

        NetworkInfo on = network(null);
        ProgramActivity cached = start(ProgramActivity.class);
        assertEquals(12, count(cached));
        // The cached twelve filtered by "Utsav 1" leave 1, 10, 11 and 12, so 4.
        search(cached, "Utsav 1");
        assertEquals(4, count(cached));

        network(on);
        ProgramActivity b = start(ProgramActivity.class);
        waitFor(() -> count(b) == 10);
        search(b, "Utsav 7");
        waitFor(() -> count(b) == 1);
        assertTrue(rows(b).contains("Utsav 7"));
    }

    @Test
    public void readProgramAttachmentShareAndPoster() throws Exception {
        // Added first, so the audio program is row 1 and is reached by swiping; the PDF program,
        // added last, is row 0.
        program("Pravachan", 3, "talk.mp3");
        program("Patrika", 5, "card.pdf");
        ProgramActivity a = start(ProgramActivity.class);
        waitFor(() -> count(a) == 2);
        PagerActivity p = read(a, 0);
        assertTrue(texts(page(p)).contains("About Patrika"));
        click(page(p), R.id.iv_program_detail_image);
        Intent pdf = shadowOf(p).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("card.pdf", pdf.getStringExtra("pdf"));
        click(page(p), R.id.fab_program_share);
        String text = shared(p);
        assertTrue(text.contains("Patrika") && text.contains("/PDFs/card.pdf"));
        click(page(p), R.id.post_by_user);
        // The negative button starts an intent that wraps the mail intent in EXTRA_INTENT, as a
        // chooser does; the address is read from its data.
        press(DialogInterface.BUTTON_NEGATIVE);
        Intent mail = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());

        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        click(page(p), R.id.iv_program_detail_image);
        Intent audio = shadowOf(p).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("talk.mp3", audio.getStringExtra("audio"));
    }

    /**
     * Asserts the add item is visible, starts AddProgram from its intent, and waits for the 6 file
     * type entries before returning.
     */
    static AddProgram addScreen() {
        ProgramActivity a = start(ProgramActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        AddProgram add = start(AddProgram.class, shadowOf(a).getNextStartedActivity());
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_file_type)).getCount() == 6);
        return add;
    }

    @Test
    public void adminAddsProgramWithPdf() throws Exception {
        signIn(1, "5550100200");
        AddProgram add = addScreen();
        View form = add.getWindow().getDecorView();
        // Eight input and layout pairs in form order; the loop submits, expects the required error
        // on the first empty one, then fills it.
        int[][] fields = {{R.id.et_title, R.id.layout_title}, {R.id.et_title_english, R.id.layout_title_english},
                {R.id.et_description, R.id.layout_description}, {R.id.et_date, R.id.layout_date}, {R.id.et_time, R.id.layout_time},
                {R.id.et_address, R.id.layout_address}, {R.id.et_city, R.id.layout_city}, {R.id.et_contact, R.id.layout_contact}};
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            // Date and time go through their pickers, and the other fields get a text that embeds
            // their id.
            if (f[0] == R.id.et_date || f[0] == R.id.et_time) pick(add, f[0]);
            else type(add, f[0], "Value " + f[0]);
        }
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file_type), toast());
        ((Spinner) add.findViewById(R.id.spinner_file_type)).setSelection(5);
        settle();
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.select_file), toast());

        File pdf = new File(add.getCacheDir(), "invite.pdf");
        // A few bytes starting with the PDF header, enough to upload.
        Files.write(pdf.toPath(), "%PDF-1.4 invitation".getBytes());
        click(form, R.id.btn_select_file);
        // The file button starts a picker for a result, answered here with the file's URI.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        assertEquals(ProgramActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        ProgramResult pr = serverPrograms().get(0);
        assertEquals("Value " + R.id.et_contact, pr.getContact());
        assertEquals(5, pr.getFile_type_id());
        // The uploaded PDF is served under PDFs/ by its stored name.
        assertEquals(200, fetch("PDFs/" + pr.getFile_url()));
    }

    @Test
    public void adminEditsProgram() throws Exception {
        program("Draft", 5, "draft.pdf");
        signIn(1, "5550100200");
        ProgramActivity a = start(ProgramActivity.class);
        waitFor(() -> count(a) == 1);
        PagerActivity p = read(a, 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddProgram edit = start(AddProgram.class, shadowOf(p).getNextStartedActivity());
        waitFor(() -> "Draft".equals(((EditText) edit.findViewById(R.id.et_title)).getText().toString()));
        // Only the city changes; the address, type and stored PDF must stay as seeded.
        type(edit, R.id.et_city, "Ujjain");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<ProgramResult> all = serverPrograms();
        assertEquals(1, all.size());
        assertEquals("Ujjain", all.get(0).getCity());
        assertEquals("Jain Bhawan", all.get(0).getAddress());
        assertEquals(5, all.get(0).getFile_type_id());
        assertEquals("draft.pdf", all.get(0).getFile_url()); // the stored PDF kept
    }
}
