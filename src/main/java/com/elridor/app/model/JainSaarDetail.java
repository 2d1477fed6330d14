package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in JAIN_SAAR_DETAIL. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class JainSaarDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("qid")
    private long qid;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public JainSaarDetail() {
    }

    /**
     * Argument order is the column order that JainSaarDetailDao.readEntity passes positionally.
     */
    public JainSaarDetail(long qid, String question, String answer) {
        this.qid = qid;
        this.question = question;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public long getQid() {
        return qid;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQid(long qid) {
        this.qid = qid;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
