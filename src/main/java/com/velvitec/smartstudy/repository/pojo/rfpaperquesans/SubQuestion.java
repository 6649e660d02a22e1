package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

/**
 * A child of a MasterQuestion, linked by masterQuestionID.
 */
public class SubQuestion {
    @Exposed
    @FieldName("MasterQuestionID")
    public String masterQuestionID;
    /**
     * The index and mark are boxed and may be null.
     */
    @Exposed
    @FieldName("QuestionIndex")
    public Integer questionIndex;
    @Exposed
    @FieldName("QuestionMark")
    public Integer questionMark;
    /**
     * The answer and description keys carry a "SubQuestion" prefix that the parent's keys lack.
     */
    @Exposed
    @FieldName("SubQuestionAnswer")
    public String subQuestionAnswer;
    @Exposed
    @FieldName("SubQuestionDescription")
    public String subQuestionDescription;
    @Exposed
    @FieldName("SubQuestionID")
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
