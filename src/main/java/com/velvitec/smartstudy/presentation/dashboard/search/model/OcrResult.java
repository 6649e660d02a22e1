/*
 * Holds one question-and-answer record, plus an optional page number, search count, subject name
 * and index, as a Serializable bean that Java serialization can write whole. The description,
 * answer, search count and subject name start as empty strings, so their getters return "" rather
 * than null unless a constructor or setter stores null. The index starts null and pageNo starts at
 * 0.
 */
package com.velvitec.smartstudy.presentation.dashboard.search.model;

import java.io.Serializable;

public class OcrResult implements Serializable {
    private int pageNo;
    private String QuestionDescription = "";
    private String QuestionAnswer = "";
    private String searchCount="";
    private String subjectName="";
    private String index;


    public String getIndex() {
        return index;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getQuestionAnswer() {
        return QuestionAnswer;
    }

    public String getQuestionDescription() {
        return QuestionDescription;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setQuestionAnswer(String questionAnswer) {
        QuestionAnswer = questionAnswer;
    }

    public void setQuestionDescription(String questionDescription) {
        QuestionDescription = questionDescription;
    }

    public void setSearchCount(String searchCount) {
        this.searchCount = searchCount;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Leaves searchCount, subjectName, index and pageNo at their defaults. The parameters run
     * description first and answer second, although the body assigns them in the other order.
     */
    public OcrResult(String questionDescription, String questionAnswer) {
        QuestionAnswer = questionAnswer;
        QuestionDescription = questionDescription;
    }

    /**
     * Takes the same first two arguments as the short constructor and also sets the count and
     * subject name. Index and page number keep their defaults.
     */
    public OcrResult(String questionDescription, String questionAnswer, String searchCount, String subjectName) {
        QuestionAnswer = questionAnswer;
        QuestionDescription = questionDescription;
        this.searchCount = searchCount;
        this.subjectName = subjectName;
    }
    public OcrResult() {
    }
}
