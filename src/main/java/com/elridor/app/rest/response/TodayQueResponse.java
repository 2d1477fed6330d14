/*
 * Reads one question reply: text "success", numeric "id" and "answer", one "detail" QuestionDetail
 * and one "extra" QuizExtraDetail. The two ints read as 0 when their keys are absent, while the
 * object fields stay null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.QuestionDetail;
import com.elridor.app.model.QuizExtraDetail;

public class TodayQueResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("id")
    private int id;

    @SerializedName("answer")
    private int answer;

    @SerializedName("detail")
    private QuestionDetail queDetail;

    @SerializedName("extra")
    private QuizExtraDetail quizExtraDetail;

    public int getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public QuestionDetail getQueDetail() {
        return queDetail;
    }

    public QuizExtraDetail getQuizExtraDetail() {
        return quizExtraDetail;
    }

}
