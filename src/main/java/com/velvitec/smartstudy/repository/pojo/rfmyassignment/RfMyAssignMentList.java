/*
 * Describes one row of the assignment list that RfMyAssignMent carries under its data key. Gson
 * matches each field to the JSON key named in its SerializedName and writes the fields directly by
 * reflection, not through the setters. The getters and setters only let other code read or replace
 * values afterwards. A key missing from the row leaves its field null.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyassignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfMyAssignMentList {

    @Expose
    @SerializedName("ClassName")
    private String className;
    @Expose
    @SerializedName("CreatedbyName")
    private String createdbyName;
    /**
     * IDs are kept as text. Gson's string adapter also accepts a JSON number or boolean here and
     * stores its textual form, so 42 arrives as "42".
     */
    @Expose
    @SerializedName("EAExamAssignID")
    private String eAExamAssignID;
    @Expose
    @SerializedName("EAExamAssignStudentMappingID")
    private String eAExamAssignStudentMappingID;
    @Expose
    @SerializedName("EAPaperTemplateID")
    private String eAPaperTemplateID;
    /**
     * Kept exactly as the server's text; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("ExamDateTime")
    private String examDateTime;
    @Expose
    @SerializedName("HomeworkSubmissionID")
    private String homeworkSubmissionID;
    /**
     * Typed as a single String, the same as pdfFileList and questionList. A JSON string is stored
     * as is, but a JSON array under this key makes deserialization fail, so any splitting of the
     * value is left to the caller.
     */
    @Expose
    @SerializedName("imgFileList")
    private String imgFileList;
    @Expose
    @SerializedName("PaperName")
    private String paperName;
    @Expose
    @SerializedName("pdfFileList")
    private String pdfFileList;
    @Expose
    @SerializedName("QuestionList")
    private String questionList;
    @Expose
    @SerializedName("SectionName")
    private String sectionName;

    /**
     * Boxed Integer, so an absent key gives null and unboxing it to int throws
     * NullPointerException. A non-integer number such as 1.5 makes deserialization fail.
     */
    @Expose
    @SerializedName("StudentHomeworkStatus")
    private Integer studentHomeworkStatus;

    /**
     * These accessors for subjectName sit above its declaration, which Java allows because field
     * order does not matter to method bodies.
     */
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {

        return subjectName;
    }

    /**
     * Mapped from SubjectName like the other fields; its position below the accessors has no
     * effect on Gson.
     */
    @Expose
    @SerializedName("SubjectName")
    private String subjectName;


    public String getClassName() {
        return className;
    }

    public String getCreatedbyName() {
        return createdbyName;
    }

    public String getEAExamAssignID() {
        return eAExamAssignID;
    }

    public String getEAExamAssignStudentMappingID() {
        return eAExamAssignStudentMappingID;
    }

    public String getEAPaperTemplateID() {
        return eAPaperTemplateID;
    }

    public String getExamDateTime() {
        return examDateTime;
    }

    public String getHomeworkSubmissionID() {
        return homeworkSubmissionID;
    }


    public String getImgFileList() {
        return imgFileList;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPdfFileList() {
        return pdfFileList;
    }

    public String getQuestionList() {
        return questionList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Integer getStudentHomeworkStatus() {
        return studentHomeworkStatus;
    }


    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreatedbyName(String createdbyName) {
        this.createdbyName = createdbyName;
    }

    public void setEAExamAssignID(String eAExamAssignID) {
        this.eAExamAssignID = eAExamAssignID;
    }

    public void setEAExamAssignStudentMappingID(String eAExamAssignStudentMappingID) {
        this.eAExamAssignStudentMappingID = eAExamAssignStudentMappingID;
    }

    public void setEAPaperTemplateID(String eAPaperTemplateID) {
        this.eAPaperTemplateID = eAPaperTemplateID;
    }

    public void setExamDateTime(String examDateTime) {
        this.examDateTime = examDateTime;
    }

    public void setHomeworkSubmissionID(String homeworkSubmissionID) {
        this.homeworkSubmissionID = homeworkSubmissionID;
    }


    public void setImgFileList(String imgFileList) {
        this.imgFileList = imgFileList;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPdfFileList(String pdfFileList) {
        this.pdfFileList = pdfFileList;
    }

    public void setQuestionList(String questionList) {
        this.questionList = questionList;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStudentHomeworkStatus(Integer studentHomeworkStatus) {
        this.studentHomeworkStatus = studentHomeworkStatus;
    }

}
