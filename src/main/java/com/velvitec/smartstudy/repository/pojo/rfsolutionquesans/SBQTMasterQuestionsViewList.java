package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * One question row in a solution list, mapped field by field from the JSON keys in the tj4
 * annotations.
 */
public class SBQTMasterQuestionsViewList {

    /**
     * The key annotation sits on this getter, not on the field below, unlike every other property
     * here. Moving it changes how the key is bound.
     */
    @tj4("IsToShowQuestion")
    public Boolean getIssToShowQuestion() {
        return IsToShowQuestion;
    }

    public void setIssToShowQuestion(Boolean issToShowQuestion) {
        IsToShowQuestion = issToShowQuestion;
    }

    /**
     * Public and capitalised to match the getter and setter above. Those accessors use a different
     * spelling, so code that looks up the property by name must use the accessor names as they
     * stand.
     */
    @rj4
    public Boolean IsToShowQuestion;

    /**
     * Several fields are typed Object because their JSON shape is not fixed here. Read them as raw
     * values and cast only after checking the type.
     */
    @tj4("YearCodeDisp")
    @rj4
    public Object yearCodeDisp;
    @tj4("TopicNameDisp")
    @rj4
    public Object topicNameDisp;
    @tj4("UpdatedByName")
    @rj4
    public Object updatedByName;
    @tj4("MediumCode")
    @rj4
    public Object mediumCode;
    @tj4("SubQuestionCount")
    @rj4
    public Integer subQuestionCount;
    @tj4("FieldCollection")
    @rj4
    public Object fieldCollection;
    @tj4("BoardNameDisp")
    @rj4
    public String boardNameDisp;
    @tj4("CreatedBy")
    @rj4
    public String createdBy;
    @tj4("isSubQuestion")
    @rj4
    public Boolean isSubQuestion;
    @tj4("TextBookname")
    @rj4
    public String textBookname;
    @tj4("CreatedByName")
    @rj4
    public Object createdByName;
    @tj4("UpdatedDateTime")
    @rj4
    public String updatedDateTime;
    @tj4("MediumID")
    @rj4
    public String mediumID;
    @tj4("SemesterNameDisp")
    @rj4
    public Object semesterNameDisp;
    @tj4("QuePageNumber")
    @rj4
    public String quePageNumber;
    @tj4("UpdatedBy")
    @rj4
    public String updatedBy;
    @tj4("ChapterID")
    @rj4
    public String chapterID;
    @tj4("SystemDateTimeFormat")
    @rj4
    public String systemDateTimeFormat;
    /**
     * An Integer, not a Boolean, unlike isAnswered. Compare it against a number, and null-check it
     * first.
     */
    @tj4("IsFavorite")
    @rj4
    public Integer isFavorite;
    @tj4("QuestionDescription")
    @rj4
    public String questionDescription;
    @tj4("BoardID")
    @rj4
    public String boardID;
    @tj4("ChapterName")
    @rj4
    public String chapterName;
    @tj4("ChapterTopicName")
    @rj4
    public String chapterTopicName;
    @tj4("QuestionTypeName")
    @rj4
    public Object questionTypeName;
    @tj4("QuestionID")
    @rj4
    public String questionID;
    @tj4("EntryMode")
    @rj4
    public Integer entryMode;
    @tj4("ClassID")
    @rj4
    public String classID;
    @tj4("ChapterNameDisp")
    @rj4
    public String chapterNameDisp;
    @tj4("QuestionType")
    @rj4
    public Integer questionType;
    @tj4("SubjectID")
    @rj4
    public String subjectID;
    @tj4("CreatedDateTime")
    @rj4
    public String createdDateTime;
    @tj4("isAnswered")
    @rj4
    public Boolean isAnswered;
    @tj4("BoardCode")
    @rj4
    public Object boardCode;
    @tj4("SubjectNameDisp")
    @rj4
    public String subjectNameDisp;
    @tj4("DisplayIndex")
    @rj4
    public String displayIndex;
    @tj4("SystemDateTime")
    @rj4
    public String systemDateTime;
    @tj4("QuestionTime")
    @rj4
    public String questionTime;
    @tj4("ClassNameDisp")
    @rj4
    public String classNameDisp;
    @tj4("QuestionMark")
    @rj4
    public Integer questionMark;
    /**
     * The Java name differs from the JSON key TextBookID. Search for the key string when matching
     * this field to the server data.
     */
    @tj4("TextBookID")
    @rj4
    public String bookMasterID;
    @tj4("SemesterID")
    @rj4
    public String semesterID;
    @tj4("TableName")
    @rj4
    public String tableName;
    @tj4("QuestionIndex")
    @rj4
    public Integer questionIndex;
    @tj4("isShowQuestionBank")
    @rj4
    public Boolean isShowQuestionBank;
    @tj4("QuestionAnswer")
    @rj4
    public String questionAnswer;
    @tj4("TopicID")
    @rj4
    public String topicID;
    @tj4("SBQTSegment")
    @rj4
    public Integer sBQTSegment;
    @tj4("MediumNameDisp")
    @rj4
    public String mediumNameDisp;
    @tj4("SBQTType")
    @rj4
    public Integer sBQTType;
    @tj4("YearID")
    @rj4
    public String yearID;

    public Integer getIsFavorite() {
        return isFavorite;
    }

    /**
     * The getter name drops the "is" prefix of the field, so code that looks up properties by name
     * will not find an isAnswered accessor.
     */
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

    public String getDisplayIndex() {
        return displayIndex;
    }


    public String getYearID() {
        return yearID;
    }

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
