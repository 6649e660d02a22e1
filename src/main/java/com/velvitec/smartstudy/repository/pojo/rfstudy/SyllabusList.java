package com.velvitec.smartstudy.repository.pojo.rfstudy;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * A subject syllabus entry. The last three fields have no key annotations, so they are not read
 * from the JSON and must be set locally.
 */
public class SyllabusList {

    @tj4("SubjectNameDisp")
    @rj4
    public String subNameDisplay;
    @tj4("SubjectCode")
    @rj4
    public Integer subjectCode;
    /**
     * Capitalised field name; its getter and setter are getSubjectSyllabus and setSubjectSyllabus.
     * It is a separate field from syllabus and is mapped from its own key.
     */
    @tj4("SubjectSyllabus")
    @rj4
    public String SubjectSyllabus;
    @tj4("syllabus")
    @rj4
    public String syllabus;
    @tj4("SubjectName")
    @rj4
    public String subName;
    @tj4("SubjectID")
    @rj4
    public String subId;
    /**
     * A primitive int, so it defaults to 0 until it is set.
     */
    private int isDownload;
    private String image;
    private String pdfPath;

    /**
     * Sets only the name and ID. Every other field stays null, or 0 for isDownload.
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
