package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans.StarCountQuestion;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question bank row. It implements Serializable so it can be passed whole between components;
 * every field type that is held must also be serializable, including the list elements and the
 * StarCountQuestion list.
 */
public class LstQuestionBank implements Serializable {

    @Exposed
    @SerializedKey("ChapterID")
    public String chapterID;
    @Exposed
    @SerializedKey("ChapterName")
    public String chapterName;
    @Exposed
    @SerializedKey("CreatedBy")
    public String createdBy;
    @Exposed
    @SerializedKey("CreatedByName")
    public Object createdByName;
    @Exposed
    @SerializedKey("CreatedDateTime")
    public String createdDateTime;
    @Exposed
    @SerializedKey("EntryMode")
    public Integer entryMode;
    @Exposed
    @SerializedKey("HaveAnswer")
    public Integer haveAnswer;
    /**
     * The wire key is IsFavorite while the Java name uses the other spelling; keep the key string
     * exact. Being a primitive int it reads 0 when the key is absent.
     */
    @Exposed
    @SerializedKey("IsFavorite")
    public int isFavourite;
    /**
     * The key is lowercase isSubQuestion, unlike the other keys, and must match the payload
     * exactly.
     */
    @Exposed
    @SerializedKey("isSubQuestion")
    public Boolean isSubQuestion;
    @Exposed
    @SerializedKey("ListStarCountInfoMember")
    public List<ListStarCountInfoMember> listStarCountInfoMember = null;
    @Exposed
    @SerializedKey("PaperSetID")
    public String paperSetId;
    @Exposed
    @SerializedKey("PaperSetName")
    public String paperSetName;
    @Exposed
    @SerializedKey("QuestionAnswer")
    public String quesAns;
    @Exposed
    @SerializedKey("QuestionDescription")
    public String quesDesc;
    @Exposed
    @SerializedKey("QuestionType")
    public String quesType;
    @Exposed
    @SerializedKey("QuestionTypeName")
    public String quesTypeName;
    /**
     * Mapped from UniqueQuestionID, not a plain QuestionID key.
     */
    @Exposed
    @SerializedKey("UniqueQuestionID")
    public String questionId;
    /**
     * The boxed Integer fields below stay null when their keys are absent, so unboxing them into
     * int can throw.
     */
    @Exposed
    @SerializedKey("QuestionIndex")
    public Integer questionIndex;
    @Exposed
    @SerializedKey("QuestionMark")
    public Integer questionMark;
    @Exposed
    @SerializedKey("StarCount")
    public Integer starCount;
    @Exposed
    @SerializedKey("SubQuestionCount")
    public Integer subQuestionCount;
    @Exposed
    @SerializedKey("SubjectID")
    public String subjectId;
    @Exposed
    @SerializedKey("SubjectNameDisp")
    public String subjectName;
    @Exposed
    @SerializedKey("SystemDateTime")
    public String systemDateTime;
    @Exposed
    @SerializedKey("SystemDateTimeFormat")
    public String systemDateTimeFormat;
    /**
     * Declared Object here, while the advertisement type declares the same key as String.
     */
    @Exposed
    @SerializedKey("TableName")
    public Object tableName;
    @Exposed
    @SerializedKey("UpdatedBy")
    public String updatedBy;
    @Exposed
    @SerializedKey("UpdatedByName")
    public Object updatedByName;
    @Exposed
    @SerializedKey("UpdatedDateTime")
    public String updatedDateTime;


    /**
     * Capitalised field names are kept so the accessors getYearID and getTopicID resolve to them;
     * the serializer binds by the key string, not the field name.
     */
    @Exposed
    @SerializedKey("YearID")
    public String YearID;
    @Exposed
    @SerializedKey("TopicID")
    public String TopicID;
    @Exposed
    @SerializedKey("TextBookName")
    public String textBookName;

    /**
     * The field is named BookMasterID but is bound to the TextBookID key.
     */
    @Exposed
    @SerializedKey("TextBookID")
    public String BookMasterID;

    /**
     * Everything from here down has no annotation, so it is never read from the response; these
     * values are set locally after parsing. chapterId is distinct from the mapped chapterID above
     * despite the near identical name.
     */
    public String chapterId;
    public String isChapter;
    public String userId;
    public int questionTypeBank;
    private int pageNo;
    public int isDownloaded;
    public String favInfoHeading;
    public String favInfoDesc;
    public String SyncStatus;
    public String impText;
    public ArrayList<StarCountQuestion> starCountQuestions;
    /**
     * Starts true for each new instance; the serializer does not touch it.
     */
    public boolean isClick = true;

    public String getBookMasterID() {
        return BookMasterID;
    }

    public void setBookMasterID(String bookMasterID) {
        BookMasterID = bookMasterID;
    }


    /**
     * isChapter is a String, not a boolean, so its getter keeps the get prefix.
     */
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

    /**
     * Getter uses the is prefix on a field already named isClick, giving isClick and setClick.
     */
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
