/*
 * Models a server reply as a success flag, an error string and a list under the JSON key data,
 * each entry a question record with identifiers, display names, counts and flags. Gson fills the
 * public fields by their @SerializedName keys, and both classes implement Serializable so a reply
 * or a question can go through Java serialization.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImportantQuestionResponse implements Serializable {

@SerializedName("success")
@Expose
public Boolean success;
/**
 * Starts as null and stays null when the JSON has no data key, so callers must null-check
 * getImportantQuestion() before iterating.
 */
@SerializedName("data")
@Expose
public List<ImportantQuestion> importantQuestion = null;

/**
 * Has no accessor; read the public field directly.
 */
@SerializedName("error")
@Expose
public String error;

public List<ImportantQuestion> getImportantQuestion() {
return importantQuestion;
}

public Boolean getSuccess() {
return success;
}

public void setImportantQuestion(List<ImportantQuestion> importantQuestion) {
this.importantQuestion = importantQuestion;
}

public void setSuccess(Boolean success) {
this.success = success;
}

/**
 * A non-static inner class: each instance holds a reference to an enclosing
 * ImportantQuestionResponse, and Java serialization of a question also writes that enclosing
 * reply.
 */
public class ImportantQuestion implements Serializable {

@SerializedName("ChapterID")
@Expose
public String chapterID;
/**
 * Object-typed fields take whatever JSON shape arrives: Gson gives a String for text, a Double for
 * any number, a map for an object and null for null or an absent key, so callers must check the
 * type before casting.
 */
@SerializedName("ChapterName")
@Expose
public Object chapterName;
@SerializedName("ClassID")
@Expose
public String classID;
@SerializedName("ClassName")
@Expose
public Object className;
/**
 * Counts are boxed Integers that remain null when their key is missing; unboxing one into an int
 * then throws a NullPointerException.
 */
@SerializedName("DurmQuestionCount")
@Expose
public Integer durmQuestionCount;
@SerializedName("FavouriteQuestionCount")
@Expose
public Integer favouriteQuestionCount;
/**
 * Favorite state is an Integer, unlike the Boolean flags below, so callers compare numbers rather
 * than test true or false.
 */
@SerializedName("IsFavorite")
@Expose
public Integer isFavorite;
@SerializedName("MediumID")
@Expose
public String mediumID;
@SerializedName("MediumName")
@Expose
public Object mediumName;
@SerializedName("OcrQuestionCount")
@Expose
public Integer ocrQuestionCount;
@SerializedName("BoardID")
@Expose
public String boardID;
@SerializedName("BoardName")
@Expose
public Object boardName;
@SerializedName("QuestionAnswer")
@Expose
public String questionAnswer;
@SerializedName("QuestionDescription")
@Expose
public String questionDescription;
@SerializedName("QuestionId")
@Expose
public String questionId;
@SerializedName("QuestionMark")
@Expose
public Integer questionMark;

@SerializedName("IsImportantQuestion")
@Expose
public Boolean isImportantQuestion;
@SerializedName("IsSubQuestion")
@Expose
public Boolean isSubQuestion;
@SerializedName("PaperSetID")
@Expose
public String paperSetID;
@SerializedName("PaperSetName")
@Expose
public Object paperSetName;
@SerializedName("QuestionTypeName")
@Expose
public Object questionTypeName;
@SerializedName("SemesterName")
@Expose
public Object semesterName;
/**
 * The only lowercase key among these fields; the JSON key must match its case exactly.
 */
@SerializedName("source")
@Expose
public Object source;
@SerializedName("SubjectID")
@Expose
public String subjectID;
@SerializedName("SubjectNameDisp")
@Expose
public String subjectNameDisp;
@SerializedName("TextBookChapter")
@Expose
public Object textBookChapter;
@SerializedName("TextBookID")
@Expose
public String textBookID;
@SerializedName("TextBookName")
@Expose
public Object textBookName;
@SerializedName("TopicID")
@Expose
public String topicID;
@SerializedName("ViewQuestionCount")
@Expose
public Integer viewQuestionCount;
@SerializedName("YearCodeDisp")
@Expose
public Object yearCodeDisp;
@SerializedName("YearID")
@Expose
public String yearID;

/**
 * Accessors cover only some fields; the rest are read or written through the public fields.
 */
public String getChapterID() {
return chapterID;
}

public Integer getDurmQuestionCount() {
return durmQuestionCount;
}

public Integer getFavouriteQuestionCount() {
return favouriteQuestionCount;
}

public Integer getIsFavorite() {
return isFavorite;
}

public Integer getOcrQuestionCount() {
return ocrQuestionCount;
}

public String getPaperSetID() {
return paperSetID;
}

public String getQuestionAnswer() {
return questionAnswer;
}

public String getQuestionDescription() {
return questionDescription;
}

public String getQuestionId() {
return questionId;
}

public String getSubjectID() {
return subjectID;
}

public String getSubjectNameDisp() {
return subjectNameDisp;
}

public String getTextBookID() {
return textBookID;
}

public String getTopicID() {
return topicID;
}

public String getYearID() {
return yearID;
}

public void setChapterID(String chapterID) {
this.chapterID = chapterID;
}

public void setIsFavorite(Integer isFavorite) {
this.isFavorite = isFavorite;
}

public void setPaperSetID(String paperSetID) {
this.paperSetID = paperSetID;
}

public void setQuestionId(String questionId) {
this.questionId = questionId;
}

public void setSubjectID(String subjectID) {
this.subjectID = subjectID;
}

public void setSubjectNameDisp(String subjectNameDisp) {
this.subjectNameDisp = subjectNameDisp;
}

public void setTopicID(String topicID) {
this.topicID = topicID;
}

public void setYearID(String yearID) {
this.yearID = yearID;
}

}
}
