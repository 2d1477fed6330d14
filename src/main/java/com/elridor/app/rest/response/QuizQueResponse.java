/*
 * Reads a "details" array of QuestionDetail, the same type TodayQueResponse holds singly under
 * "detail", plus the text "success" flag.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.QuestionDetail;

import java.util.ArrayList;

public class QuizQueResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<QuestionDetail> quizQueList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<QuestionDetail> getQuizQueList() {
        return quizQueList;
    }

}
