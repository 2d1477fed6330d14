/*
 * Form for creating or editing a breaking news item made of a thought, a title and a description.
 * init takes an optional BreakingNewsResult from the extras, prefills the fields from it, then
 * adds the watchers and click handlers. On submit, all three fields must pass validation before
 * webAddBreakingNews sends them as plain string parameters. On success the screen returns to
 * MainActivity.
 */
package com.elridor.app.activities;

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
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBreakingNews extends BaseActivity {

    @Bind(R.id.et_thought)
    EditText thoughtInput;
    @Bind(R.id.layout_thought)
    TextInputLayout thoughtLayout;

    @Bind(R.id.et_title)
    EditText titleInput;
    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;

    @Bind(R.id.et_description)
    EditText descriptionInput;
    @Bind(R.id.layout_description)
    TextInputLayout descriptionLayout;

    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;

    /**
     * Used only to prefill the form; no item id from it is sent with the request.
     */
    private BreakingNewsResult breakingNewsResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_breaking_news);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(getString(R.string.title_breaking_news));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle)
            breakingNewsResult = (BreakingNewsResult) bundle.getSerializable("BreakingNewsResult");

        // Prefilling happens before the watchers are added, so setting the text does not trigger
        // validation.
        if (null != breakingNewsResult)
            setDetail();

        thoughtInput.addTextChangedListener(new MyTextWatcher(thoughtInput));
        titleInput.addTextChangedListener(new MyTextWatcher(titleInput));
        descriptionInput.addTextChangedListener(new MyTextWatcher(descriptionInput));
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Applied to each of the three inputs by resource id, after they are bound.
        setInputScroll(R.id.et_thought);
        setInputScroll(R.id.et_title);
        setInputScroll(R.id.et_description);
    }

    private void setDetail() {
        thoughtInput.setText(breakingNewsResult.getThought());
        titleInput.setText(breakingNewsResult.getTitle());
        descriptionInput.setText(breakingNewsResult.getDescription());
        submitButton.setText(getString(R.string.action_update));
    }

    /**
     * Returns before showing progress when offline. Unlike the advertisement upload, everything
     * here is passed as plain strings, starting with the fixed "add_breaking_news" action and the
     * getSect result.
     */
    private void webAddBreakingNews(
            String user_id, String thought, String title, String description
    ) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        try {
            MyApp.getRestClient().getWebService()
                    .addBreakingNews(
                            "add_breaking_news",
                            getSect(this),
                            user_id, thought, title, description
                    ).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse result = response.body();
                    // A missing body shows the HTTP status once the progress indicator is gone.
                    if (result == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }

                    // Success means getIsSuccess equals "true" in any letter case; the toast uses
                    // a fixed resource string rather than the server message.
                    if (result.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddBreakingNews.this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else
                        showAlert(AddBreakingNews.this, result.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Reached only when building or enqueueing the call throws, in which case no callback
            // runs, so progress is dismissed here.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(submitButton)) {
            // The checks run in order thought, title, description and return at the first one that
            // fails, so later fields are not checked on that tap.
            if (!AppValidation.validateInput(this, thoughtInput, thoughtLayout, getString(R.string.err_field_required)))
                return;

            if (!AppValidation.validateInput(this, titleInput, titleLayout, getString(R.string.err_field_required)))
                return;

            if (!AppValidation.validateInput(this, descriptionInput, descriptionLayout, getString(R.string.err_field_required)))
                return;

            UserResult entity = new MethodUtils().getUserDetail(this);
            webAddBreakingNews(
                    String.valueOf(entity.getUser_id()),
                    thoughtInput.getText().toString(),
                    titleInput.getText().toString(),
                    descriptionInput.getText().toString()
            );
        } else if (view.equals(cancelButton)) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {// app icon in action bar clicked; go home
            finish();
            // The slide animation is applied after finish to replace the default exit transition.
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // The thought field has no case here, so it is only checked when submit is pressed.
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddBreakingNews.this, titleInput, titleLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddBreakingNews.this, descriptionInput, descriptionLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
