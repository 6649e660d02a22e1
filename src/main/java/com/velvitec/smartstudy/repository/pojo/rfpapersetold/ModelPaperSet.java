/*
 * Holds one paper-set record mapped by Gson, with each public field bound through SerializedName
 * to an exact, case-sensitive JSON key and a getter that returns it unchanged. Board, class,
 * medium, semester, subject, chapter, topic and year each come as a String ID, and most also carry
 * a display value typed as Object. The paper settings follow: duration, instructions, pass and
 * total marks, status and prices. Unlock flags and created and updated values come last. Nothing
 * here validates or cross-checks these values, and any of them may be null.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetold;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelPaperSet {

    /**
     * BoardCode and the other Object-typed code and name fields keep whatever JSON value arrives;
     * with default Gson a number comes back as a Double, so 5 becomes 5.0, and an object comes
     * back as a map, so callers must check the runtime type.
     */
    @Expose
    @SerializedName("BoardCode")
    public Object boardCode;
    @Expose
    @SerializedName("BoardID")
    public String boardID;
    @Expose
    @SerializedName("BoardNameDisp")
    public Object boardNameDisp;
    @Expose
    @SerializedName("BoardSegmentText")
    public String boardSegmentText;
    @Expose
    @SerializedName("ChapterID")
    public String chapterID;
    @Expose
    @SerializedName("ChapterNameDisp")
    public Object chapterNameDisp;
    @Expose
    @SerializedName("ClassID")
    public String classID;
    @Expose
    @SerializedName("ClassNameDisp")
    public Object classNameDisp;
    @Expose
    @SerializedName("CompleteAnswer")
    public Boolean completeAnswer;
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
    @Expose
    @SerializedName("FieldCollection")
    public Object fieldCollection;
    /**
     * ISPaperSetMirror is an Integer, not a Boolean, so a JSON true or false here fails parsing;
     * its getter is getiSPaperSetMirror, following the field's lowercase i.
     */
    @Expose
    @SerializedName("ISPaperSetMirror")
    public Integer iSPaperSetMirror;
    @Expose
    @SerializedName("IncludePatternTable")
    public Boolean includePatternTable;
    /**
     * The key must match the JSON key exactly, including the lowercase is prefix and this
     * spelling; any change leaves the field null on every parse.
     */
    @Expose
    @SerializedName("isPatternAnalsys")
    public Boolean isPatternAnalsys;
    @Expose
    @SerializedName("isUserUnlocked")
    public Boolean isUserUnlocked;
    @Expose
    @SerializedName("MediumCode")
    public Object mediumCode;
    @Expose
    @SerializedName("MediumID")
    public String mediumID;
    @Expose
    @SerializedName("MediumNameDisp")
    public Object mediumNameDisp;
    /**
     * PaperDuration stays a String, so no unit or number is parsed here, while the pass and total
     * mark fields below are Doubles that accept 40 and 40.5 alike.
     */
    @Expose
    @SerializedName("PaperDuration")
    public String paperDuration;
    @Expose
    @SerializedName("PaperInstruction")
    public String paperInstruction;
    @Expose
    @SerializedName("PaperMappingID")
    public String paperMappingID;
    @Expose
    @SerializedName("PaperPassMark")
    public Double paperPassMark;
    @Expose
    @SerializedName("PaperSetCode")
    public String paperSetCode;
    @Expose
    @SerializedName("PaperSetID")
    public String paperSetID;
    @Expose
    @SerializedName("PaperSetName")
    public String paperSetName;
    /**
     * PaperSetStatus, SegmentType and UserType are Integer codes that this class stores without
     * interpreting.
     */
    @Expose
    @SerializedName("PaperSetStatus")
    public Integer paperSetStatus;
    @Expose
    @SerializedName("PaperTotalMarks")
    public Double paperTotalMarks;
    /**
     * PriceInr and PriceUsd are separate Doubles; nothing here converts between them or keeps them
     * in step.
     */
    @Expose
    @SerializedName("PriceInr")
    public Double priceInr;
    @Expose
    @SerializedName("PriceUsd")
    public Double priceUsd;
    @Expose
    @SerializedName("PublisherID")
    public String publisherID;
    /**
     * RequiredUnlock and isUserUnlocked are independent Booleans that this class never combines,
     * so callers decide how the two relate.
     */
    @Expose
    @SerializedName("RequiredUnlock")
    public Boolean requiredUnlock;
    @Expose
    @SerializedName("SegmentType")
    public Integer segmentType;
    @Expose
    @SerializedName("SemesterID")
    public String semesterID;
    @Expose
    @SerializedName("SemesterNameDisp")
    public Object semesterNameDisp;
    @Expose
    @SerializedName("SubjectCode")
    public Object subjectCode;
    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subjectNameDisp;
    /**
     * SystemDateTime and the created and updated times stay raw strings, with SystemDateTimeFormat
     * carried alongside rather than applied to them.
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
    @SerializedName("TopicID")
    public String topicID;
    @Expose
    @SerializedName("TopicNameDisp")
    public Object topicNameDisp;
    @Expose
    @SerializedName("UpdatedBy")
    public String updatedBy;
    @Expose
    @SerializedName("UpdatedByName")
    public Object updatedByName;
    @Expose
    @SerializedName("UpdatedDateTime")
    public String updatedDateTime;
    @Expose
    @SerializedName("UserType")
    public Integer userType;
    @Expose
    @SerializedName("YearCodeDisp")
    public String yearCodeDisp;
    @Expose
    @SerializedName("YearID")
    public String yearID;

    /**
     * Each getter returns the stored field with no default, so a key absent from the JSON yields
     * null here.
     */
    public Object getBoardCode() {
        return boardCode;
    }

    public String getBoardID() {
        return boardID;
    }

    public Object getBoardNameDisp() {
        return boardNameDisp;
    }

    public String getBoardSegmentText() {
        return boardSegmentText;
    }

    public String getChapterID() {
        return chapterID;
    }

    public Object getChapterNameDisp() {
        return chapterNameDisp;
    }

    public String getClassID() {
        return classID;
    }

    public Object getClassNameDisp() {
        return classNameDisp;
    }

    public Boolean getCompleteAnswer() {
        return completeAnswer;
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

    public Boolean getIncludePatternTable() {
        return includePatternTable;
    }

    public Object getMediumCode() {
        return mediumCode;
    }

    public String getMediumID() {
        return mediumID;
    }

    public Object getMediumNameDisp() {
        return mediumNameDisp;
    }

    public String getPaperDuration() {
        return paperDuration;
    }

    public String getPaperInstruction() {
        return paperInstruction;
    }

    public String getPaperMappingID() {
        return paperMappingID;
    }

    public Double getPaperPassMark() {
        return paperPassMark;
    }

    public String getPaperSetCode() {
        return paperSetCode;
    }

    public String getPaperSetID() {
        return paperSetID;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public Integer getPaperSetStatus() {
        return paperSetStatus;
    }

    public Double getPaperTotalMarks() {
        return paperTotalMarks;
    }

    /**
     * The getter drops the is prefix: isPatternAnalsys is read through getPatternAnalsys, and
     * isUserUnlocked through getUserUnlocked.
     */
    public Boolean getPatternAnalsys() {
        return isPatternAnalsys;
    }

    public Double getPriceInr() {
        return priceInr;
    }

    public Double getPriceUsd() {
        return priceUsd;
    }

    public String getPublisherID() {
        return publisherID;
    }

    public Boolean getRequiredUnlock() {
        return requiredUnlock;
    }

    public Integer getSegmentType() {
        return segmentType;
    }

    public String getSemesterID() {
        return semesterID;
    }

    public Object getSemesterNameDisp() {
        return semesterNameDisp;
    }

    public Object getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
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

    public String getTopicID() {
        return topicID;
    }

    public Object getTopicNameDisp() {
        return topicNameDisp;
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

    public Integer getUserType() {
        return userType;
    }

    public Boolean getUserUnlocked() {
        return isUserUnlocked;
    }

    public String getYearCodeDisp() {
        return yearCodeDisp;
    }

    public String getYearID() {
        return yearID;
    }

    /**
     * The lowercase i after get follows the field name, which itself starts with iS.
     */
    public Integer getiSPaperSetMirror() {
        return iSPaperSetMirror;
    }
}
