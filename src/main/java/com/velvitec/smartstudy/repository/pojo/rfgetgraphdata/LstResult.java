/*
 * Holds one element of the "lstResult" array in RfGetGraphData, pairing a chapter name and id with
 * a year code and id and two integer values keyed "QuestionCount" and "QuestionMark".
 */
package com.velvitec.smartstudy.repository.pojo.rfgetgraphdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstResult 
{
    @SerializedName("ChapterName")
    @Expose
    public String chapterName;
    /**
     * IDs arrive as strings, so comparisons between rows must use equals, since == only compares
     * references.
     */
    @SerializedName("MasterQuestionChapterID")
    @Expose
    public String masterQuestionChapterID;

    /**
     * Both integer values are boxed, so a missing key gives null, and code that sums or plots them
     * must check for null before unboxing.
     */
    @SerializedName("QuestionCount")
    @Expose
    public Integer questionCount;

    @SerializedName("QuestionMark")
    @Expose
    public Integer questionMark;

    /**
     * YearCode and YearID come from separate keys, and this class does not relate one to the
     * other.
     */
    @SerializedName("YearCode")
    @Expose
    public String yearCode;


    @SerializedName("YearID")
    @Expose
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
