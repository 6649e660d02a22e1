/*
 * One popular-search item parsed by Gson: the question text, its answer, how many times it was
 * searched, and the subject display name. Read-only through getters; searchCount is boxed, so it
 * is null when SearchCount is missing.
 */
package com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularSearch {

    @Expose
    @SerializedName("QuestionDescription")
    public String questionDescription;
    @Expose
    @SerializedName("QuestionAnswer")
    public String questionAnswer;
    @Expose
    @SerializedName("SearchCount")
    public Integer searchCount;
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subjectNameDisp;

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public Integer getSearchCount() {
        return searchCount;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

}
