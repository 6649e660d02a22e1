/*
 * Describes one question of a sample paper, built from JSON by Gson and also filled by other code
 * through setters. The annotated fields take their values from the server keys. Two of them accept
 * either a master-question key or a sub-question key, so the same class serves both lists in Data.
 * The fields without a @SerializedName key, such as the subject, user and sync status, are set in
 * code. The accessors only read or write a field.
 */
package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SamplePaperQuestionList {


    /**
     * On reading, Gson accepts either QuestionAnswer or SubQuestionAnswer, and if an object
     * carries both, the one read last wins. On writing, the field is always emitted as
     * QuestionAnswer.
     */
    @Expose
    @SerializedName(value = "QuestionAnswer", alternate="SubQuestionAnswer")
    public String quesAns;

    /**
     * Uses the same alternate scheme: QuestionDescription or SubQuestionDescription fills it, and
     * it is written back as QuestionDescription.
     */
    @Expose
    @SerializedName(value = "QuestionDescription", alternate="SubQuestionDescription")
    public String quesDesc;

    /**
     * This stays null unless the JSON object has a SubQuestionID key. Its accessors are at the end
     * of the class.
     */
    @Expose
    @SerializedName("SubQuestionID")
    public String SubQuestionID;

    /**
     * MasterQuestionID is read into questionId, so code must use getQuestionId, not a name
     * matching the key.
     */
    @Expose
    @SerializedName("MasterQuestionID")
    public String questionId;

    @Expose
    @SerializedName("QuestionMark")
    public Integer questionMark;

    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;

    /**
     * This is typed as Object, so Gson picks the Java type from the JSON value: a number arrives
     * as a Double (1 becomes 1.0), a string as a String, and true as a Boolean. Callers must check
     * the type before casting.
     */
    @Expose
    @SerializedName("IsImportantQuestion")
    public Object isImportantQuestion;

    /**
     * The key IsFavorite maps to a field spelled isFavourite. A missing key leaves it null.
     */
    @Expose
    @SerializedName("IsFavorite")
    public Integer isFavourite;

    @Expose
    @SerializedName("ChapterID")
    public String chapterId;

    @Expose
    @SerializedName("ChapterName")
    public String chapterName;

    /**
     * This is a primitive boolean, so it is false, not null, when the key is missing or null.
     */
    @Expose
    @SerializedName("isSubQuestion")
    public boolean isSubQuestion;

    /**
     * Has no Gson annotations, so code fills it through setStarCount; it starts at 0.
     */
    public int starCount;

    /**
     * From here down, the fields carry no annotations. They start as null, or 0 for the int
     * fields, and the setters copy in whatever values the caller supplies.
     */
    public String textBookId;
    public String subName;
    public String userId;
    public String quesType;
    public String quesTypeName;
    public String isSamplePaper;
    public String samplePaperId;
    public String paperSetId;
    public String paperSetName;
    public int year;
    public String SyncStatus;
    public String impText;
    /**
     * This is an int flag rather than a boolean, unlike Samplepaper.isDownloaded, and it starts at
     * 0.
     */
    public int isDownloaded;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getImpText() {
        return impText;
    }

    public void setImpText(String impText) {
        this.impText = impText;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public Integer getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Integer isFavourite) {
        this.isFavourite = isFavourite;
    }

    public Object getIsImportantQuestion() {
        return isImportantQuestion;
    }

    public void setIsImportantQuestion(Object isImportantQuestion) {
        this.isImportantQuestion = isImportantQuestion;
    }

    public String getPaperSetId() {
        return paperSetId;
    }

    public void setPaperSetId(String paperSetId) {
        this.paperSetId = paperSetId;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public void setPaperSetName(String paperSetName) {
        this.paperSetName = paperSetName;
    }

    public String getIsSamplePaper() {
        return isSamplePaper;
    }

    public void setIsSamplePaper(String isSamplePaper) {
        this.isSamplePaper = isSamplePaper;
    }

    public String getSamplePaperId() {
        return samplePaperId;
    }

    public void setSamplePaperId(String samplePaperId) {
        this.samplePaperId = samplePaperId;
    }

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getQuesTypeName() {
        return quesTypeName;
    }

    public void setQuesTypeName(String quesTypeName) {
        this.quesTypeName = quesTypeName;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public void setTextBookId(String textBookId) {
        this.textBookId = textBookId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getSyncStatus() {
        return SyncStatus;
    }

    public void setSyncStatus(String s) {
        this.SyncStatus = s;
    }

    /**
     *
     * @return
     * The quesAns
     */
    public String getQuesAns() {
        return quesAns;
    }

    /**
     *
     * @param quesAns
     * The QuestionAnswer
     */
    public void setQuesAns(String quesAns) {
        this.quesAns = quesAns;
    }

    /**
     * @return
     * The questionId
     */
    public String getQuestionId() {
        return questionId;
    }

    /**
     *
     * @param questionId
     * The MasterQuestionID
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * @return
     * The questionMark
     */
    public Integer getQuestionMark() {
        return questionMark;
    }

    /**
     *
     * @param questionMark
     * The QuestionMark
     */
    public void setQuestionMark(Integer questionMark) {
        this.questionMark = questionMark;
    }

    /**
     * @return
     * The quesDesc
     */
    public String getQuesDesc() {
        return quesDesc;
    }

    /**
     *
     * @param quesDesc
     * The QuestionDescription
     */
    public void setQuesDesc(String quesDesc) {
        this.quesDesc = quesDesc;
    }

    /**
     *
     * @return
     * The questionIndex
     */
    public Integer getQuestionIndex() {
        return questionIndex;
    }

    /**
     *
     * @param questionIndex
     * The QuestionIndex
     */
    public void setQuestionIndex(Integer questionIndex) {
        this.questionIndex = questionIndex;
    }

    /**
     * @return
     * The isSubQuestion
     */
    public boolean isSubQuestion() {
        // The getter follows the boolean "is" prefix convention, so bean tools see a property
        // named subQuestion, not isSubQuestion.
        return isSubQuestion;
    }

    /**
     *
     * @param isSubQuestion
     * The isSubQuestion
     */
    public void setSubQuestion(boolean isSubQuestion) {
        this.isSubQuestion = isSubQuestion;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    /**
     * Sets the capitalised SubQuestionID field. Assigning it here does not change questionId, so
     * master and sub-question IDs are kept apart.
     */
    public void setSubQuestionID(String s) {
        this.SubQuestionID = s;

    }
    public String getSubQuestionID() {
        return this.SubQuestionID;

    }

}
