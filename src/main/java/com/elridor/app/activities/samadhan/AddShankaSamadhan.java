/*
 * Screen for writing or editing an answer to a question and sending it to the server. onCreate
 * binds the views and calls init, which reads an optional SamadhanResult from the intent extras
 * and, when one is present, prefills the form from it. MyTextWatcher re-validates a field on each
 * keystroke. A submit click validates both fields again, builds the request from their text and
 * the stored user, and webAddShankaSamadhan posts it asynchronously. On success control returns to
 * SamadhanActivity and this screen closes; otherwise the server's message is shown in an alert.
 */
package com.elridor.app.activities.samadhan;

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
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.SamadhanResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShankaSamadhan extends BaseActivity {

    @Bind(R.id.et_samadhan_que)
    EditText inputQue;
    @Bind(R.id.layout_samadhan_que)
    TextInputLayout layoutQue;
    @Bind(R.id.et_shanka_samadhan)
    EditText inputSamadhan;
    @Bind(R.id.layout_shanka_samadhan)
    TextInputLayout layoutSamadhan;

    @Bind(R.id.btn_submit)
    Button bSubmit;
    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Record being edited; null when the screen opened without one, in which case the request
     * carries id 0.
     */
    private SamadhanResult samadhanResult;

    /*********************************
     * BUSINESS LOGIC
     ********************************/

    private void init() {
        // Without extras no SamadhanResult is read, but the text watchers and button listeners are still attached.
        Bundle bundle = getIntent().getExtras();

        // The extras key must match the one the caller used, and the stored value must be a
        // SamadhanResult, or the cast throws.
        samadhanResult = bundle != null ? (SamadhanResult) bundle.getSerializable("SamadhanResult") : null;
        if (samadhanResult != null) setDetail();

        inputQue.addTextChangedListener(new MyTextWatcher(inputQue));
        inputSamadhan.addTextChangedListener(new MyTextWatcher(inputSamadhan));

        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);

        setInputScroll(R.id.et_shanka_samadhan);
    }

    /**
     * Prefills both fields from samadhanResult; callers must check that it is non-null first, as
     * init does.
     */
    private void setDetail() {
        inputQue.setText(samadhanResult.getQuestion());

        inputSamadhan.requestFocus();
        // A null answer becomes an empty field, so an unanswered question keeps the submit label,
        // while any existing answer switches it to the update label below.
        inputSamadhan.setText(samadhanResult.getAnswer() != null ? samadhanResult.getAnswer() + "" : "");
        inputSamadhan.setSelection(inputSamadhan.getText().length());

        if (!TextUtils.isEmpty(inputSamadhan.getText())) bSubmit.setText(getString(R.string.action_update));
    }

    private void webAddShankaSamadhan(String samadhan_id, String user_id, String question, String answer) {
        // Without a connection only a toast is shown and no progress dialog is opened, so nothing
        // needs dismissing.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        try {
            Call<CommonResponse> response = MyApp.getRestClient().getWebService().addShankaSamadhan("add_shanka_samadhan", getSect(this), samadhan_id, user_id, question, answer);
            response.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> arg1) {
                    dismissProgress();
                    CommonResponse res = arg1.body();
                    // A missing body ends here, with the progress already dismissed and no message
                    // shown.
                    if (res == null) return;
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        // If a SamadhanActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                        // closes the activities above it rather than stacking a second list.
                        startActivity(new Intent(AddShankaSamadhan.this, SamadhanActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();

                        showToast(getString(R.string.detail_saved));
                    } else showAlert(AddShankaSamadhan.this, res.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the call; the progress dialog
            // is closed here because no callback will run.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Re-validates the field it was attached to after every edit, so the required-field error
     * appears or clears while typing.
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
                case R.id.et_samadhan_que:
                    AppValidation.validateInput(AddShankaSamadhan.this, inputQue, layoutQue, getString(R.string.err_field_required));
                    break;
                case R.id.et_shanka_samadhan:
                    AppValidation.validateInput(AddShankaSamadhan.this, inputSamadhan, layoutSamadhan, getString(R.string.err_field_required));
                    break;
            }
        }
    }

    /*********************************
     * OVER RIDDEN
     ********************************/

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submit sends only after both fields pass validation; each failed check returns before
        // any request is made.
        if (v.equals(bSubmit)) {
            if (!AppValidation.validateInput(this, inputQue, layoutQue, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, inputSamadhan, layoutSamadhan, getString(R.string.err_field_required)))
                return;
            // Example: editing a record with id 42 sends "42", while a new entry opened without
            // extras sends "0".
            long samadhan_id = samadhanResult != null ? samadhanResult.getSamadhan_id() : 0;
            UserResult user = new MethodUtils().getUserDetail(this);
            webAddShankaSamadhan(String.valueOf(samadhan_id), String.valueOf(user.getUser_id()), inputQue.getText().toString(), inputSamadhan.getText().toString());
        } else if (v.equals(bCancel)) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shanka_samadhan);
        // Binding must happen before init, which reads the bound views and attaches listeners to
        // them.
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called right after finish so the closing screen uses the slide-left animation
                // instead of the default.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and up arrow are set on every resume; the null check covers themes without an
        // action bar.
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(getString(R.string.title_sanka_samadhan));
            mActionBar.setDisplayHomeAsUpEnabled(true); //show Arrow
            mActionBar.setHomeButtonEnabled(true);
        }
    }
}
