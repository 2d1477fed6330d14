/*
 * Shows a month calendar whose days are marked with tithi text, and opens a swipeable day view for
 * a tapped day. The first time the fragment becomes visible, a delayed task opens the local
 * database tables and asks the server for the panchang. A non-empty reply replaces panchangList
 * and both tables, while no network, a null body or a failure falls back to the stored day rows.
 * setCalendarEvents turns panchangList into calendar markers, and the day-click handler searches
 * the same list, so both see whatever was loaded last. The view must be bound in onCreateView
 * before init attaches the click listener.
 */
package com.elridor.app.activities.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.DrawableUtils;
import com.elridor.app.model.PanchangDayResult;
import com.elridor.app.model.PanchangDayResultDao;
import com.elridor.app.model.PanchangResult;
import com.elridor.app.model.PanchangResultDao;
import com.elridor.app.rest.response.PanchangResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanchangFragment extends BaseFragment {
    private static final String LOG_TAG = "PanchangFragment";
    @Bind(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Guards the first-visible load in setUserVisibleHint; it is cleared inside the delayed task
     * when that task runs, not when the task is posted.
     */
    private boolean isFirst = true;

    //Used for Local Database
    private PanchangResultDao panchangResultDao;
    /**
     * Both DAOs stay null until initDao runs in the delayed task, so offlineOperation and
     * webGetPanchang may only be reached after it.
     */
    private PanchangDayResultDao panchangDayResultDao;

    //Arraylist used for storing the list of panchang
    private ArrayList<PanchangResult> panchangList = new ArrayList<>();

    public PanchangFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a fragment with no arguments; all of its data is loaded later from the server or
     * from the local tables.
     */
    public static PanchangFragment getInstance() {
        return new PanchangFragment();
    }

    /**
     * Registers the day-tap handler; it is called from onViewCreated, after ButterKnife has bound
     * calendarView.
     */
    private void init() {
        calendarView.setOnDayClickListener(new OnDayClickListener() {

            @Override
            public void onDayClick(EventDay eventDay) {
                Calendar clickedDayCalendar = eventDay.getCalendar();
                int date = clickedDayCalendar.get(Calendar.DATE),
                        month = clickedDayCalendar.get(Calendar.MONTH),
                        year = clickedDayCalendar.get(Calendar.YEAR);

                // Linear search over every month and every day in it. A tap on a day with no
                // entry, or a tap before any data has loaded, does nothing.
                for (int i = 0; i < panchangList.size(); i++) {
                    ArrayList<PanchangDayResult> daysList = panchangList.get(i).getDaysList();
                    for (int j = 0; j < daysList.size(); j++) {
                        PanchangDayResult panchangDay = daysList.get(j);
                        // Calendar.MONTH is zero-based while the stored month_d is one-based,
                        // hence the minus one: a day stored as 15/3/year matches a tap whose
                        // Calendar has DATE 15 and MONTH 2.
                        if (panchangDay.getDay_d() == date && (panchangDay.getMonth_d() - 1) == month && panchangDay.getYear_d() == year) {
                            // Passes the whole day list of the matching month and the day's
                            // position in it, so the pager opens on that day and can swipe to its
                            // neighbours. Offline, that list holds every stored day.
                            startActivity(new Intent(getActivity(), PagerActivity.class).putExtra("list", daysList).putExtra("index", j));
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // Stops at the first match, so a duplicate day later in the list is
                            // never opened.
                            return;
                        }
                    }
                }
            }
        });
    }

    private void initDao() {
        // Both DAOs come from the application's shared DAO session; getActivity() must be non-null
        // here, which the delayed caller checks.
        panchangResultDao = ((MyApp) getActivity().getApplication()).getDaoSession().getPanchangResultDao();
        panchangDayResultDao = ((MyApp) getActivity().getApplication()).getDaoSession().getPanchangDayResultDao();
    }

    /**
     * Fallback when there is no network or the request fails. The stored days are read in
     * ascending id order; they are kept without their month, so offline they form one list to
     * swipe through. An empty table leaves panchangList unchanged and only shows the no-connection
     * toast.
     */
    private void offlineOperation() {
        List<PanchangDayResult> dayList = panchangDayResultDao.queryBuilder().orderAsc(PanchangDayResultDao.Properties.Id).list();
        if (!dayList.isEmpty()) {
            PanchangResult storedDays = new PanchangResult();
            storedDays.setDaysList(new ArrayList<>(dayList));
            panchangList.clear();
            panchangList.add(storedDays);
            setCalendarEvents();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * Rebuilds every marker from panchangList and replaces the calendar's events in one call, so
     * markers from an earlier load disappear.
     */
    private void setCalendarEvents() {
        List<EventDay> events = new ArrayList<>();

        for (int i = 0; i < panchangList.size(); i++) {
            PanchangResult panchangResult = panchangList.get(i);
            ArrayList<PanchangDayResult> daysList = panchangResult.getDaysList();
            for (int j = 0; j < daysList.size(); j++) {
                // A fresh Calendar per day keeps the current time of day; only year, month and
                // date are overwritten, with month_d shifted to zero-based as in the click
                // handler.
                Calendar calendar = Calendar.getInstance();
                PanchangDayResult dayResult = daysList.get(j);
                calendar.set(dayResult.getYear_d(), dayResult.getMonth_d() - 1, dayResult.getDay_d());
                // Each marker is a circle drawable carrying the day's tithi_sh text.
                events.add(new EventDay(calendar, DrawableUtils.getCircleDrawableWithText(getActivity(), dayResult.getTithi_sh())));
            }
        }

        calendarView.setEvents(events);
    }

    /***** Get Panchang from Server ******/
    private void webGetPanchang() {

        // With no connection the request is skipped entirely and the stored days are shown
        // instead.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation();
            return;
        }
        // The progress dialog shown here is dismissed on every callback path and in the catch
        // block.
        showProgress();
        try {
            // The request carries the action name and the sect read from the host activity, which
            // must be a BaseActivity for the cast to succeed.
            Call<PanchangResponse> call = MyApp.getRestClient().getWebService()
                    .getPanchang("get_panchang", ((BaseActivity) getActivity()).getSect(getActivity()));
            // Callbacks arrive later, possibly after the fragment has been detached, which is why
            // the paths below check getActivity() before using it.
            call.enqueue(new Callback<PanchangResponse>() {

                @Override
                public void onResponse(Call<PanchangResponse> call2, Response<PanchangResponse> response) {

                    // Retrofit gives a null body for a non-success status, and the cached rows
                    // are shown instead.
                    PanchangResponse obj = response.body();
                    if (obj == null) {
                        dismissProgress();
                        if (getActivity() != null)
                            offlineOperation();
                        return;
                    }

                    // An empty server list leaves the cache and calendar unchanged. Otherwise the
                    // month and day tables are wiped and rewritten from panchangList.
                    if (!obj.getPanchangList().isEmpty()) {
                        // Cleared before addAll so the list holds only the months of this reply.
                        panchangList.clear();
                        panchangList.addAll(obj.getPanchangList());
                        panchangResultDao.deleteAll();
                        panchangResultDao.insertOrReplaceInTx(panchangList);
                        panchangDayResultDao.deleteAll();
                        // The days of every month go into the one day table, which
                        // offlineOperation later reads back as a single list.
                        for (PanchangResult month : panchangList)
                            panchangDayResultDao.insertOrReplaceInTx(month.getDaysList());
                        setCalendarEvents();
                    }

                    // Reached for both a filled and an empty server list, so the dialog closes
                    // either way.
                    dismissProgress();
                }

                @Override
                public void onFailure(Call<PanchangResponse> call2, Throwable error) {
                    dismissProgress();
                    // A detached fragment has no activity to show stored data or an error on, so
                    // nothing more is done.
                    if (getActivity() == null)
                        return;
                    offlineOperation();
                    ((BaseActivity) getActivity()).showError(error.toString());
                }
            });

        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the call; the same fallback as
            // a failed request follows.
            e.printStackTrace();
            //hide progress
            dismissProgress();
            offlineOperation();
            //shows error message
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates with the activity's menu inflater rather than the one passed in; the items are
        // added to the host's menu.
        getActivity().getMenuInflater().inflate(R.menu.menu_panchang, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_panchang, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_calendar:
                // Opens a bundled PDF by file name in the web view screen, titled with the
                // calendar title.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", "jain_calendar.pdf")
                        .putExtra("title", getString(R.string.title_calendar)));
                return true;

            case android.R.id.home:
                // The up button closes the whole host activity, not just this fragment, with a
                // slide-out animation.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound by now, so init can attach the click listener to calendarView.
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The load starts on the first visible hint rather than in onCreate, so a fragment that is
        // created but not yet shown makes no request.
        if (isVisibleToUser && isFirst) {
            // Loading waits 500 ms; run re-checks getActivity() because the fragment can be
            // detached during the wait, and in that case isFirst stays true so a later visible
            // hint tries again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        isFirst = false;
                        initDao();
                        // initDao must come before webGetPanchang, whose offline paths read both
                        // DAOs.
                        webGetPanchang();
                    }
                }
            }, 500);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
