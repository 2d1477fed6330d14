// Stand-in for tibolte AgendaCalendarView's com.github.tibolte.agendacalendarview.AgendaCalendarView:
// a scrolling agenda with one entry per day from the min to the max date (opening on today),
// each listing its events through the renderers (a built-in one for BaseCalendarEvent, then those
// added with addEventRenderer), or "No events". Scrolling to another day, tapping a day's header
// and tapping an event are reported to the CalendarPickerController.
package com.github.tibolte.agendacalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;
import com.github.tibolte.agendacalendarview.render.EventRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AgendaCalendarView extends LinearLayout {

    private final ListView listView;
    private final DayAdapter adapter = new DayAdapter();
    private final List<EventRenderer<?>> renderers = new ArrayList<>();
    /** Midnight of each listed day, min to max. */
    private final List<Calendar> days = new ArrayList<>();
    private final Map<Integer, List<CalendarEvent>> eventsByDay = new HashMap<>();
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
    private CalendarPickerController controller;
    private int firstVisibleDay = -1;

    public AgendaCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem != firstVisibleDay && firstVisibleItem < days.size()) {
                    firstVisibleDay = firstVisibleItem;
                    if (controller != null)
                        controller.onScrollToDate((Calendar) days.get(firstVisibleItem).clone());
                }
            }
        });
        // Only the agenda list is added in this stub; the library's view also shows a scrollable
        // week calendar above the agenda.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Lists every day from minDate to maxDate with the events falling on it, and scrolls to today.
     * Renderers added before are dropped; only the built-in one stays.
     */
    public void init(List<CalendarEvent> eventList, Calendar minDate, Calendar maxDate, Locale locale, CalendarPickerController calendarPickerController) {
        controller = calendarPickerController;
        dayFormat = new SimpleDateFormat("EEEE, d MMMM yyyy", locale);
        renderers.clear();
        renderers.add(new DefaultEventRenderer());

        days.clear();
        Calendar day = midnight(minDate);
        Calendar last = midnight(maxDate);
        while (!day.after(last)) {
            days.add((Calendar) day.clone());
            day.add(Calendar.DATE, 1);
        }

        eventsByDay.clear();
        for (CalendarEvent event : eventList) {
            Calendar eventDay = midnight(event.getStartTime());
            Calendar eventLast = event.getEndTime() == null ? eventDay : midnight(event.getEndTime());
            do {
                List<CalendarEvent> list = eventsByDay.get(dayKey(eventDay));
                if (list == null) {
                    list = new ArrayList<>();
                    eventsByDay.put(dayKey(eventDay), list);
                }
                list.add(event);
                eventDay.add(Calendar.DATE, 1);
            } while (!eventDay.after(eventLast));
        }
        for (List<CalendarEvent> list : eventsByDay.values()) {
            Collections.sort(list, new Comparator<CalendarEvent>() {
                @Override
                public int compare(CalendarEvent a, CalendarEvent b) {
                    return a.getStartTime().compareTo(b.getStartTime());
                }
            });
        }

        adapter.notifyDataSetChanged();
        int todayKey = dayKey(Calendar.getInstance());
        for (int i = 0; i < days.size(); i++) {
            if (dayKey(days.get(i)) == todayKey) {
                listView.setSelection(i);
                break;
            }
        }
    }

    /** Used for the events whose class is the renderer's event class or a superclass of it. */
    public void addEventRenderer(EventRenderer<?> renderer) {
        renderers.add(renderer);
        adapter.notifyDataSetChanged();
    }

    private static Calendar midnight(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    private View eventView(CalendarEvent event, ViewGroup parent) {
        for (EventRenderer renderer : renderers) {
            if (event.getClass().isAssignableFrom(renderer.getRenderType())) {
                View view = renderer instanceof DefaultEventRenderer
                        ? ((DefaultEventRenderer) renderer).createView(getContext())
                        : LayoutInflater.from(getContext()).inflate(renderer.getEventLayout(), parent, false);
                renderer.render(view, event);
                return view;
            }
        }
        // No renderer for this class: just say what it is.
        TextView view = new TextView(getContext());
        view.setText(event.toString());
        return view;
    }

    private class DayAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Calendar getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(getContext());
            row.removeAllViews();
            row.setOrientation(VERTICAL);

            final Calendar day = days.get(position);
            boolean isToday = dayKey(day) == dayKey(Calendar.getInstance());
            TextView header = new TextView(getContext());
            header.setText(dayFormat.format(day.getTime()));
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setTextColor(isToday ? Color.rgb(25, 118, 210) : Color.DKGRAY);
            header.setBackgroundColor(Color.rgb(238, 238, 238));
            header.setPadding(dp(16), dp(8), dp(16), dp(8));
            header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (controller != null)
                        controller.onDaySelected(new DayItem(day.getTime()));
                }
            });
            row.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            List<CalendarEvent> events = eventsByDay.get(dayKey(day));
            if (events == null) {
                TextView none = new TextView(getContext());
                none.setText("No events");
                none.setTextColor(Color.GRAY);
                none.setPadding(dp(16), dp(8), dp(16), dp(8));
                row.addView(none);
            } else {
                for (final CalendarEvent event : events) {
                    View view = eventView(event, row);
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (controller != null)
                                controller.onEventSelected(event);
                        }
                    });
                    row.addView(view);
                }
            }
            return row;
        }
    }

    /** Colour bar, title and (when given) location of a BaseCalendarEvent; built in code. */
    private class DefaultEventRenderer extends EventRenderer<BaseCalendarEvent> {

        View createView(Context context) {
            LinearLayout view = new LinearLayout(context);
            view.setPadding(dp(16), dp(8), dp(16), dp(8));
            View bar = new View(context);
            view.addView(bar, new LayoutParams(dp(4), LayoutParams.MATCH_PARENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(dp(8), 0, 0, 0);
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.BLACK);
            TextView location = new TextView(context);
            texts.addView(title);
            texts.addView(location);
            view.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            return view;
        }

        @Override
        public void render(View view, BaseCalendarEvent event) {
            LinearLayout row = (LinearLayout) view;
            row.getChildAt(0).setBackgroundColor(event.getColor());
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(event.getTitle());
            TextView location = (TextView) texts.getChildAt(1);
            location.setText(event.getLocation());
            location.setVisibility(TextUtils.isEmpty(event.getLocation()) ? GONE : VISIBLE);
        }

        @Override
        public int getEventLayout() {
            return 0;
        }
    }
}
