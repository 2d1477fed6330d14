/*
 * Exercises the calendar screens under Robolectric. The tests cover the month view's panchang
 * marks online and from the local database, the day pager opened by tapping a marked day, the
 * agenda tab's events and category colours, the calendar PDF menu entry, and the admin form for
 * adding events. Helpers run the main looper past the tabs' delayed load, page the CalendarView to
 * the seeded month through its header arrows, and find day cells or agenda rows by their content.
 * Events are seeded through ws() and read back through the screens or the service.
 */
package com.elridor.app.calendar;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.applandeo.materialcalendarview.CalendarView;
import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.calendar.AddCalendarEvent;
import com.elridor.app.activities.calendar.CalendarActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.model.CalendarResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarJobsTest extends AppTest {

    /** The calendar's tabs load 500 ms after they are first shown. */
    static CalendarActivity openCalendar() {
        CalendarActivity a = start(CalendarActivity.class);
        // 600 ms is past the 500 ms delay, so the tabs have loaded when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    /** The calendar on its second tab, the tithi-darpan agenda. */
    static CalendarActivity openAgenda() {
        CalendarActivity a = openCalendar();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching to tab 1 needs the same wait past the delayed load before the agenda is
        // filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    /** Pages the month view to December 2026 (the seeded panchang month) and returns the cell of that day. */
    static ViewGroup decemberDay(CalendarActivity a, int day) {
        // Child 0 of the calendar view is its header: its child 1 is the month title, and children
        // 0 and 2 are the previous and next arrows. The rows from child 2 onward hold seven day
        // cells each.
        CalendarView cv = (CalendarView) a.findViewById(R.id.calendarView);
        ViewGroup header = (ViewGroup) cv.getChildAt(0);
        Calendar now = Calendar.getInstance();
        // Counts months as year times 12 plus month. If now is three months before the target,
        // diff is 3 and the next arrow is clicked three times; a negative diff clicks the previous
        // arrow instead.
        int diff = 2026 * 12 + Calendar.DECEMBER - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
        String december = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new GregorianCalendar(2026, Calendar.DECEMBER, 1).getTime());
        // Paging is skipped when the title already shows the month, because diff is measured from
        // today, and clicking again would page past the target.
        if (!december.equals(((TextView) header.getChildAt(1)).getText().toString()))
            for (int i = 0; i != diff; i += diff > 0 ? 1 : -1) header.getChildAt(diff > 0 ? 2 : 0).performClick();
        // Returns the first cell whose label text equals the day number.
        for (int r = 2; r < cv.getChildCount(); r++)
            for (int c = 0; c < 7; c++) {
                ViewGroup cell = (ViewGroup) ((ViewGroup) cv.getChildAt(r)).getChildAt(c);
                if (String.valueOf(day).equals(((TextView) cell.getChildAt(0)).getText().toString())) return cell;
            }
        throw new AssertionError("no day " + day);
    }

    /** Opens the day pager from a tap on that December day; returns the started intent. */
    static Intent tapDay(CalendarActivity a, int day) {
        // A tap on a marked day starts PagerActivity. The intent is returned so tests can read its
        // extras or start it.
        decemberDay(a, day).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void panchangMonthShowsTithiMarksOnlineAndOffline() {
        CalendarActivity a = openCalendar();
        // Day 5's image child holds the tithi mark once the panchang has loaded.
        waitFor(() -> ((ImageView) decemberDay(a, 5).getChildAt(1)).getDrawable() != null);
        assertNull(((ImageView) decemberDay(a, 31).getChildAt(1)).getDrawable()); // no panchang for that day
        decemberDay(a, 31).performClick();
        // A tap on an unmarked day starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        // offline, as after a restart (rows read from the database, not the session's cache), the
        // stored days still mark the month and open the tapped day
        ((MyApp) RuntimeEnvironment.getApplication()).getDaoSession().clear();
        network(null);
        CalendarActivity offline = openCalendar();
        assertNotNull(((ImageView) decemberDay(offline, 5).getChildAt(1)).getDrawable());
        Intent day = tapDay(offline, 5);
        // The pager opens at index 4, day 5 counted from zero, within the month's 30 stored days.
        assertEquals(4, day.getIntExtra("index", -1));
        assertEquals(30, ((List<?>) day.getSerializableExtra("list")).size());
    }

    @Test
    public void readDayPanchangAndSwipe() {
        CalendarActivity a = openCalendar();
        waitFor(() -> ((ImageView) decemberDay(a, 5).getChildAt(1)).getDrawable() != null);
        // The tap's intent is started for real so the pages can be read.
        PagerActivity pager = start(PagerActivity.class, tapDay(a, 5));
        ViewPager vp = (ViewPager) pager.findViewById(R.id.vpPager);
        assertTrue(shownPage(pager).contains(" 5/12/2026 तिथि : पं "));
        // Item 5 is the sixth stored day, so the page on screen moves to day 6.
        vp.setCurrentItem(5);
        // Idling lets the page for the new item be created before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(pager).contains(" 6/12/2026 तिथि : ष "));
    }

    /** The text of the pager's page on screen, white space made single. */
    static String shownPage(PagerActivity<?> pager) {
        // Only the fragment marked visible to the user and holding a view is on screen. The
        // manager also keeps its neighbours, so the first fragment found is not enough.
        for (Fragment f : pager.getSupportFragmentManager().getFragments())
            if (f.getUserVisibleHint() && f.getView() != null) return texts(f.getView()).replaceAll("\\s+", " ");
        // With no visible page the result contains nothing, and the contains checks fail.
        return "";
    }

    @Test
    public void agendaShowsEventOnItsDayInCategoryColour() throws Exception {
        // Local time in the afternoon, where a 12-hour HOUR field would push a 15:30 event a day on.
        TimeZone was = TimeZone.getDefault();
        // off makes local time read 15:00 now. If UTC reads 10, off is 5 and the zone is
        // GMT+05:00. Offsets outside -12 to +14 wrap by 24: UTC 0 gives 15, which becomes
        // GMT-09:00.
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), off = 15 - utc;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", off < -12 ? off + 24 : off > 14 ? off - 24 : off)));
        try {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, 2);
            // The event is dated two days ahead at 15:30 local time, formatted with the US locale
            // so the digits are ASCII.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
            assertEquals("true", ws().addCalendarEvent("add_calendar_event", "1", "1", "3", date + " 15:30:00",
                    "Ashtami vrat", "Upvas").execute().body().getIsSuccess());

            CalendarActivity a = openAgenda();
            // The agenda view's first child is its ListView.
            ListView agenda = (ListView) ((ViewGroup) a.findViewById(R.id.agenda_calendar_view)).getChildAt(0);
            waitFor(() -> agenda.getAdapter().getCount() > 0);
            // Child 1 of the row holds the day's events, and in it child 0 carries the category
            // colour as a ColorDrawable background.
            ViewGroup event = (ViewGroup) row(agenda, day).getChildAt(1);
            assertTrue(texts(event).contains("Ashtami vrat"));
            assertEquals(ContextCompat.getColor(a, R.color.vrat_events_color), ((ColorDrawable) event.getChildAt(0).getBackground()).getColor());
            day.add(Calendar.DATE, 1);
            // The day after has nothing, which shows the 15:30 event was not pushed onto the next
            // day.
            assertTrue(texts(row(agenda, day)).contains("No events"));
        } finally {
            // The default zone is restored even when an assertion fails, so later tests run in the
            // usual zone.
            TimeZone.setDefault(was);
        }
    }

    /** The agenda's entry for that day, as the list draws it. */
    static ViewGroup row(ListView agenda, Calendar day) {
        ListAdapter ad = agenda.getAdapter();
        for (int i = 0; i < ad.getCount(); i++) {
            // The adapter's items are Calendar objects, matched by year and day of year so the
            // time of day is ignored.
            Calendar c = (Calendar) ad.getItem(i);
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR))
                return (ViewGroup) ad.getView(i, null, agenda);
        }
        throw new AssertionError("day not listed");
    }

    @Test
    public void openJainCalendarPdf() {
        CalendarActivity a = openCalendar();
        shadowOf(a).clickMenuItem(R.id.action_calendar);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The action_calendar entry starts a web view carrying the file name in its pdf extra.
        assertEquals("jain_calendar.pdf", next.getStringExtra("pdf"));
        WebViewActivity web = start(WebViewActivity.class, next);
        // The WebView loads a URL that ends with the file under the PDFs path.
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/PDFs/jain_calendar.pdf"));
    }

    @Test
    public void adminAddsCalendarEventWithChecks() throws Exception {
        signIn(0, "5550100111");
        // A role 0 user gets no add entry on the agenda; signing in again with role 1 shows it.
        assertFalse(menu(openAgenda()).findItem(R.id.action_add_new).isVisible());
        signIn(1, "5550100112");
        CalendarActivity cal = openAgenda();
        assertTrue(menu(cal).findItem(R.id.action_add_new).isVisible());
        shadowOf(cal).clickMenuItem(R.id.action_add_new);
        AddCalendarEvent a = start(AddCalendarEvent.class, shadowOf(cal).getNextStartedActivity());
        Spinner spinner = (Spinner) a.findViewById(R.id.spinner_category);
        // The category spinner fills from the service, so the test waits for its five entries.
        waitFor(() -> spinner.getCount() == 5);
        View submit = a.findViewById(R.id.btn_submit);

        submit.performClick();
        // With no category chosen, the occasion check fires first as a toast.
        assertEquals(a.getString(R.string.select_occasion), ShadowToast.getTextOfLatestToast());
        // Position 3 is chosen; the stored event reports category id 3 below.
        spinner.setSelection(3);
        submit.performClick();
        assertEquals(a.getString(R.string.err_field_required), ((TextInputLayout) a.findViewById(R.id.layout_title)).getError());
        ((EditText) a.findViewById(R.id.et_title)).setText("Paryushan");
        ((EditText) a.findViewById(R.id.et_description)).setText("Das din");
        submit.performClick();
        // With a title and description filled, the date check comes next.
        assertEquals(a.getString(R.string.err_field_required), ((TextInputLayout) a.findViewById(R.id.layout_date)).getError());

        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, -1);
        pick(a, when);
        submit.performClick();
        // Yesterday is refused as an invalid event date.
        assertEquals(a.getString(R.string.invalid_calendar_event_date), ShadowToast.getTextOfLatestToast());

        // One day back plus three gives two days ahead, which the form accepts.
        when.add(Calendar.DATE, 3);
        pick(a, when);
        submit.performClick();
        waitFor(() -> a.getString(R.string.detail_saved).equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the form starts CalendarActivity again.
        assertEquals(CalendarActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        List<CalendarResult> stored = new ArrayList<>(ws().getCalendarEvents("get_calendar_events", "1").execute().body().getCalendarList());
        // The test reads the first listed event as the new one, since it is the only event seeded
        // in this test.
        assertEquals("Paryushan", stored.get(0).getTitle());
        assertEquals(3, stored.get(0).getCalendar_category_id());
        // The first 16 characters of date_time are yyyy-MM-dd HH:mm, which must match the picked
        // day at 18:45.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(when.getTime()) + " 18:45",
                stored.get(0).getDate_time().substring(0, 16));
    }

    /** Picks the date, then 18:45, through the form's two picker dialogs. */
    static void pick(AddCalendarEvent a, Calendar day) {
        a.findViewById(R.id.et_date).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar's zero-based month matches what DatePickerDialog.updateDate takes, so no shift
        // is needed.
        dp.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The values reach the form only through the dialog's positive click; updating the picker
        // alone changes nothing in the form.
        dp.onClick(dp, DialogInterface.BUTTON_POSITIVE);
        a.findViewById(R.id.et_time).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(18, 45);
        tp.onClick(tp, DialogInterface.BUTTON_POSITIVE);
    }
}
