/*
 * Shows calendar events in an agenda view, loaded once the fragment first becomes visible.
 * setUserVisibleHint posts a load after 500 ms, which opens the DAO and then calls
 * webGetCalendarEvents. Without a connection, or when the request fails or is not successful,
 * offlineOperation reads the stored results instead. A successful non-empty response replaces the
 * store with calendarList. Both paths end in setCalendarEvents, which turns the results into
 * colored events and hands them to the view together with the date range set in init from
 * onViewCreated; initDao must run before any of this touches calendarResultDao.
 */
package com.elridor.app.activities.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.tibolte.agendacalendarview.AgendaCalendarView;
import com.github.tibolte.agendacalendarview.CalendarPickerController;
import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;
import com.elridor.app.R;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.agendacalendar.DrawableEventRenderer;
import com.elridor.app.model.CalendarResult;
import com.elridor.app.model.CalendarResultDao;
import com.elridor.app.model.EventDate;
import com.elridor.app.rest.response.CalendarResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarFragment extends BaseFragment implements CalendarPickerController {
    private static final String LOG_TAG = "CalendarFragment";
    @Bind(R.id.agenda_calendar_view)
    AgendaCalendarView agendaCalendarView;
    /**
     * Events passed to the agenda view; addCalendarEvents only appends to this list.
     */
    private List<CalendarEvent> eventList = new ArrayList<>();
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * Results from the server or the local store; after a successful response its whole content is
     * written to the store.
     */
    private ArrayList<CalendarResult> calendarList = new ArrayList<>();
    private CalendarResultDao calendarResultDao;
    /**
     * Guards the one-time load started in setUserVisibleHint. It is cleared when the delayed load
     * is posted and set again if that load finds no attached activity.
     */
    private boolean isFirst = true;

    public static CalendarFragment getInstance() {
        return new CalendarFragment();
    }

    /**
     * Sets the agenda range: minDate moves back two months and then to day 1 of that month,
     * keeping the current time of day, and maxDate moves one year ahead. For example, a current
     * day in month 5 gives a minDate on day 1 of month 3 and a maxDate in month 5 of the next
     * year.
     */
    private void init() {
        Calendar minDate=Calendar.getInstance();
        Calendar maxDate=Calendar.getInstance();
        this.minDate=minDate;
        this.maxDate=maxDate;

        this.minDate.add(Calendar.MONTH, -2);
        this.minDate.set(Calendar.DAY_OF_MONTH, 1);
        this.maxDate.add(Calendar.YEAR, 1);
    }

    private void initDao() {
        // Needs an attached activity whose application is MyApp; the DAO must be set before
        // offlineOperation or the response handler use it.
        calendarResultDao = ((MyApp) getActivity().getApplication()).getDaoSession().getCalendarResultDao();
    }


    /**
     * Turns each result into a BaseCalendarEvent whose start and end are the same instant, built
     * from the EventDate that MethodUtils parses out of date_time.
     */
    private void addCalendarEvents(List<CalendarEvent> eventList, List<CalendarResult> results) {
        for (CalendarResult calendarResult : results) {
            EventDate eventDate = new MethodUtils().getEventDate(calendarResult.getDate_time());
            Calendar startTime1 = Calendar.getInstance();
            setValue(startTime1, eventDate);
            Calendar endTime1 = Calendar.getInstance();
            setValue(endTime1, eventDate);

            // Categories other than the four constants keep the default color; resource lookup
            // needs an attached activity.
            int colorId = ContextCompat.getColor(getActivity(), R.color.default_events_color);
            switch (calendarResult.getCalendar_category_id()) {
                case AppConstants.EVENT_TYPE_OTHER:
                    colorId = ContextCompat.getColor(getActivity(), R.color.other_events_color);
                    break;
                case AppConstants.EVENT_TYPE_TYOHAR:
                    colorId = ContextCompat.getColor(getActivity(), R.color.tyohar_events_color);
                    break;
                case AppConstants.EVENT_TYPE_VRAT:
                    colorId = ContextCompat.getColor(getActivity(), R.color.vrat_events_color);
                    break;
                case AppConstants.EVENT_TYPE_KARYKRAM:
                    colorId = ContextCompat.getColor(getActivity(), R.color.karykram_events_color);
                    break;
            }
            BaseCalendarEvent event1 = new BaseCalendarEvent(calendarResult.getTitle(), calendarResult.getDate_time(),
                    calendarResult.getDescription(), colorId, startTime1, endTime1, false);
            eventList.add(event1);
        }
    }

    private void offlineOperation() {
        // Reads every stored result, highest Calendar_id first; an empty store means nothing to
        // show, so the user is told to connect instead.
        List<CalendarResult> list1 = calendarResultDao.queryBuilder()
                .orderDesc(CalendarResultDao.Properties.Calendar_id).list();
        if (!list1.isEmpty()) {
            calendarList.clear();
            calendarList.addAll(new ArrayList<>(list1));
            setCalendarEvents();
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Any exception while building or showing events is only printed, leaving the view as it was;
     * minDate and maxDate must already be set by init.
     */
    private void setCalendarEvents() {
        try {
            addCalendarEvents(eventList, calendarList);
            agendaCalendarView.init(eventList, minDate, maxDate, Locale.getDefault(), this);
            agendaCalendarView.addEventRenderer(new DrawableEventRenderer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies day, month, year, hour, minute and second from eventDate; milliseconds keep the value
     * from Calendar.getInstance(). getMonth() goes straight into Calendar.MONTH, which counts from
     * 0.
     */
    private void setValue(Calendar startTime, EventDate eventDate) {
        startTime.set(Calendar.DATE, eventDate.getDate());
        startTime.set(Calendar.MONTH, eventDate.getMonth());
        startTime.set(Calendar.YEAR, eventDate.getYear());
        startTime.set(Calendar.HOUR_OF_DAY, eventDate.getHour());
        startTime.set(Calendar.MINUTE, eventDate.getMinute());
        startTime.set(Calendar.SECOND, eventDate.getSecond());
    }

    private void webGetCalendarEvents() {

        // Without a connection the stored results are shown and no request is made.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation();
        } else {
            showProgress();
            try {
                // The request runs asynchronously, so its callbacks can arrive after the fragment
                // has left its activity, which is why they check getActivity().
                MyApp.getRestClient().getWebService().getCalendarEvents("get_calendar_events", ((BaseActivity) getActivity()).getSect(getActivity()))
                        .enqueue(new Callback<CalendarResponse>() {
                            @Override
                            public void onFailure(Call<CalendarResponse> call, Throwable t) {
                                dismissProgress();
                                if (getActivity() == null)
                                    return;
                                // On a network or parsing failure the stored results are shown
                                // first, then the error text.
                                offlineOperation();
                                ((BaseActivity) getActivity()).showError(t.toString());
                            }

                            @Override
                            public void onResponse(Call<CalendarResponse> call, Response<CalendarResponse> response) {
                                CalendarResponse calendarResponse = response.body();
                                // A null body or a false success flag falls back to the local
                                // store; Retrofit returns null for non-2xx responses. Success is
                                // a string flag compared case-insensitively.
                                if (calendarResponse == null || !calendarResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                    dismissProgress();
                                    if (getActivity() != null)
                                        offlineOperation();
                                    return;
                                }
                                // An empty list leaves both the store and the view untouched.
                                    if (!calendarResponse.getCalendarList().isEmpty()) {
                                        // New results are added to whatever calendarList already
                                        // holds, and that combined list then replaces the whole
                                        // store in one transaction.
                                        calendarList.addAll(calendarResponse.getCalendarList());

                                        calendarResultDao.deleteAll();
                                        calendarResultDao.insertOrReplaceInTx(calendarList);
                                        setCalendarEvents();
                                    }

                                dismissProgress();
                            }
                        });
            } catch (Exception e) {
                // Catches exceptions thrown while building or enqueueing the request and falls
                // back to the store.
                e.printStackTrace();
                dismissProgress();
                offlineOperation();
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_calendar, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onScrollToDate(java.util.Calendar calendar) {
    }

    @Override
    public void onDaySelected(DayItem dayItem) {
        Log.d(LOG_TAG, String.format("Selected day: %s", dayItem));
    }

    @Override
    public void onEventSelected(CalendarEvent event) {
        Log.d(LOG_TAG, String.format("Selected event: %s", event));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up navigation closes the host activity with a slide animation.
            case android.R.id.home:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            case R.id.action_add_new:
                // Only users with stored details may add events; everyone else gets the volunteer
                // dialog.
                if (new MethodUtils().getUserDetail(getActivity()) == null) {
                    ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                } else {
                    startActivity(new Intent(getActivity(), AddCalendarEvent.class));
                }
                return true;
            case R.id.action_calendar:
                // Opens the calendar document, named by file in the pdf extra, in WebViewActivity
                // under the calendar title.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", "jain_calendar.pdf")
                .putExtra("title",getString(R.string.title_calendar)));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets minDate and maxDate each time the view is created; setCalendarEvents reads them.
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a visible hint while isFirst is set starts a load, after 500 ms. If the fragment is
        // detached by then, isFirst is set again and the next visible hint tries again.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        initDao();
                        webGetCalendarEvents();
                    } else
                        isFirst = true;
                }
            }, 500);
        }
        // The superclass call runs on every hint, whether or not a load was started.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
