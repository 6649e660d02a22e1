package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

/**
 * Marks of one chapter in one year's paper, as stored by GraphDataController and drawn by
 * ActivityGraph.
 */
public class GraphModel {

    private String chapterName;
    /**
     * An int, so a fractional mark cannot be stored.
     */
    private int questionMark;
    private String yearCode;

    public String getChapterName() {
        return chapterName;
    }

    public int getQuestionMark() {
        return questionMark;
    }

    /**
     * The year this chapter's marks belong to.
     */
    public String getYearCode() {
        return yearCode;
    }
}
