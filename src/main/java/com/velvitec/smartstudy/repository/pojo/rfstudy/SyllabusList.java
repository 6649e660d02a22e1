/*
 * Describes one subject's syllabus entry, built either by Gson from JSON or by the two-argument
 * constructor, plus three unannotated fields for local download state. Gson sets the annotated
 * fields directly, so none of the setters run during parsing.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyllabusList {

    @SerializedName("SubjectNameDisp")
    @Expose
    public String subNameDisplay;
    @SerializedName("SubjectCode")
    @Expose
    public Integer subjectCode;
    /**
     * SubjectSyllabus and syllabus are separate keys bound to separate fields; a value in one does
     * not fill the other.
     */
    @SerializedName("SubjectSyllabus")
    @Expose
    public String SubjectSyllabus;
    @SerializedName("syllabus")
    @Expose
    public String syllabus;
    @SerializedName("SubjectName")
    @Expose
    public String subName;
    @SerializedName("SubjectID")
    @Expose
    public String subId;
    private int isDownload;
    private String image;
    private String pdfPath;

    /**
     * Sets only subName and subId; every other reference field stays null and isDownload stays 0.
     */
    public SyllabusList(String subName, String subId) {
        this.subName = subName;
        this.subId = subId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubNameDisplay() {
        return subNameDisplay;
    }

    public void setSubNameDisplay(String subNameDisplay) {
        this.subNameDisplay = subNameDisplay;
    }

    public Integer getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(Integer subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectSyllabus() {
        return SubjectSyllabus;
    }

    public void setSubjectSyllabus(String subjectSyllabus) {
        SubjectSyllabus = subjectSyllabus;
    }

    public String getSyllabus() {
        return syllabus;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getPdfPath() {
        return pdfPath;
    }
}
