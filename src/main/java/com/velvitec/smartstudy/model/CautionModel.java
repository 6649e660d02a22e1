/*
 * Holds the fields of a question report so Gson can turn them into JSON keyed by the
 * @SerializedName names rather than the Java field names. Callers create it empty and set each
 * value they know. There are no getters, so toString is the only way to read the values back, for
 * example in a log line. Fields never set stay null, and Gson's default configuration leaves null
 * fields out of the JSON.
 */
package com.velvitec.smartstudy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of RfApi.postCaution: a report that something is wrong with one question. Filled field by
 * field through the setters; every value is a String.
 */
public class CautionModel {

    @SerializedName("UserID")
    private String userID;
    @SerializedName("BoardID")
    private String boardID;
    @SerializedName("MediumID")
    private String mediumID;
    @SerializedName("ClassID")
    private String classID;
    @SerializedName("PaperSetID")
    private String paperSetID;
    @SerializedName("QuestionID")
    private String questionID;
    @SerializedName("QuestionModuleType")
    private String questionModuleType;
    @SerializedName("SegmentType")
    private String segmentType;
    @SerializedName("SubjectID")
    private String subjectID;
    @SerializedName("YearID")
    private String yearID;
    @SerializedName("TextBookID")
    private String textBookID;
    /**
     * The JSON key is ChepterID as written. Changing the annotation string would send a different
     * key, while the Java field name can change freely.
     */
    @SerializedName("ChepterID")
    private String chepterID;
    @SerializedName("ExerciseID")
    private String exerciseID;
    @SerializedName("QuestionType")
    private String questionType;
    @SerializedName("CautionDescription")
    private String cautionDescription;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setPaperSetID(String paperSetID) {
        this.paperSetID = paperSetID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setQuestionModuleType(String questionModuleType) {
        this.questionModuleType = questionModuleType;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setYearID(String yearID) {
        this.yearID = yearID;
    }

    public void setTextBookID(String textBookID) {
        this.textBookID = textBookID;
    }

    public void setChepterID(String chepterID) {
        this.chepterID = chepterID;
    }

    public void setExerciseID(String exerciseID) {
        this.exerciseID = exerciseID;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Free text from the reporter; nothing here trims it or checks its length.
     */
    public void setCautionDescription(String cautionDescription) {
        this.cautionDescription = cautionDescription;
    }

    /**
     * Prints every field, with unset ones shown as the text null in quotes, e.g. userID='null'.
     * This is a debug string, not the JSON that is sent.
     */
    @Override
    public String toString() {
        return "CautionModel{" +
                "userID='" + userID + '\'' +
                ", boardID='" + boardID + '\'' +
                ", mediumID='" + mediumID + '\'' +
                ", classID='" + classID + '\'' +
                ", paperSetID='" + paperSetID + '\'' +
                ", questionID='" + questionID + '\'' +
                ", questionModuleType='" + questionModuleType + '\'' +
                ", segmentType='" + segmentType + '\'' +
                ", subjectID='" + subjectID + '\'' +
                ", yearID='" + yearID + '\'' +
                ", textBookID='" + textBookID + '\'' +
                ", chepterID='" + chepterID + '\'' +
                ", exerciseID='" + exerciseID + '\'' +
                ", questionType='" + questionType + '\'' +
                ", cautionDescription='" + cautionDescription + '\'' +
                '}';
    }
}
