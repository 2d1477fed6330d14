/*
 * Screen for asking a new question. onCreate binds the views, and init attaches the submit click
 * handler plus a watcher that re-validates the question on each edit. On submit the text is
 * validated, the stored user is loaded, and webAddNewShanka posts the question asynchronously.
 * Success returns to SamadhanActivity and closes this screen, while a server refusal is shown in
 * an alert.
 */
package com.elridor.app.activities.samadhan;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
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
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewSamadhanQueActivity extends BaseActivity {

    @Bind(R.id.et_question)
    EditText inputQuestion;
    @Bind(R.id.layout_question)
    TextInputLayout layoutQuestion;
    @Bind(R.id.btn_submit)
    Button bSubmit;

    /*********************************
     * BUSINESS LOGIC
     ********************************/

    private void init() {
        // The watcher checks the field after every change, so the required-field error tracks the
        // current text.
        inputQuestion.addTextChangedListener(new MyTextWatcher(inputQuestion));
        bSubmit.setOnClickListener(this);
    }

    /**
     * Posts the question for the given user id; the call is enqueued, so the result arrives later
     * in the callback, which first closes the progress dialog.
     */
    private void webAddNewShanka(String userId, String question) {
        // Offline, only a toast is shown and no progress dialog is opened.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        try {
            Call<CommonResponse> response = MyApp.getRestClient().getWebService().addNewShanka("submit_samadhan_question", getSect(this), userId, question);
            response.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> arg1) {
                    dismissProgress();
                    CommonResponse res = arg1.body();
                    // A missing body returns silently after the progress dialog is closed.
                    if (res == null) return;
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        // CLEAR_TOP closes activities above an existing SamadhanActivity in the
                        // task, so the user lands back on the list; the server message is shown as
                        // a toast before this screen finishes.
                        startActivity(new Intent(NewSamadhanQueActivity.this, SamadhanActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        showToast(res.getMessage());
                        finish();
                    } else showAlert(NewSamadhanQueActivity.this, res.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Reached only when building or enqueuing the call throws, so no callback will close
            // the progress dialog.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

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
            // Only the question field has a case; other ids are ignored.
            switch (view.getId()) {
                case R.id.et_question:
                    AppValidation.validateInput(NewSamadhanQueActivity.this, inputQuestion, layoutQuestion, getString(R.string.err_field_required));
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
        if (v.equals(bSubmit)) {
            if (!AppValidation.validateInput(this, inputQuestion, layoutQuestion, getString(R.string.err_field_required)))
                return;
            UserResult user = new MethodUtils().getUserDetail(this);
            // With no stored user the question is not sent, and a dialog with the not-volunteer
            // message is shown instead.
            if (user == null) {
                showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                return;
            }
            webAddNewShanka(String.valueOf(user.getUser_id()), inputQuestion.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_samadhan_question);
        // Views are bound before init attaches listeners to them.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // The up action closes with a slide-down animation, the reverse of the slide-up
                // that SamadhanActivity uses when it opens this screen.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar mActionBar = getSupportActionBar();
        // Skips setup when the theme provides no action bar.
        if (mActionBar != null) {
            mActionBar.setTitle(getString(R.string.title_sanka_samadhan));
            mActionBar.setDisplayHomeAsUpEnabled(true); //show Arrow
            mActionBar.setHomeButtonEnabled(true);
        }
    }
}
