/*
 * Plain holder for one year's paper set: year label and id, paper set id and name, subject id and
 * name, total marks and a set count, filled either through the seven-argument constructor or
 * through setters.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

import java.io.Serializable;

public class YearModel implements Serializable {

private String year;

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

private String yearId;
private String paperSetId;
private String paperSetName;

private String subId;
private String subjectName;
private int paperTotalMarks;
/**
 * Not set by either constructor, so it stays 0 until setPaperSetCount is called.
 */
private int paperSetCount;

public int getPaperSetCount() {
return paperSetCount;
}

public void setPaperSetCount(int paperSetCount) {
this.paperSetCount = paperSetCount;
}

/**
 * Argument order differs from field order: setId and setName fill paperSetId and paperSetName, and
 * paperTotalMarks comes before subjectName, so swapped String arguments still compile.
 */
public YearModel(String year, String yearId, String setId, String setName, String subId, int paperTotalMarks,
String subjectName) {
this.year = year;
this.yearId = yearId;
this.paperSetId = setId;
this.paperSetName = setName;
this.subId = subId;
this.paperTotalMarks = paperTotalMarks;
this.subjectName = subjectName;
}

public YearModel() {
}

/**
 * Prints all eight fields with the Strings in quotes; a null String shows as 'null'.
 */
@Override
public String toString() {
return "YearModel{" +
"year='" + year + '\'' +
", yearId='" + yearId + '\'' +
", paperSetId='" + paperSetId + '\'' +
", paperSetName='" + paperSetName + '\'' +
", subId='" + subId + '\'' +
", subjectName='" + subjectName + '\'' +
", paperTotalMarks=" + paperTotalMarks +
", paperSetCount=" + paperSetCount +
'}';
}
}
