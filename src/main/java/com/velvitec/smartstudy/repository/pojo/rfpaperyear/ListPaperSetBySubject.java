/*
 * Describes one year of papers for a subject. Gson fills it from a response entry, or code builds
 * it through the seven-argument constructor and the setters. Year, year ID, set count and the
 * subject fields map to JSON keys. Paper set ID, name and total marks have no key mapping and are
 * set in code. Implements Serializable, so instances can go through Java serialization.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperyear;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListPaperSetBySubject implements Serializable {

    @Expose
    @SerializedName("YearCodeDisp")
    public String year;
    @Expose
    @SerializedName("YearID")
    public String yearId;
    /**
     * Boxed count from the PaperSet key; the seven-argument constructor leaves it null.
     */
    @Expose
    @SerializedName("PaperSet")
    public Integer paperSetCount;

    /**
     * No key mapping: these three are filled by the constructor or setters below, and
     * paperTotalMarks stays 0 until then.
     */
    private String paperSetId;
    private String paperSetName;
    private int paperTotalMarks;

    @Expose
    @SerializedName("SubjectID")
    public String subId;
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subjectName;

    /**
     * Declared because adding the seven-argument constructor removes Java's implicit no-argument
     * one, which Gson uses when it is present.
     */
    public ListPaperSetBySubject() {}

    public Integer getPaperSetCount() {
        return paperSetCount;
    }

    public String getPaperSetId() {
        return paperSetId;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public int getPaperTotalMarks() {
        return paperTotalMarks;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getYear() {
        return year;
    }

    public String getYearId() {
        return yearId;
    }

    public void setPaperSetCount(Integer paperSetCount) {
        this.paperSetCount = paperSetCount;
    }

    public void setPaperSetId(String paperSetId) {
        this.paperSetId = paperSetId;
    }

    public void setPaperSetName(String paperSetName) {
        this.paperSetName = paperSetName;
    }

    public void setPaperTotalMarks(int paperTotalMarks) {
        this.paperTotalMarks = paperTotalMarks;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    /**
     * Argument order differs from field order. For example, ("Y","Y1","P7","Set
     * A","S3",80,"Maths") sets subId to "S3", paperTotalMarks to 80 and subjectName to "Maths";
     * paperSetCount is left unset.
     */
    public ListPaperSetBySubject(String year, String yearId, String paperSetId, String paperSetName, String subId, int paperTotalMarks, String subjectName) {
        this.year = year;
        this.yearId = yearId;
        this.paperSetId = paperSetId;
        this.paperSetName = paperSetName;
        this.subId = subId;
        this.paperTotalMarks = paperTotalMarks;
        this.subjectName = subjectName;
    }
}
