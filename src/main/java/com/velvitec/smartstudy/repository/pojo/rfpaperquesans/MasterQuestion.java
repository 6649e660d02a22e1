/*
 * Holds one master question of a paper, with its marks, counts, section, audit and favourite
 * fields, as Gson reads it from Data's MasterQuestions array. All fields are public with no
 * setters, and only a few have getters, so the other fields are read directly.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterQuestion {

    @Expose
    @SerializedName("ActualSubQuestionCount")
    public Integer actualSubQuestionCount;
    @Expose
    @SerializedName("ActualSubQuestionMark")
    public Integer actualSubQuestionMark;
    /**
     * Typed Object, so Gson's object adapter stores whatever JSON arrives: a String for text, a
     * Double for any number, a Boolean, an ArrayList for an array, a LinkedTreeMap for an object,
     * or null. Callers must check the runtime type before casting. The same holds for
     * createdByName, topicsName and updatedByName.
     */
    @Expose
    @SerializedName("ChaptersName")
    public Object chaptersName;
    @Expose
    @SerializedName("CreatedBy")
    public String createdBy;
    @Expose
    @SerializedName("CreatedByName")
    public Object createdByName;
    /**
     * Date and time values in this class are kept as raw strings. SystemDateTimeFormat is also
     * plain text, and nothing here applies it.
     */
    @Expose
    @SerializedName("CreatedDateTime")
    public String createdDateTime;
    @Expose
    @SerializedName("EntryMode")
    public Integer entryMode;
    @Expose
    @SerializedName("FieldCollection")
    public String fieldCollection;
    @Expose
    @SerializedName("isAnswered")
    public Boolean isAnswered;
    /**
     * IsFavorite arrives as a number here, unlike the Boolean flags isAnswered and isSubQuestion,
     * and it is null when absent.
     */
    @Expose
    @SerializedName("IsFavorite")
    public Integer isFavorite;
    @Expose
    @SerializedName("isShowQuestionBank")
    public Boolean isShowQuestionBank;
    @Expose
    @SerializedName("isSubQuestion")
    public Boolean isSubQuestion;
    @Expose
    @SerializedName("MasterQuestionID")
    public String masterQuestionID;
    @Expose
    @SerializedName("PaperSetMappingID")
    public String paperSetMappingID;
    @Expose
    @SerializedName("QuestionAnswer")
    public String questionAnswer;
    @Expose
    @SerializedName("QuestionBatchID")
    public String questionBatchID;
    @Expose
    @SerializedName("QuestionDescription")
    public String questionDescription;
    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public Integer questionMark;
    @Expose
    @SerializedName("QuestionTime")
    public String questionTime;
    @Expose
    @SerializedName("QuestionType")
    public String questionType;
    @Expose
    @SerializedName("SectionID")
    public String sectionID;
    @Expose
    @SerializedName("SectionName")
    public String sectionName;
    /**
     * SubQuestionCount and ActualSubQuestionCount come from separate keys; nothing here compares
     * them or checks them against the MasterSubQuestions list.
     */
    @Expose
    @SerializedName("SubQuestionCount")
    public Integer subQuestionCount;
    @Expose
    @SerializedName("SystemDateTime")
    public String systemDateTime;
    @Expose
    @SerializedName("SystemDateTimeFormat")
    public String systemDateTimeFormat;
    @Expose
    @SerializedName("TableName")
    public String tableName;
    @Expose
    @SerializedName("TopicsName")
    public Object topicsName;
    @Expose
    @SerializedName("UpdatedBy")
    public String updatedBy;
    @Expose
    @SerializedName("UpdatedByName")
    public Object updatedByName;
    @Expose
    @SerializedName("UpdatedDateTime")
    public String updatedDateTime;

    public Integer getIsFavorite() {
        return isFavorite;
    }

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

    public Boolean getSubQuestion() {
        return isSubQuestion;
    }

    public Integer getSubQuestionCount() {
        return subQuestionCount;
    }
}
