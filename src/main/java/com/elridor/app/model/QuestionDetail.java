/*
 * Holds one multiple-choice question with its id, the id of a user, the question text, four option
 * strings and an int answer. Values come in through Gson via the annotated keys or through the
 * full constructor, and plain accessors expose them. Nothing here checks that answer matches any
 * option.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in QUESTION_DETAIL. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class QuestionDetail implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("qid")
    private long qid;
    @SerializedName("userid")
    private long userid;
    @SerializedName("question")
    private String question;
    @SerializedName("option1")
    private String option1;
    @SerializedName("option2")
    private String option2;
    @SerializedName("option3")
    private String option3;
    @SerializedName("option4")
    private String option4;
    /**
     * Left at 0 when the JSON has no answer key, since Gson keeps the primitive default.
     */
    @SerializedName("answer")
    private int answer;

    /**
     * Lets Gson build the object before filling the fields present in the JSON.
     */
    public QuestionDetail() {
    }

    /**
     * Argument order is the column order that QuestionDetailDao.readEntity passes positionally.
     */
    public QuestionDetail(long qid, long userid, String question, String option1, String option2, String option3, String option4, int answer) {
        this.qid = qid;
        this.userid = userid;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public long getQid() {
        return qid;
    }

    public String getQuestion() {
        return question;
    }

    public long getUserid() {
        return userid;
    }

    /**
     * Any int is accepted; no range check against the four options.
     */
    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
