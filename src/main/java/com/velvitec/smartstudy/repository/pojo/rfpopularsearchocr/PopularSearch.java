package com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * One popular search entry; searchCount is an Integer and may be null, so unboxing it needs a
 * check.
 */
public class PopularSearch {

    @rj4
    @tj4("QuestionDescription")
    public String questionDescription;
    @rj4
    @tj4("QuestionAnswer")
    public String questionAnswer;
    @rj4
    @tj4("SearchCount")
    public Integer searchCount;
    @rj4
    @tj4("SubjectNameDisp")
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
