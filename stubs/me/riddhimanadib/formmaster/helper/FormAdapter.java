// Part of the FormMaster stand-in (me.riddhimanadib.formmaster): the RecyclerView adapter behind
// FormBuildHelper. Rows are built in code: a header is a bold title; an element is its title over
// an EditText. Text types (1, 2, 3, 4) are typed into; the date (6), time (7) and option (8) types
// open a date picker, a time picker or a single-choice dialog when the field is tapped.
package me.riddhimanadib.formmaster.helper;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.riddhimanadib.formmaster.model.FormElement;
import me.riddhimanadib.formmaster.model.FormHeader;
import me.riddhimanadib.formmaster.model.FormObject;

class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_HEADER = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_MULTILINE = 2;
    private static final int TYPE_NUMBER = 3;
    private static final int TYPE_EMAIL = 4;
    private static final int TYPE_DATE = 6;
    private static final int TYPE_TIME = 7;
    private static final int TYPE_OPTIONS = 8;

    private static final String DATE_FORMAT = "dd/MM/yy";
    private static final String TIME_FORMAT = "hh:mm a";

    private final Context context;
    private final List<FormObject> items;

    FormAdapter(Context context, List<FormObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        FormObject item = items.get(position);
        return item instanceof FormHeader ? VIEW_HEADER : ((FormElement) item).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER) {
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setBackgroundColor(Color.rgb(238, 238, 238));
            title.setPadding(dp(16), dp(12), dp(16), dp(12));
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderHolder(title);
        }
        return new ElementHolder(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormObject item = items.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(((FormHeader) item).getTitle());
        } else {
            ((ElementHolder) holder).bind((FormElement) item);
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    private class ElementHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener {
        final TextView title;
        final EditText value;
        final int type;
        FormElement element;

        ElementHolder(int type) {
            super(new LinearLayout(context));
            this.type = type;
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            value = new EditText(context);
            switch (type) {
                case TYPE_MULTILINE:
                    value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    value.setMinLines(2);
                    break;
                case TYPE_NUMBER:
                    value.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case TYPE_EMAIL:
                    value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case TYPE_DATE:
                case TYPE_TIME:
                case TYPE_OPTIONS:
                    // Picked, not typed: the field only opens its chooser.
                    value.setFocusable(false);
                    value.setCursorVisible(false);
                    value.setOnClickListener(this);
                    break;
                default:
                    value.setInputType(InputType.TYPE_CLASS_TEXT);
                    value.setSingleLine(true);
            }
            value.addTextChangedListener(this);
            row.addView(title);
            row.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(FormElement element) {
            this.element = element;
            title.setText(element.getTitle());
            value.setHint(element.getHint());
            value.setText(element.getValue());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (element != null)
                element.setValue(s.toString());
        }

        @Override
        public void onClick(View view) {
            if (element == null)
                return;
            if (type == TYPE_DATE)
                pickDate();
            else if (type == TYPE_TIME)
                pickTime();
            else
                pickOption();
        }

        /** Starts from the element's current value when it parses in the format, else today. */
        private Calendar current(String format) {
            Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(element.getValue())) {
                try {
                    calendar.setTime(new SimpleDateFormat(format, Locale.US).parse(element.getValue()));
                } catch (ParseException e) {
                    // A value in another format: start from now.
                }
            }
            return calendar;
        }

        private void pickDate() {
            final Calendar calendar = current(DATE_FORMAT);
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    value.setText(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime()));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        private void pickTime() {
            final Calendar calendar = current(TIME_FORMAT);
            new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    value.setText(new SimpleDateFormat(TIME_FORMAT, Locale.US).format(calendar.getTime()));
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }

        private void pickOption() {
            final List<String> options = element.getOptions();
            new AlertDialog.Builder(context)
                    .setTitle(element.getTitle())
                    .setItems(options.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            value.setText(options.get(which));
                        }
                    })
                    .show();
        }
    }
}
