/*
 * Represents one question-bank item as parsed from the server and then extended by the app. The
 * first group of fields is filled by Gson from JSON keys such as ChapterID, QuestionDescription
 * and StarCount, several of them under different Java names. The fields from chapterId onward
 * carry no annotations and hold values the app sets later, such as the user, page number, download
 * flag, sync status and click state. Java serialization of an item needs every non-transient
 * field's runtime value to be serializable, including the StarCountQuestion list and the
 * Object-typed fields. RfQuesType holds a list of these items.
 */
package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans.StarCountQuestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LstQuestionBank implements Serializable {

    @Expose
    @SerializedName("ChapterID")
    public String chapterID;
    @Expose
    @SerializedName("ChapterName")
    public String chapterName;
    @Expose
    @SerializedName("CreatedBy")
    public String createdBy;
    @Expose
    @SerializedName("CreatedByName")
    public Object createdByName;
    @Expose
    @SerializedName("CreatedDateTime")
    public String createdDateTime;
    /**
     * Boxed Integer fields such as EntryMode, HaveAnswer and QuestionIndex stay null when their
     * key is missing, so their getters can return null.
     */
    @Expose
    @SerializedName("EntryMode")
    public Integer entryMode;
    @Expose
    @SerializedName("HaveAnswer")
    public Integer haveAnswer;
    /**
     * The JSON key is spelled IsFavorite, while the field and its accessors use isFavourite. As a
     * primitive int it reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("IsFavorite")
    public int isFavourite;
    /**
     * Maps the lower-case key isSubQuestion. It is boxed, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("isSubQuestion")
    public Boolean isSubQuestion;
    /**
     * Nested array of ListStarCountInfoMember. It is null when the key is missing, since the
     * initializer also sets null.
     */
    @Expose
    @SerializedName("ListStarCountInfoMember")
    public List<ListStarCountInfoMember> listStarCountInfoMember = null;
    @Expose
    @SerializedName("PaperSetID")
    public String paperSetId;
    @Expose
    @SerializedName("PaperSetName")
    public String paperSetName;
    /**
     * QuestionAnswer and QuestionDescription land in quesAns and quesDesc, which are read through
     * getQuesAns and getQuesDesc.
     */
    @Expose
    @SerializedName("QuestionAnswer")
    public String quesAns;
    @Expose
    @SerializedName("QuestionDescription")
    public String quesDesc;
    @Expose
    @SerializedName("QuestionType")
    public String quesType;
    @Expose
    @SerializedName("QuestionTypeName")
    public String quesTypeName;
    /**
     * UniqueQuestionID, not a plain QuestionID key, feeds questionId.
     */
    @Expose
    @SerializedName("UniqueQuestionID")
    public String questionId;
    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public Integer questionMark;
    @Expose
    @SerializedName("StarCount")
    public Integer starCount;
    /**
     * SubQuestionCount is a boxed Integer kept apart from the isSubQuestion flag; nothing in this
     * class ties the two together.
     */
    @Expose
    @SerializedName("SubQuestionCount")
    public Integer subQuestionCount;
    @Expose
    @SerializedName("SubjectID")
    public String subjectId;
    /**
     * SubjectNameDisp feeds subjectName, which getSubjectName returns.
     */
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subjectName;
    @Expose
    @SerializedName("SystemDateTime")
    public String systemDateTime;
    @Expose
    @SerializedName("SystemDateTimeFormat")
    public String systemDateTimeFormat;
    /**
     * TableName is an untyped Object here, unlike the String TableName field in Advetiesment.
     */
    @Expose
    @SerializedName("TableName")
    public Object tableName;
    @Expose
    @SerializedName("UpdatedBy")
    public String updatedBy;
    @Expose
    @SerializedName("UpdatedByName")
    public Object updatedByName;
    @Expose
    @SerializedName("UpdatedDateTime")
    public String updatedDateTime;


    /**
     * YearID and TopicID have capitalised field names but are still exposed. Their setters assign
     * them without this, because the parameter names differ in case.
     */
    @Expose
    @SerializedName("YearID")
    public String YearID;
    @Expose
    @SerializedName("TopicID")
    public String TopicID;
    @Expose
    @SerializedName("TextBookName")
    public String textBookName;

    /**
     * TextBookID from the JSON is stored in BookMasterID and read through getBookMasterID, since
     * there is no TextBookID accessor.
     */
    @Expose
    @SerializedName("TextBookID")
    public String BookMasterID;

    /**
     * Unannotated and distinct from the JSON-mapped chapterID above. getChapterId and getChapterID
     * read different fields, so setting one leaves the other unchanged.
     */
    public String chapterId;
    public String isChapter;
    public String userId;
    public int questionTypeBank;
    /**
     * The only private field in the class. It is read and written solely through getPageNo and
     * setPageNo, and defaults to 0.
     */
    private int pageNo;
    public int isDownloaded;
    public String favInfoHeading;
    public String favInfoDesc;
    public String SyncStatus;
    public String impText;
    /**
     * Holds StarCountQuestion objects built by the app. It is null until setStarCountQuestions
     * assigns a list, and the getter hands back that same list, not a copy.
     */
    public ArrayList<StarCountQuestion> starCountQuestions;
    /**
     * Starts true through the field initializer, which also runs when Gson creates the object with
     * the implicit no-arg constructor. Parsed items therefore begin with isClick true until
     * setClick(false) is called.
     */
    public boolean isClick = true;

    public String getBookMasterID() {
        return BookMasterID;
    }

    public void setBookMasterID(String bookMasterID) {
        BookMasterID = bookMasterID;
    }


    public String getIsChapter() {
        return isChapter;
    }

    public void setIsChapter(String isChapter) {
        this.isChapter = isChapter;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getYearID() {
        return YearID;
    }

    public void setYearID(String yearID) {
        YearID = yearID;
    }

    public String getTopicID() {
        return TopicID;
    }

    public void setTopicID(String topicID) {
        TopicID = topicID;
    }

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public List<ListStarCountInfoMember> getListStarCountInfoMember() {
        return listStarCountInfoMember;
    }

    public void setListStarCountInfoMember(List<ListStarCountInfoMember> listStarCountInfoMember) {
        this.listStarCountInfoMember = listStarCountInfoMember;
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

    public String getQuesAns() {
        return quesAns;
    }

    public void setQuesAns(String quesAns) {
        this.quesAns = quesAns;
    }

    public String getQuesDesc() {
        return quesDesc;
    }

    public void setQuesDesc(String quesDesc) {
        this.quesDesc = quesDesc;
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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(Integer questionIndex) {
        this.questionIndex = questionIndex;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    public void setQuestionMark(Integer questionMark) {
        this.questionMark = questionMark;
    }

    public Integer getStarCount() {
        return starCount;
    }

    public void setStarCount(Integer starCount) {
        this.starCount = starCount;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getQuestionTypeBank() {
        return questionTypeBank;
    }

    public void setQuestionTypeBank(int questionTypeBank) {
        this.questionTypeBank = questionTypeBank;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getFavInfoHeading() {
        return favInfoHeading;
    }

    public void setFavInfoHeading(String favInfoHeading) {
        this.favInfoHeading = favInfoHeading;
    }

    public String getFavInfoDesc() {
        return favInfoDesc;
    }

    public void setFavInfoDesc(String favInfoDesc) {
        this.favInfoDesc = favInfoDesc;
    }

    public String getSyncStatus() {
        return SyncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        SyncStatus = syncStatus;
    }

    public String getImpText() {
        return impText;
    }

    public void setImpText(String impText) {
        this.impText = impText;
    }

    public ArrayList<StarCountQuestion> getStarCountQuestions() {
        return starCountQuestions;
    }

    public void setStarCountQuestions(ArrayList<StarCountQuestion> starCountQuestions) {
        this.starCountQuestions = starCountQuestions;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }
}
