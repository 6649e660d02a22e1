/*
 * Holds one offline sample question: the ids that place it in a paper set, subject, chapter and
 * year, its text and answer, its favourite flag and sync status, and whether its answer is shown.
 * Only the favourite flag, sync status, the two info texts and the shown flag have setters; every
 * other value has none here.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model;

import com.velvitec.smartstudy.database.FavouriteQuestion;

/**
 * One offline sample-paper question (SamplePaperDBController), shown by SampleQuesAdapter. The
 * favourite mark is 1 or 0; the sync status tells whether that mark still has to be sent.
 */
public class SampleQuesAnsModel implements FavouriteQuestion {

    private String questionId;
    /**
     * Place of the question within its paper.
     */
    private int questionIndex;
    private String paperSetId;
    private String subjectId;
    private String chapterId;
    private String yearID;
    private int isFavourite;
    /**
     * Kept as a string; setSyncStatus changes it together with the favourite flag when a mark is
     * stored or sent.
     */
    private String syncStatus;
    /**
     * Written through setters only; no getter reads them here.
     */
    private String favInfoHeading;
    private String favInfoDesc;
    private String quesDesc;
    private String quesAns;
    /**
     * True while the answer is shown.
     */
    private boolean isClick;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getPaperSetId() {
        return paperSetId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getYearID() {
        return yearID;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setFavInfoHeading(String favInfoHeading) {
        this.favInfoHeading = favInfoHeading;
    }

    public void setFavInfoDesc(String favInfoDesc) {
        this.favInfoDesc = favInfoDesc;
    }

    public String getQuesDesc() {
        return quesDesc;
    }

    public String getQuesAns() {
        return quesAns;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Set to true when the answer is revealed; only a new model starts false.
     */
    public void setClick(boolean click) {
        isClick = click;
    }
}
