package com.velvitec.smartstudy.repository.pojo.rfgetgraphdata;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

/**
 * One graph row per chapter and year, mapped from a "lstResult" entry.
 */
public class LstResult 
{
    @JsonField("ChapterName")
    @Exposed
    public String chapterName;
    @JsonField("MasterQuestionChapterID")
    @Exposed
    public String masterQuestionChapterID;

    @JsonField("QuestionCount")
    @Exposed
    public Integer questionCount;

    @JsonField("QuestionMark")
    @Exposed
    public Integer questionMark;

    @JsonField("YearCode")
    @Exposed
    public String yearCode;


    @JsonField("YearID")
    @Exposed
    public String yearID;

    public String getChapterName() {
        return chapterName;
    }

    public String getMasterQuestionChapterID() {
        return masterQuestionChapterID;
    }

    public Integer getQuestionCount() {
        return questionCount;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    public String getYearCode() {
        return yearCode;
    }

    public String getYearID() {
        return yearID;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setMasterQuestionChapterID(String masterQuestionChapterID) {
        this.masterQuestionChapterID = masterQuestionChapterID;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionMark(Integer questionMark) {
        this.questionMark = questionMark;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    public void setYearID(String yearID) {
        this.yearID = yearID;
    }
}
