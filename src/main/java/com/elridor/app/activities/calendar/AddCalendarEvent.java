/*
 * Lets the user create a calendar event, or update one passed in the launching intent as a
 * serialized CalendarResult, and sends it to the web service. Spinner categories come from the web
 * service when online and are cached in the local DAO table. The cached rows are used instead when
 * offline, when the reply has no body, or when the call fails. Once the list is filled, an event
 * from the intent is copied into the form by setDetail. The pickers, setDetail and the submit
 * check share the year, month, day, hour, minute and second fields.
 */
package com.elridor.app.activities.calendar;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.SpinnerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.CalendarCategoryResult;
import com.elridor.app.model.CalendarCategoryResultDao;
import com.elridor.app.model.CalendarResult;
import com.elridor.app.rest.response.CalendarCategoryResponse;
import com.elridor.app.rest.response.CommonResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCalendarEvent extends BaseActivity {

    @Bind(R.id.spinner_category) Spinner spinnerCategory;
    @Bind(R.id.et_title) EditText etTitle;
    @Bind(R.id.layout_title) TextInputLayout layoutTitle;
    @Bind(R.id.et_description) EditText etDescription;
    @Bind(R.id.layout_description) TextInputLayout layoutDescription;
    @Bind(R.id.et_date) EditText etDate;
    @Bind(R.id.layout_date) TextInputLayout layoutDate;
    @Bind(R.id.et_time) EditText etTime;
    @Bind(R.id.layout_time) TextInputLayout layoutTime;
    @Bind(R.id.btn_cancel) Button btnCancel;
    @Bind(R.id.btn_submit) Button btnSubmit;

    /**
     * Picker state shared by the dialogs, setDetail and the submit check. month is zero-based, as
     * in Calendar and DatePicker. second is set only by setDetail or when the time picker first
     * opens in add mode, because the time picker reports only hour and minute.
     */
    private int year, month, day, hour, minute, second;
    /**
     * Event to edit, read from the intent extra "CalendarResult". Null means the screen adds a new
     * event; this decides the prefill, the button label and how the pickers start.
     */
    private CalendarResult calendarResult;
    private CalendarCategoryResultDao calendarCategoryResultDao;
    /**
     * Backing list of catAdapter, changed in place and followed by notifyDataSetChanged rather
     * than replaced, so the adapter keeps seeing it.
     */
    private ArrayList<CalendarCategoryResult> calendarCategoryResults = new ArrayList<>();
    private SpinnerAdapter<CalendarCategoryResult> catAdapter;

    /**
     * Stores the picked date, with the picker's zero-based month, and shows it in etDate as
     * formatted by MethodUtils.getDate.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {
            year = y;
            month = m;
            day = d;
            etDate.setText(MethodUtils.getDate(day, month, year));
        }
    };

    /**
     * Stores the picked hour and minute and shows them together with the current second value,
     * which this picker never changes.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int h, int m) {
            hour = h;
            minute = m;
            etTime.setText(MethodUtils.getTime(hour, minute, second));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_calendar_event);
        // Views must be bound before init, which reads and wires every bound field.
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }


    private void init() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null)
            calendarResult = (CalendarResult) bundle.getSerializable("CalendarResult");

        // The adapter is attached to the still empty list now; the category load fills the same
        // list later.
        catAdapter = new SpinnerAdapter<>(this, calendarCategoryResults);
        spinnerCategory.setAdapter(catAdapter);

        etTitle.addTextChangedListener(new MyTextWatcher(etTitle));
        etDescription.addTextChangedListener(new MyTextWatcher(etDescription));
        // Date and time fields don't take focus on touch, so a tap reaches onClick, which opens a
        // picker instead of the keyboard.
        etDate.setFocusableInTouchMode(false);
        etTime.setFocusableInTouchMode(false);

        // Set listeners
        etDate.setOnClickListener(this);
        // The activity itself is the click listener; onClick tells the four views apart by
        // identity.
        etTime.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        setInputScroll(R.id.et_description);

        // The DAO must exist before the category load, because both the offline path and the
        // success path use it.
        initDao();
        webGetCalendarCategories();
    }

    private void initDao() {
        calendarCategoryResultDao = ((MyApp) getApplication()).getDaoSession().getCalendarCategoryResultDao();
    }

    /**
     * Fills the spinner from the cached categories, in ascending category id order. With an empty
     * cache it only asks for an internet connection, and an event passed in the intent is not
     * prefilled.
     */
    private void offlineOperation() {
        List<CalendarCategoryResult> results = calendarCategoryResultDao.queryBuilder()
                .orderAsc(CalendarCategoryResultDao.Properties.Calendar_category_id)
                .build().list();
        if (!results.isEmpty()) {
            calendarCategoryResults.clear();
            calendarCategoryResults.addAll(new ArrayList<>(results));
            catAdapter.notifyDataSetChanged();

            if (calendarResult != null)
                setDetail();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Copies the event into the form, so the category list must already be filled. It selects the
     * first spinner row with a matching id and leaves the selection as it is when none matches.
     * Title, description, date and time, and the pickers' start values, are then set from the
     * event, and the button is relabelled for updating.
     */
    private void setDetail() {
        long calId = calendarResult.getCalendar_id();
        for (int i = 0; i < calendarCategoryResults.size(); i++) {
            if (calendarCategoryResults.get(i).getCalendar_category_id() == calId) {
                spinnerCategory.setSelection(i);
                break;
            }
        }

        etTitle.setText(calendarResult.getTitle());
        // The title is locked when editing, so only category, description, date and time can
        // change.
        etTitle.setEnabled(false);
        etTitle.setFocusable(false);
        etDescription.setText(calendarResult.getDescription());

        // Date & Time
        String dateTime = calendarResult.getDate_time();
        // date_time is expected as a date and a time separated by one space, with the date as
        // year-month-day joined by dashes and the time as hour:minute:second. Fewer parts make the
        // array indexing throw, and non-numeric parts make parseInt throw.
        String date_time_array[] = dateTime.split(" ");
        String date = date_time_array[0];
        String time = date_time_array[1];

        etDate.setText(date);
        String date_array[] = date.split("-");
        for (int i = 0; i < date_array.length; i++) {
            year = Integer.parseInt(date_array[0]);
            // The stored month is one-based while the picker wants zero-based, so a stored month
            // part of 3 is kept as 2.
            month = Integer.parseInt(date_array[1]) - 1;
            day = Integer.parseInt(date_array[2]);
        }

        etTime.setText(time);
        String time_array[] = time.split(":");
        for (int i = 0; i < time_array.length; i++) {
            hour = Integer.parseInt(time_array[0]);
            minute = Integer.parseInt(time_array[1]);
            second = Integer.parseInt(time_array[2]);
        }

        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Sends the event after a connectivity check. A successful reply starts CalendarActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes screens stacked above an existing CalendarActivity,
     * and closes this one. An unsuccessful reply shows the server's message in an alert and keeps
     * the form.
     */
    private void webAddCalandarEvent(String uId, String catId, String dateTime, String title, String des) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().addCalendarEvent("add_calendar_event", getSect(this),
                    uId, catId, dateTime, title, des).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // An empty body, as Retrofit gives for a non-2xx status, shows the HTTP status.
                    // The progress indicator is already dismissed at this point.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }

                    // Success is signalled by the string "true" in any letter case; any other
                    // value counts as failure.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        Intent intent = new Intent(AddCalendarEvent.this, CalendarActivity.class);
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else
                        showAlert(AddCalendarEvent.this, commonResponse.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Loads the categories and falls back to offlineOperation when there is no connection, when
     * the reply has no body, or when the call fails. A reply whose success flag is not "true"
     * leaves the spinner as it is. A successful reply with an empty list leaves the cache
     * untouched.
     */
    private void webGetCalendarCategories() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().getCalendarCategories("get_calendar_categories",
                    getSect(this)).enqueue(new Callback<CalendarCategoryResponse>() {
                @Override
                public void onResponse(Call<CalendarCategoryResponse> call, Response<CalendarCategoryResponse> response) {
                    dismissProgress();
                    CalendarCategoryResponse calendarCategoryResponse = response.body();
                    if (calendarCategoryResponse == null) {
                        offlineOperation();
                        return;
                    }

                    if (calendarCategoryResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // The first entry is a prompt without category data, so spinner position 0
                        // means no occasion is chosen; it is cached along with the real
                        // categories.
                        CalendarCategoryResult categoryResult = new CalendarCategoryResult();
                        categoryResult.setCalendar_category_name(getString(R.string.select_occasion));
                        calendarCategoryResults.add(categoryResult);

                        if (!calendarCategoryResponse.getCalCatList().isEmpty()) {
                            calendarCategoryResults.addAll(calendarCategoryResponse.getCalCatList());

                            // The cache is replaced wholesale, so categories the server no longer
                            // returns are not kept for offline use.
                            calendarCategoryResultDao.deleteAll();
                            calendarCategoryResultDao.insertOrReplaceInTx(calendarCategoryResults);

                            catAdapter.notifyDataSetChanged();

                            if (calendarResult != null)
                                setDetail();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CalendarCategoryResponse> call, Throwable t) {
                    // The cached categories are loaded before the error is shown, so the form
                    // stays usable without the service.
                    dismissProgress();
                    offlineOperation();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(btnSubmit)) {
            // Position 0 is the prompt entry, and a negative position means nothing is selected,
            // so both are rejected before the text fields are checked. The checks stop at the
            // first failing field.
            if (spinnerCategory.getSelectedItemPosition() <= 0) {
                showToast(getString(R.string.select_occasion));
                return;
            } else if (!AppValidation.validateInput(this, etTitle, layoutTitle,
                    getString(R.string.err_field_required)))
                return;
            else if (!AppValidation.validateInput(this, etDescription, layoutDescription,
                    getString(R.string.err_field_required)))
                return;
            else if (!AppValidation.validateInput(this, etDate, layoutDate, getString(R.string.err_field_required)))
                return;
            else if (!AppValidation.validateInput(this, etTime, layoutTime, getString(R.string.err_field_required)))
                return;

            // Date Validation
            Date date = new Date(year, month, day, hour, minute);
            // Both dates are built with the same Date constructor from raw year, month, day, hour
            // and minute, so they share one convention and only their order matters. Seconds are
            // left out, so an event in the current minute is still accepted.
            Calendar cal = Calendar.getInstance();
            Date currentDate = new Date(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH),
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE));
            boolean isInvalidDate = date.before(currentDate);
            if (isInvalidDate) {
                showToast(getString(R.string.invalid_calendar_event_date));
                return;
            }

            String uId = String.valueOf(new MethodUtils().getUserDetail(this).getUser_id());
            // The value sent is the id of the category selected in the spinner.
            String catId = String.valueOf(calendarCategoryResults
                    .get(spinnerCategory.getSelectedItemPosition()).getCalendar_category_id());
            String title = etTitle.getText().toString();
            String des = etDescription.getText().toString();
            // Date and time are sent as the two field texts joined by one space, the same shape
            // setDetail splits when editing.
            String date_time = etDate.getText().toString() + " " + etTime.getText().toString();
            webAddCalandarEvent(uId, catId, date_time, title, des);
        } else if (v.equals(btnCancel))
            finish();
        else if (v.equals(etDate)) {
            // In add mode the picker opens at today until a date has been picked. In edit mode it
            // keeps the parsed or last picked date.
            if (calendarResult == null && TextUtils.isEmpty(etDate.getText())) {
                Calendar cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
            }
            new DatePickerDialog(this, dateSetListener, year, month, day).show();
        } else if (v.equals(etTime)) {
            // As with the date, add mode starts the picker at the current time only while the
            // field is empty. The current second is stored as well, because the picker cannot set
            // it and it is shown with the picked time.
            if (calendarResult == null && TextUtils.isEmpty(etTime.getText())) {
                Calendar cal = Calendar.getInstance();
                minute = cal.get(Calendar.MINUTE);
                hour = cal.get(Calendar.HOUR_OF_DAY);
                second = cal.get(Calendar.SECOND);
            }
            new TimePickerDialog(this, timeSetListener, hour, minute, true).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_calendar));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button only closes this screen, returning to whatever launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Revalidates its own field on every text change, so a required-field error appears or clears
     * while typing. It is attached only to the title and description fields.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddCalendarEvent.this, etTitle, layoutTitle,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddCalendarEvent.this, etDescription, layoutDescription,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_date:
                    AppValidation.validateInput(AddCalendarEvent.this, etDate, layoutDate,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_time:
                    AppValidation.validateInput(AddCalendarEvent.this, etTime, layoutTime,
                            getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
