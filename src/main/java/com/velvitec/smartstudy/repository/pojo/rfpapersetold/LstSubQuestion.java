/*
 * Holds a record mapped by Gson, key by key through SerializedName, and pairs each public field
 * with a getter that returns it unchanged. It shares several bound keys with LstMasterQuestion:
 * chapter, topic, index, mark, type, MasterQuestionID and the created and updated values. In place
 * of the question-level description, answer and counts, it binds SubQuestionID,
 * SubQuestionDescription and SubQuestionAnswer. Boxed and Object types leave any missing key as
 * null.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetold;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSubQuestion {

    @Expose
    @SerializedName("ChaptersName")
    public String chaptersName;
    @Expose
    @SerializedName("CreatedBy")
    public String createdBy;
    @Expose
    @SerializedName("CreatedByName")
    public Object createdByName;
    @Expose
    @SerializedName("CreatedDateTime")
    public String createdDateTime;
    @Expose
    @SerializedName("EntryMode")
    public Integer entryMode;
    /**
     * Left as Object, so its runtime type follows the JSON: by default a map for an object, a list
     * for an array, or null.
     */
    @Expose
    @SerializedName("FieldCollection")
    public Object fieldCollection;
    /**
     * isAnswered and isShowQuestionBank keep their lowercase JSON keys, but their getters drop the
     * is prefix and become getAnswered and getShowQuestionBank.
     */
    @Expose
    @SerializedName("isAnswered")
    public Boolean isAnswered;
    @Expose
    @SerializedName("isShowQuestionBank")
    public Boolean isShowQuestionBank;
    @Expose
    @SerializedName("MasterQuestionID")
    public String masterQuestionID;
    @Expose
    @SerializedName("QuestionBatchID")
    public String questionBatchID;
    /**
     * An Integer binding, so a fractional number in the JSON fails parsing, unlike the Double
     * QuestionMark below, which takes 1 or 1.5 alike.
     */
    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public Double questionMark;
    @Expose
    @SerializedName("QuestionType")
    public String questionType;
    @Expose
    @SerializedName("SubQuestionAnswer")
    public String subQuestionAnswer;
    @Expose
    @SerializedName("SubQuestionDescription")
    public String subQuestionDescription;
    @Expose
    @SerializedName("SubQuestionID")
    public String subQuestionID;
    /**
     * Date-time values stay raw strings that nothing here parses, and SystemDateTimeFormat arrives
     * as its own separate string rather than being applied to them.
     */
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
    public String topicsName;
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
     * Returns the Boolean as parsed, which is null when the key was absent; unboxing that into a
     * boolean, as an if condition would, throws NullPointerException.
     */
    public Boolean getAnswered() {
        return isAnswered;
    }

    public String getChaptersName() {
        return chaptersName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedByName() {
        return createdByName;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public Integer getEntryMode() {
        return entryMode;
    }

    public Object getFieldCollection() {
        return fieldCollection;
    }

    public String getMasterQuestionID() {
        return masterQuestionID;
    }

    public String getQuestionBatchID() {
        return questionBatchID;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public Double getQuestionMark() {
        return questionMark;
    }

    public String getQuestionType() {
        return questionType;
    }

    public Boolean getShowQuestionBank() {
        return isShowQuestionBank;
    }

    public String getSubQuestionAnswer() {
        return subQuestionAnswer;
    }

    public String getSubQuestionDescription() {
        return subQuestionDescription;
    }

    public String getSubQuestionID() {
        return subQuestionID;
    }

    public String getSystemDateTime() {
        return systemDateTime;
    }

    public String getSystemDateTimeFormat() {
        return systemDateTimeFormat;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTopicsName() {
        return topicsName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedByName() {
        return updatedByName;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }
}
