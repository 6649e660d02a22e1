/*
 * Holds the board, class, medium, subject and page index sent in a request body; each public
 * String field maps to a capitalized JSON key through Gson's @SerializedName, so fields can be set
 * directly or through the setters.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImportantQuestionRequest {

@SerializedName("BoardID")
@Expose
public String BoardID;
@SerializedName("ClassID")
@Expose
public String ClassID;
@SerializedName("MediumID")
@Expose
public String MediumID;
/**
 * Page index travels as text, so a caller must convert a page number to a String before setting
 * it.
 */
@SerializedName("PageIndex")
@Expose
public String PageIndex;
@SerializedName("SubjectID")
@Expose
public String SubjectID;

public ImportantQuestionRequest() {
}

public String getBoardID() {
return BoardID;
}

public String getClassID() {
return ClassID;
}

public String getMediumID() {
return MediumID;
}

public String getPageIndex() {
return PageIndex;
}

public String getSubjectID() {
return SubjectID;
}

public void setBoardID(String boardID) {
BoardID = boardID;
}

public void setClassID(String classID) {
ClassID = classID;
}

public void setMediumID(String mediumID) {
MediumID = mediumID;
}

public void setPageIndex(String pageIndex) {
PageIndex = pageIndex;
}

public void setSubjectID(String subjectID) {
SubjectID = subjectID;
}
}
