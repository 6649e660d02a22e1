/*
 * Holds one sub-question from Data's MasterSubQuestions array: its own ID, description, answer,
 * index and mark, plus the MasterQuestionID value it shares with MasterQuestion. Fields are
 * public, and getters mirror them without setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubQuestion {
    @Expose
    @SerializedName("MasterQuestionID")
    public String masterQuestionID;
    /**
     * Boxed Integer fields, so a missing QuestionIndex or QuestionMark is null, and sorting or
     * summing on them needs a null check first.
     */
    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public Integer questionMark;
    @Expose
    @SerializedName("SubQuestionAnswer")
    public String subQuestionAnswer;
    @Expose
    @SerializedName("SubQuestionDescription")
    public String subQuestionDescription;
    @Expose
    @SerializedName("SubQuestionID")
    public String subQuestionID;

    public String getMasterQuestionID() {
        return masterQuestionID;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    public String getSubQuestionAnswer() {
        return subQuestionAnswer;
    }

    public String getSubQuestionDescription() {
        return subQuestionDescription;
    }

    public String getSubQuestionID() {
        return subQuestionID;
    }
}
