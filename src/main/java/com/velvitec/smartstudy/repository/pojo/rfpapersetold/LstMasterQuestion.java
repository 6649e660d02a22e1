/*
 * Holds one question record that Gson maps to and from JSON, with each public field bound to the
 * exact key named in its SerializedName annotation. Every field is a boxed type or Object, so a
 * key missing from the JSON leaves that field null rather than zero or false. There are no
 * methods, so callers read and write the fields directly.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetold;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstMasterQuestion {

    /**
     * Expose only has an effect when the Gson instance excludes fields without it; such a Gson
     * would skip an unannotated field when reading and writing, so a new field needs both
     * annotations.
     */
    @Expose
    @SerializedName("ActualSubQuestionCount")
    public Integer actualSubQuestionCount;
    @Expose
    @SerializedName("ActualSubQuestionMark")
    public Double actualSubQuestionMark;
    @Expose
    @SerializedName("ChaptersName")
    public String chaptersName;
    @Expose
    @SerializedName("CreatedBy")
    public String createdBy;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: by default a string stays a
     * String, a number becomes a Double and an object becomes a map.
     */
    @Expose
    @SerializedName("CreatedByName")
    public Object createdByName;
    @Expose
    @SerializedName("CreatedDateTime")
    public String createdDateTime;
    @Expose
    @SerializedName("EntryMode")
    public Integer entryMode;
    @Expose
    @SerializedName("FieldCollection")
    public Object fieldCollection;
    /**
     * These three keys start with a lowercase is, unlike the rest; SerializedName matching is
     * case-sensitive, so the casing must stay exactly as written.
     */
    @Expose
    @SerializedName("isAnswered")
    public Boolean isAnswered;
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
    /**
     * An Integer binding makes a fractional JSON number such as 2.5 fail parsing, while the Double
     * QuestionMark below accepts both 2 and 2.5.
     */
    @Expose
    @SerializedName("QuestionIndex")
    public Integer questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public Double questionMark;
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

}
