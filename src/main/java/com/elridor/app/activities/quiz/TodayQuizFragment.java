/*
 * Shows the day's quiz question with four options and an optional banner, and sends the user's
 * chosen option to a web service. When the view is created, the fragment reads the signed-in user
 * id, opens two local DAOs and requests today's question. A successful reply is cached in the
 * local tables and fills the views. A failed request, or no network, falls back to the newest
 * cached rows. The fields questionDetail, quizExtraDetail, ans and id are set by the fetch and
 * read later by the submit click and the options menu. The submit button's text records whether an
 * answer was already sent, which chooses between the submit and update messages.
 */
package com.elridor.app.activities.quiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.QuestionDetail;
import com.elridor.app.model.QuestionDetailDao;
import com.elridor.app.model.QuizExtraDetail;
import com.elridor.app.model.QuizExtraDetailDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.SubmitQueResponse;
import com.elridor.app.rest.response.TodayQueResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayQuizFragment extends BaseFragment {

    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.tv_que)
    TextView questionText;
    @Bind(R.id.rb_option1)
    RadioButton option1RadioButton;
    @Bind(R.id.rb_option2)
    RadioButton option2RadioButton;
    @Bind(R.id.rb_option3)
    RadioButton option3RadioButton;
    @Bind(R.id.rb_option4)
    RadioButton option4RadioButton;
    @Bind(R.id.iv_banner_image)
    ImageView bannerImage;
    /**
     * Stays 0 when no user is signed in, and that 0 is then sent as the user id when fetching
     * today's question.
     */
    private long userid = 0;
    /**
     * ans is the option the server reports the user already picked: 0 for none, or 1 to 4. id is
     * the record id sent back with a submit. A fetch sets it, and each successful submit replaces
     * it.
     */
    private int ans = 0, id = 0;
    private QuizExtraDetail quizExtraDetail;
    private QuestionDetail questionDetail;
    private QuestionDetailDao questionDetailDao;
    private QuizExtraDetailDao quizExtraDetailDao;

    public static TodayQuizFragment getInstance() {
        return new TodayQuizFragment();
    }

    /**
     * The fetch and the offline read both use these DAO fields, so this must run before
     * webGetTodayQue, which onViewCreated ensures.
     */
    private void initDao() {
        MyApp app = (MyApp) getActivity().getApplication();
        DaoSession daoSession = app.getDaoSession();
        quizExtraDetailDao = daoSession.getQuizExtraDetailDao();
        questionDetailDao = daoSession.getQuestionDetailDao();
    }

    /**
     * Loads the row with the highest Eid and the question with the highest Qid. ans and id are not
     * restored here, so offline the button keeps its text and no option is pre-selected.
     */
    private void offlineOperation(final String userId) {
        List qDetailList = quizExtraDetailDao.queryBuilder().orderDesc(QuizExtraDetailDao.Properties.Eid).list();
        if (!qDetailList.isEmpty()) {
            quizExtraDetail = new QuizExtraDetail();
            quizExtraDetail = (QuizExtraDetail) qDetailList.get(0);
            setBanner();
        }

        // The newest cached question is today's. The table is shared with the all-questions tab,
        // whose rows carry their author's id, so it is not filtered by this user's id.
        List question = questionDetailDao.queryBuilder().orderDesc(QuestionDetailDao.Properties.Qid).list();
        // The toast appears only when the cache has no question to show.
        if (!question.isEmpty()) {
            questionDetail = new QuestionDetail();
            questionDetail = (QuestionDetail) question.get(0);
            setQuestion();
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * An empty or null banner name leaves the image view with the visibility set in its layout.
     * Otherwise the name is appended to a fixed image base path, so "a.jpg" loads that base plus
     * "a.jpg".
     */
    private void setBanner() {
        if (!TextUtils.isEmpty(quizExtraDetail.getBanner())) {
            bannerImage.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(Uri.parse("http://media.example/webservices/images/" + quizExtraDetail.getBanner())).into(bannerImage);
        }
    }

    /**
     * Requires questionDetail to be non-null. Both callers check this first.
     */
    private void setQuestion() {
        questionText.setText(questionDetail.getQuestion());
        option1RadioButton.setText(questionDetail.getOption1());
        option2RadioButton.setText(questionDetail.getOption2());
        option3RadioButton.setText(questionDetail.getOption3());
        option4RadioButton.setText(questionDetail.getOption4());
    }

    /**
     * Has three outcomes: a reply fills and caches the views, a failure falls back to the cache
     * and shows an error, and no network goes straight to the cache.
     */
    private void webGetTodayQue(final String userId) {
        if (AppValidation.isInternetAvaillable(getActivity())) {
            showProgress();
            try {
                Call<TodayQueResponse> call = MyApp.getRestClient().getWebService()
                        .getTodayQue("get_today_que", ((BaseActivity) getActivity()).getSect(getActivity()), userId);

                call.enqueue(new Callback<TodayQueResponse>() {
                    @Override
                    public void onResponse(Call<TodayQueResponse> call, Response<TodayQueResponse> response) {
                        // The progress indicator is dismissed first so that it clears on every
                        // return path below.
                        dismissProgress();
                        TodayQueResponse questionResponse = response.body();
                        // Retrofit gives a null body for a non-success status, and the views are
                        // then left as they were.
                        if (questionResponse == null) {
                            return;
                        }
                        if (questionResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            // Both parts are required. If either is missing, nothing is cached or
                            // shown.
                            if (questionResponse.getQueDetail() != null && questionResponse.getQuizExtraDetail() != null) {
                                questionDetail = new QuestionDetail();
                                questionDetail = questionResponse.getQueDetail();
                                // Replaces only this question's row: the all-questions tab keeps
                                // its rows in the same table.
                                questionDetailDao.insertOrReplaceInTx(questionDetail);

                                // 0 means no earlier answer, and in that case the button keeps its
                                // submit text.
                                ans = questionResponse.getAnswer();
                                id = questionResponse.getId();

                                quizExtraDetail = new QuizExtraDetail();
                                quizExtraDetail = questionResponse.getQuizExtraDetail();
                                // Deleting first keeps a single extra-detail row, so the offline
                                // read by highest Eid returns this reply's row.
                                quizExtraDetailDao.deleteAll();
                                quizExtraDetailDao.insertOrReplaceInTx(quizExtraDetail);

                                // A screen already left keeps only the cached rows.
                                if (getActivity() == null)
                                    return;
                                setQuestion();
                                // The update text is how webSubmitAnswer later tells an update
                                // from a first submit.
                                if (ans != 0) {
                                    submitButton.setText(getString(R.string.action_update));
                                }

                                // Pre-select the answer the user already gave
                                switch (ans) {
                                    // Values outside 1 to 4, including 0, leave every option
                                    // unchecked.
                                    case 1:
                                        option1RadioButton.setChecked(true);
                                        break;
                                    case 2:
                                        option2RadioButton.setChecked(true);
                                        break;
                                    case 3:
                                        option3RadioButton.setChecked(true);
                                        break;
                                    case 4:
                                        option4RadioButton.setChecked(true);
                                        break;
                                }
                                setBanner();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TodayQueResponse> call, Throwable t) {
                        // The view may be gone when the callback arrives. In that case nothing
                        // runs, not even the cache fallback.
                        dismissProgress();
                        if (getActivity() == null)
                            return;
                        offlineOperation(userId);
                        ((BaseActivity) getActivity()).showError(t.toString());
                    }
                });
            } catch (Exception e) {
                // An error while building or queuing the call takes the same fallback as a network
                // failure.
                e.printStackTrace();
                dismissProgress();
                offlineOperation(userId);
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        } else {
            // With no network, no error is shown unless the cache is also empty.
            offlineOperation(userId);
        }
    }

    /**
     * All arguments arrive as strings. questionId carries the record id field id, qid the
     * question's Qid, and ans the option number from 1 to 4.
     */
    private void webSubmitAnswer(final String questionId, String qid, String userId, String ans) {
        if (AppValidation.isInternetAvaillable(getActivity())) {
            showProgress();
            try {
                Call<SubmitQueResponse> call = MyApp.getRestClient().getWebService()
                        .submitAnswer("submit_answer", ((BaseActivity) getActivity()).getSect(getActivity()), questionId, qid, userId, ans);

                call.enqueue(new Callback<SubmitQueResponse>() {
                    @Override
                    public void onResponse(Call<SubmitQueResponse> call, Response<SubmitQueResponse> response) {
                        dismissProgress();
                        SubmitQueResponse submitResponse = response.body();
                        if (submitResponse == null) {
                            return;
                        }
                        if (submitResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            // Keeps the returned record id, so the next submit from this screen
                            // refers to the record just stored.
                            id = submitResponse.getId();
                            if (getActivity() == null)
                                return;

                            // The first success while the button reads submit shows one message
                            // and changes the text to update. Every later success shows the other
                            // message.
                            if (submitButton.getText().toString().equalsIgnoreCase(getString(R.string.action_submit))) {
                                ((BaseActivity) getActivity()).showToast("आपका रिकॉर्ड जमा किया गया !");
                                submitButton.setText(getString(R.string.action_update));
                            } else {
                                ((BaseActivity) getActivity()).showToast("आपका रिकॉर्ड अपडेट किया गया !");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitQueResponse> call, Throwable t) {
                        dismissProgress();
                        if (getActivity() == null)
                            return;
                        ((BaseActivity) getActivity()).showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * The checks run in order: a signed-in user, then a chosen option, then a loaded question.
     * Only when all pass is the answer sent.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(submitButton)) {

            UserResult userDetail = new MethodUtils().getUserDetail(getActivity());
            if (userDetail == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return;
            }
            // A user who signed in after the view was made answers under their own id.
            userid = userDetail.getUser_id();
            // With no option checked, an error toast is shown and nothing is sent.
            if (!(option1RadioButton.isChecked() || option2RadioButton.isChecked() || option3RadioButton.isChecked() || option4RadioButton.isChecked())) {
                ((BaseActivity) getActivity()).showToast(getString(R.string.err_ans_required));
                return;
            }
            // No question loaded (none today, or offline with nothing cached): nothing to answer.
            if (questionDetail == null)
                return;
            // This local ans hides the field of the same name. The earliest checked option wins,
            // so with option 3 checked the value is 3 and "3" is sent.
            int ans = 0;
            if (option1RadioButton.isChecked()) {
                ans = 1;
            } else if (option2RadioButton.isChecked()) {
                ans = 2;
            } else if (option3RadioButton.isChecked()) {
                ans = 3;
            } else if (option4RadioButton.isChecked()) {
                ans = 4;
            }
            // id is still 0 here if no fetch reply or submit has set it yet.
            webSubmitAnswer(String.valueOf(id), String.valueOf(questionDetail.getQid()), String.valueOf(userid), String.valueOf(ans));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would never be invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_today_quiz, container, false);
        // Runs the generated binder, so the @Bind fields are set before onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Add and edit are passed to showMenuForAdmin, which decides whether they are shown.
        getActivity().getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The user is read again on each selection, so signing in or out takes effect without
        // rebuilding the view.
        UserResult userDetail = new MethodUtils().getUserDetail(getActivity());
        int i = item.getItemId();
        if (i == R.id.action_add) {
            if (userDetail == null) {
                ((BaseActivity) getActivity()).showAdminDialog(getActivity());
                // A user who is not signed in sees the dialog, and the method returns false
                // without calling super.
                return false;
            }
            Intent intent = new Intent(getActivity(), AddQue.class);
            startActivity(intent);
        } else if (i == R.id.action_edit) {
            if (userDetail == null) {
                ((BaseActivity) getActivity()).showAdminDialog(getActivity());
                return false;
            }
            // Hands the currently loaded question to the editor. It is null if no question was
            // loaded.
            Intent intent = new Intent(getActivity(), AddQue.class).putExtra("QuestionDetail", questionDetail);
            startActivity(intent);
        } else if (i == R.id.action_terms_cond) {
            // The terms are shown only after extra details have been loaded and only if their text
            // is not empty.
            if (quizExtraDetail != null && !TextUtils.isEmpty(quizExtraDetail.getTerms_condition()))
                ((BaseActivity) getActivity()).showAlert(getActivity(), quizExtraDetail.getTerms_condition(), false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id is read before the fetch, so the fetch uses it, or 0 if no user is signed
        // in.
        UserResult userDetail = new MethodUtils().getUserDetail(getActivity());
        if (userDetail != null) {
            userid = userDetail.getUser_id();
        }
        // Clicks reach this fragment's onClick, which ignores any view except the submit button.
        submitButton.setOnClickListener(this);
        initDao();
        // The DAOs must be set up before the fetch, because both its reply handler and its
        // fallbacks write to or read from them.
        webGetTodayQue(String.valueOf(userid));
    }

}
