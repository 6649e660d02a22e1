package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

/**
 * One question of a paper; only a few fields have getters, and the rest are read directly as
 * public fields.
 */
public class MasterQuestion {

    @Exposed
    @FieldName("ActualSubQuestionCount")
    public Integer actualSubQuestionCount;
    @Exposed
    @FieldName("ActualSubQuestionMark")
    public Integer actualSubQuestionMark;
    /**
     * Typed Object because the shape of these values is not fixed here; callers must check the
     * runtime type before casting.
     */
    @Exposed
    @FieldName("ChaptersName")
    public Object chaptersName;
    @Exposed
    @FieldName("CreatedBy")
    public String createdBy;
    @Exposed
    @FieldName("CreatedByName")
    public Object createdByName;
    @Exposed
    @FieldName("CreatedDateTime")
    public String createdDateTime;
    @Exposed
    @FieldName("EntryMode")
    public Integer entryMode;
    @Exposed
    @FieldName("FieldCollection")
    public String fieldCollection;
    /**
     * Boxed Boolean, so an absent flag reads as null and must not be unboxed directly.
     */
    @Exposed
    @FieldName("isAnswered")
    public Boolean isAnswered;
    @Exposed
    @FieldName("IsFavorite")
    public Integer isFavorite;
    @Exposed
    @FieldName("isShowQuestionBank")
    public Boolean isShowQuestionBank;
    @Exposed
    @FieldName("isSubQuestion")
    public Boolean isSubQuestion;
    @Exposed
    @FieldName("MasterQuestionID")
    public String masterQuestionID;
    @Exposed
    @FieldName("PaperSetMappingID")
    public String paperSetMappingID;
    @Exposed
    @FieldName("QuestionAnswer")
    public String questionAnswer;
    @Exposed
    @FieldName("QuestionBatchID")
    public String questionBatchID;
    @Exposed
    @FieldName("QuestionDescription")
    public String questionDescription;
    /**
     * Boxed numerics stay null when absent; unboxing them for sorting or arithmetic would throw.
     */
    @Exposed
    @FieldName("QuestionIndex")
    public Integer questionIndex;
    @Exposed
    @FieldName("QuestionMark")
    public Integer questionMark;
    /**
     * Times and date formats are kept as raw strings; nothing here parses them.
     */
    @Exposed
    @FieldName("QuestionTime")
    public String questionTime;
    @Exposed
    @FieldName("QuestionType")
    public String questionType;
    @Exposed
    @FieldName("SectionID")
    public String sectionID;
    @Exposed
    @FieldName("SectionName")
    public String sectionName;
    @Exposed
    @FieldName("SubQuestionCount")
    public Integer subQuestionCount;
    @Exposed
    @FieldName("SystemDateTime")
    public String systemDateTime;
    @Exposed
    @FieldName("SystemDateTimeFormat")
    public String systemDateTimeFormat;
    @Exposed
    @FieldName("TableName")
    public String tableName;
    @Exposed
    @FieldName("TopicsName")
    public Object topicsName;
    @Exposed
    @FieldName("UpdatedBy")
    public String updatedBy;
    @Exposed
    @FieldName("UpdatedByName")
    public Object updatedByName;
    @Exposed
    @FieldName("UpdatedDateTime")
    public String updatedDateTime;

    public Integer getIsFavorite() {
        return isFavorite;
    }

    /**
     * The trailing note repeats the JSON key this field is bound to.
     */
    public String getMasterQuestionID() { //MasterQuestionID
        return masterQuestionID;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public Integer getQuestionMark() {
        return questionMark;
    }

    /**
     * Named getSubQuestion rather than getIsSubQuestion.
     */
    public Boolean getSubQuestion() {
        return isSubQuestion;
    }

    public Integer getSubQuestionCount() {
        return subQuestionCount;
    }
}
