/*
 * Describes one syllabus entry in a syllabus reply: string ids for board, medium, class, semester,
 * year, subject, chapter and topic, display and code values typed as Object, audit fields for who
 * created and updated the entry and when, and a few flags and status numbers. Each JSON-mapped
 * field is public and also has a getter and setter, so callers can use either. Two private fields,
 * id and isSelected, carry no Gson annotations and sit beside the parsed data. Being Serializable,
 * an entry can be written whole with Java serialization.
 */
package com.velvitec.smartstudy.repository.pojo.reSysllbabus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SyllabusList implements Serializable {
    /**
     * Fields typed Object take whatever JSON type arrives: with a default Gson reader a string
     * becomes String, a number Double, a boolean Boolean, an object a map and an array a list. So
     * "BoardCode": 12 reads back as the Double 12.0, whose toString() is "12.0", not "12"; check
     * the type before casting.
     */
    @Expose
    @SerializedName("BoardCode")
    public Object boardCode;
    /**
     * Ids are kept as Strings, so compare them with equals rather than ==.
     */
    @Expose
    @SerializedName("BoardID")

    public String boardID;
    @Expose
    @SerializedName("BoardNameDisp")

    public Object boardNameDisp;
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
    @SerializedName("CreatedBy")

    public String createdBy;
    @Expose
    @SerializedName("CreatedByName")

    public Object createdByName;
    /**
     * Date-times stay as the raw strings from the reply; nothing here parses them or applies
     * SystemDateTimeFormat.
     */
    @Expose
    @SerializedName("CreatedDateTime")

    public String createdDateTime;
    /**
     * Integer, so a missing EntryMode is null, and unboxing it to int throws NullPointerException.
     */
    @Expose
    @SerializedName("EntryMode")

    public Integer entryMode;
    @Expose
    @SerializedName("FieldCollection")

    public Object fieldCollection;
    private int id;
    /**
     * The key is "isPatternAnalsys", starting lower-case and spelled exactly as written; the reply
     * must use this exact name or the field stays null.
     */
    @Expose
    @SerializedName("isPatternAnalsys")

    public Boolean isPatternAnalsys;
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
     * Boxed Boolean, null when the key is absent, so test it with
     * Boolean.TRUE.equals(getRequiredUnlock()) rather than by unboxing.
     */
    @Expose
    @SerializedName("RequiredUnlock")

    public Boolean requiredUnlock;
    private boolean isSelected;
    @Expose
    @SerializedName("SemesterID")

    public String semesterID;
    @Expose
    @SerializedName("SemesterNameDisp")

    public Object semesterNameDisp;
    @Expose
    @SerializedName("SubjectCode")

    public String subjectCode;
    /**
     * subjectCode is a String while boardCode and mediumCode are Object, so only subjectCode can
     * be compared as text without a type check.
     */
    @Expose
    @SerializedName("SubjectID")

    public String subjectID;
    @Expose
    @SerializedName("SubjectName")

    public String subjectName;
    @Expose
    @SerializedName("SubjectNameDisp")

    public Object subjectNameDisp;
    @Expose
    @SerializedName("SubjectStatus")

    public Integer subjectStatus;
    /**
     * Unlike the capitalised keys around it, this key is the lower-case "syllabus".
     */
    @Expose
    @SerializedName("syllabus")

    public String syllabus;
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
    @SerializedName("ThumbnailImage")

    public Object thumbnailImage;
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
    @SerializedName("YearCodeDisp")

    public Object yearCodeDisp;
    @Expose
    @SerializedName("YearID")

    public String yearID;

    public Object getBoardCode() {
        return boardCode;
    }

    public String getBoardID() {
        return boardID;
    }

    public Object getBoardNameDisp() {
        return boardNameDisp;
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

    /**
     * Returns the unannotated id, which is 0 unless setId or a matching "id" key set it.
     */
    public int getId() {
        return id;
    }

    public Boolean getIsPatternAnalsys() {
        return isPatternAnalsys;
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

    public Boolean getRequiredUnlock() {
        return requiredUnlock;
    }

    public String getSemesterID() {
        return semesterID;
    }

    public Object getSemesterNameDisp() {
        return semesterNameDisp;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public Object getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public Integer getSubjectStatus() {
        return subjectStatus;
    }

    public String getSyllabus() {
        return syllabus;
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

    public Object getThumbnailImage() {
        return thumbnailImage;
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

    public Object getYearCodeDisp() {
        return yearCodeDisp;
    }

    public String getYearID() {
        return yearID;
    }

    /**
     * With the field named isSelected, the getter is isSelected() and the setter setSelected, so
     * bean-style tools see a property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Object setters accept any value; storing something that is not Serializable here makes Java
     * serialization of the entry fail with NotSerializableException.
     */
    public void setBoardCode(Object boardCode) {
        this.boardCode = boardCode;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public void setBoardNameDisp(Object boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public void setChapterNameDisp(Object chapterNameDisp) {
        this.chapterNameDisp = chapterNameDisp;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setClassNameDisp(Object classNameDisp) {
        this.classNameDisp = classNameDisp;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByName(Object createdByName) {
        this.createdByName = createdByName;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setEntryMode(Integer entryMode) {
        this.entryMode = entryMode;
    }

    public void setFieldCollection(Object fieldCollection) {
        this.fieldCollection = fieldCollection;
    }

    /**
     * The way to give id a value when the reading Gson skips unannotated fields.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsPatternAnalsys(Boolean isPatternAnalsys) {
        this.isPatternAnalsys = isPatternAnalsys;
    }

    public void setMediumCode(Object mediumCode) {
        this.mediumCode = mediumCode;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public void setMediumNameDisp(Object mediumNameDisp) {
        this.mediumNameDisp = mediumNameDisp;
    }

    public void setRequiredUnlock(Boolean requiredUnlock) {
        this.requiredUnlock = requiredUnlock;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSemesterID(String semesterID) {
        this.semesterID = semesterID;
    }

    public void setSemesterNameDisp(Object semesterNameDisp) {
        this.semesterNameDisp = semesterNameDisp;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectNameDisp(Object subjectNameDisp) {
        this.subjectNameDisp = subjectNameDisp;
    }

    public void setSubjectStatus(Integer subjectStatus) {
        this.subjectStatus = subjectStatus;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }

    public void setSystemDateTime(String systemDateTime) {
        this.systemDateTime = systemDateTime;
    }

    public void setSystemDateTimeFormat(String systemDateTimeFormat) {
        this.systemDateTimeFormat = systemDateTimeFormat;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setThumbnailImage(Object thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public void setTopicNameDisp(Object topicNameDisp) {
        this.topicNameDisp = topicNameDisp;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedByName(Object updatedByName) {
        this.updatedByName = updatedByName;
    }

    /**
     * Update fields are plain strings like the creation ones; setting one does not change
     * systemDateTime or any other field.
     */
    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public void setYearCodeDisp(Object yearCodeDisp) {
        this.yearCodeDisp = yearCodeDisp;
    }

    public void setYearID(String yearID) {
        this.yearID = yearID;
    }
}
