/*
 * Maps one question record from the server's JSON onto public fields, each tied by @SerializedName
 * to its key. Getters cover the values callers read, and setters cover four IDs that callers may
 * overwrite. Gson fills the fields directly by reflection, so the accessors play no part in
 * parsing. Fields typed Object receive whatever JSON shape arrives: by default a map for an
 * object, a Double for a number, a String, a Boolean, a list, or null.
 */
package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SBQTMasterQuestionsViewList {

    /**
     * Gson maps fields, not methods, and this annotation sits on the getter. The IsToShowQuestion
     * field below therefore binds through its own name under the Gson instance's naming policy.
     */
    @SerializedName("IsToShowQuestion")
    public Boolean getIssToShowQuestion() {
        return IsToShowQuestion;
    }

    public void setIssToShowQuestion(Boolean issToShowQuestion) {
        IsToShowQuestion = issToShowQuestion;
    }

    @Expose
    public Boolean IsToShowQuestion;

    @SerializedName("YearCodeDisp")
    @Expose
    public Object yearCodeDisp;
    @SerializedName("TopicNameDisp")
    @Expose
    public Object topicNameDisp;
    @SerializedName("UpdatedByName")
    @Expose
    public Object updatedByName;
    @SerializedName("MediumCode")
    @Expose
    public Object mediumCode;
    /**
     * The Integer fields here are boxed, so a missing or null key leaves them null. A JSON number
     * with a fractional part cannot be parsed into them, and Gson throws JsonSyntaxException.
     */
    @SerializedName("SubQuestionCount")
    @Expose
    public Integer subQuestionCount;
    @SerializedName("FieldCollection")
    @Expose
    public Object fieldCollection;
    @SerializedName("BoardNameDisp")
    @Expose
    public String boardNameDisp;
    @SerializedName("CreatedBy")
    @Expose
    public String createdBy;
    @SerializedName("isSubQuestion")
    @Expose
    public Boolean isSubQuestion;
    @SerializedName("TextBookname")
    @Expose
    public String textBookname;
    @SerializedName("CreatedByName")
    @Expose
    public Object createdByName;
    @SerializedName("UpdatedDateTime")
    @Expose
    public String updatedDateTime;
    @SerializedName("MediumID")
    @Expose
    public String mediumID;
    @SerializedName("SemesterNameDisp")
    @Expose
    public Object semesterNameDisp;
    @SerializedName("QuePageNumber")
    @Expose
    public String quePageNumber;
    @SerializedName("UpdatedBy")
    @Expose
    public String updatedBy;
    @SerializedName("ChapterID")
    @Expose
    public String chapterID;
    @SerializedName("SystemDateTimeFormat")
    @Expose
    public String systemDateTimeFormat;
    /**
     * IsFavorite is numeric, not Boolean, and callers get it as an Integer through getIsFavorite.
     */
    @SerializedName("IsFavorite")
    @Expose
    public Integer isFavorite;
    @SerializedName("QuestionDescription")
    @Expose
    public String questionDescription;
    @SerializedName("BoardID")
    @Expose
    public String boardID;
    @SerializedName("ChapterName")
    @Expose
    public String chapterName;
    @SerializedName("ChapterTopicName")
    @Expose
    public String chapterTopicName;
    @SerializedName("QuestionTypeName")
    @Expose
    public Object questionTypeName;
    @SerializedName("QuestionID")
    @Expose
    public String questionID;
    @SerializedName("EntryMode")
    @Expose
    public Integer entryMode;
    @SerializedName("ClassID")
    @Expose
    public String classID;
    @SerializedName("ChapterNameDisp")
    @Expose
    public String chapterNameDisp;
    @SerializedName("QuestionType")
    @Expose
    public Integer questionType;
    @SerializedName("SubjectID")
    @Expose
    public String subjectID;
    @SerializedName("CreatedDateTime")
    @Expose
    public String createdDateTime;
    /**
     * This is a Boolean wrapper, so getAnswered returns null when the key is absent.
     */
    @SerializedName("isAnswered")
    @Expose
    public Boolean isAnswered;
    @SerializedName("BoardCode")
    @Expose
    public Object boardCode;
    @SerializedName("SubjectNameDisp")
    @Expose
    public String subjectNameDisp;
    @SerializedName("DisplayIndex")
    @Expose
    public String displayIndex;
    @SerializedName("SystemDateTime")
    @Expose
    public String systemDateTime;
    @SerializedName("QuestionTime")
    @Expose
    public String questionTime;
    @SerializedName("ClassNameDisp")
    @Expose
    public String classNameDisp;
    @SerializedName("QuestionMark")
    @Expose
    public Integer questionMark;
    /**
     * The JSON key TextBookID lands in bookMasterID, the name used by getBookMasterID and
     * setBookMasterID.
     */
    @SerializedName("TextBookID")
    @Expose
    public String bookMasterID;
    @SerializedName("SemesterID")
    @Expose
    public String semesterID;
    @SerializedName("TableName")
    @Expose
    public String tableName;
    @SerializedName("QuestionIndex")
    @Expose
    public Integer questionIndex;
    @SerializedName("isShowQuestionBank")
    @Expose
    public Boolean isShowQuestionBank;
    @SerializedName("QuestionAnswer")
    @Expose
    public String questionAnswer;
    @SerializedName("TopicID")
    @Expose
    public String topicID;
    @SerializedName("SBQTSegment")
    @Expose
    public Integer sBQTSegment;
    @SerializedName("MediumNameDisp")
    @Expose
    public String mediumNameDisp;
    @SerializedName("SBQTType")
    @Expose
    public Integer sBQTType;
    @SerializedName("YearID")
    @Expose
    public String yearID;

    /**
     * Getters return the raw parsed values with no defaults, so each one can return null when its
     * key was absent.
     */
    public Integer getIsFavorite() {
        return isFavorite;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public String getQuestionID() {
        return questionID;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    public String getChapterID() {
        return chapterID;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuePageNumber() {
        return quePageNumber;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getTopicID() {
        return topicID;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public String getChapterTopicName() {
        return chapterTopicName;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    /**
     * getDisplayIndex returns the String field, while getQuestionIndex above returns the Integer
     * one; the two come from separate JSON keys.
     */
    public String getDisplayIndex() {
        return displayIndex;
    }


    public String getYearID() {
        return yearID;
    }

    /**
     * These setters let callers overwrite yearID, topicID, chapterID and bookMasterID after
     * parsing. The change lives only in this object unless it is serialized again.
     */
    public void setYearID(String yearID) {
        this.yearID = yearID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public String getBookMasterID() {
        return bookMasterID;
    }

    public void setBookMasterID(String bookMasterID) {
        this.bookMasterID = bookMasterID;
    }
}
