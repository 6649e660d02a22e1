/*
 * Carries one question through the offline question screens. The constructor fixes its text,
 * answer, topic, mark, index, type and favourite mark, and the ids, page, paper set and favourite
 * texts are filled in afterwards through setters. Every field is a String, int or boolean, so
 * default Java serialization covers the whole object without custom code.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans;

import com.velvitec.smartstudy.database.FavouriteQuestion;

import java.io.Serializable;

/**
 * One offline question of a textbook-solution exercise or of a solved paper, as stored by
 * DatabaseManager and shown by QuesAnsSolAdapter and QuestionSolvedAdapter. Serializable because
 * QuestionGridModel holds a list of them. The favourite mark is 1 or 0; the sync status tells
 * whether that mark still has to be sent.
 */
public class QuestionIndexModel implements Serializable, FavouriteQuestion {

    /**
     * Set only by the constructor; topicID below is a separate field filled by setTopicID.
     */
    private String chapterTopicId;
    private String exerciseName;
    private String chapterTopicName;
    private String questionId;
    private String quesDesc;
    private String quesAns;
    private boolean isAnswered;
    private int questionMark;
    /**
     * Numeric index, kept apart from displayIndex, which is the printed text.
     */
    private int questionIndex;
    private int questionType;
    private String subNameDisplay;
    /**
     * An int holding 1 or 0 rather than a boolean. setIsFavourite can change it after
     * construction.
     */
    private int isFavourite;
    /**
     * The index as printed on the question, e.g. "4" or "4(a)".
     */
    private String displayIndex;
    private String userId;
    private String subId;
    private String favInfoHeading;
    private String favInfoSubHeading;
    private String favInfoDesc;
    private String topicID;
    private String chapterID;
    private String yearID;
    private String bookMasterID;
    /**
     * "true" or "false", as text.
     */
    private String toShowQuestion;
    private String syncStatus;
    private String pageNo;
    private String paperSetId;
    private String paperSetName;
    /**
     * True while the answer is shown.
     */
    private boolean isClick;
    private boolean isSubQuestion;

    /**
     * Thirteen values are fixed here; the fields declared after displayIndex start as null or
     * false until their setters run.
     */
    public QuestionIndexModel(String chapterTopicId, String exerciseName, String chapterTopicName, String questionId,
                              String quesDesc, String quesAns, boolean isAnswered, int questionMark, int questionIndex,
                              int questionType, String subNameDisplay, int isFavourite, String displayIndex) {
        this.chapterTopicId = chapterTopicId;
        this.exerciseName = exerciseName;
        this.chapterTopicName = chapterTopicName;
        this.questionId = questionId;
        this.quesDesc = quesDesc;
        this.quesAns = quesAns;
        this.isAnswered = isAnswered;
        this.questionMark = questionMark;
        this.questionIndex = questionIndex;
        this.questionType = questionType;
        this.subNameDisplay = subNameDisplay;
        this.isFavourite = isFavourite;
        this.displayIndex = displayIndex;
    }

    public String getChapterTopicId() {
        return chapterTopicId;
    }

    public String getChapterTopicName() {
        return chapterTopicName;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuesDesc() {
        return quesDesc;
    }

    public String getQuesAns() {
        return quesAns;
    }

    public int getQuestionMark() {
        return questionMark;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getSubNameDisplay() {
        return subNameDisplay;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getDisplayIndex() {
        return displayIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setFavInfoHeading(String favInfoHeading) {
        this.favInfoHeading = favInfoHeading;
    }

    public void setFavInfoSubHeading(String favInfoSubHeading) {
        this.favInfoSubHeading = favInfoSubHeading;
    }

    public void setFavInfoDesc(String favInfoDesc) {
        this.favInfoDesc = favInfoDesc;
    }

    public String getTopicID() {
        return topicID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public String getYearID() {
        return yearID;
    }

    public void setYearID(String yearID) {
        this.yearID = yearID;
    }

    public String getBookMasterID() {
        return bookMasterID;
    }

    public void setBookMasterID(String bookMasterID) {
        this.bookMasterID = bookMasterID;
    }

    /**
     * Returns the stored text, not a boolean, despite the is prefix; compare it with "true"
     * instead of testing it as a flag.
     */
    public String isToShowQuestion() {
        return toShowQuestion;
    }

    public void setToShowQuestion(String toShowQuestion) {
        this.toShowQuestion = toShowQuestion;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPaperSetId() {
        return paperSetId;
    }

    public void setPaperSetId(String paperSetId) {
        this.paperSetId = paperSetId;
    }

    public void setPaperSetName(String paperSetName) {
        this.paperSetName = paperSetName;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * The constructor does not set this flag, so every question starts with its answer hidden
     * until this is called with true.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isSubQuestion() {
        return isSubQuestion;
    }
}
