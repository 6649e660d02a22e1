/*
 * Models one saved favourite question with its chapter, exercise, textbook, subject and year
 * context, and LstResult groups these under a subject. Gson fills the annotated public fields from
 * the matching JSON keys. The class implements Serializable, so a whole instance can go through
 * Java serialization; every field is a String, Integer, Boolean or int, all of which serialize.
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing fields makes older serialized copies fail to load.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavoriteQuestion implements Serializable {

    @Expose
    @SerializedName("ChapterID")
    public String chapterId;

    public String getMasterQuestionID() {
        return masterQuestionID;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSubjectName() {

        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * subjectName and index carry no Gson annotations. A Gson instance limited to exposed fields
     * skips them, while a default one matches the keys subjectName and index by field name.
     * Callers set them through setSubjectName and setIndex, and index reads 0 until set.
     */
    private String subjectName;
    private int index;

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    @Expose
    @SerializedName("ChapterNameDisp")
    public String chapterName;

    @Expose
    @SerializedName("ExcerciseID")
    public String exerciseId;

    /**
     * Boxed, so it is null when the key is absent; compare with equals, or unbox only after a null
     * check.
     */
    @Expose
    @SerializedName("favquestiontype")
    public Integer favQuestionType;

    /**
     * Read through getSubQue; a missing key yields null rather than false.
     */
    @Expose
    @SerializedName("isSubQuestion")
    public Boolean isSubQue;

    @Expose
    @SerializedName("MasterQuestionID")
    public String masterQuestionID;

    public void setMasterQuestionID(String masterQuestionID) {
        this.masterQuestionID = masterQuestionID;
    }

    @Expose
    @SerializedName("PaperSetID")
    public String paperSetID;

    @Expose
    @SerializedName("QuestionAnswer")
    public String questionAnswer;

    @Expose
    @SerializedName("QuestionDescription")
    public String questionDesription;

    @Expose
    @SerializedName("SubjectID")
    public String subID;

    @Expose
    @SerializedName("SubQuestionID")
    public String subQuestionID;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setSubQuestionID(String subQuestionID) {
        this.subQuestionID = subQuestionID;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public Integer getFavQuestionType() {
        return favQuestionType;
    }

    public String getPaperSetID() {
        return paperSetID;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getQuestionDesription() {
        return questionDesription;
    }

    public String getSubID() {
        return subID;
    }

    public String getSubQuestionID() {
        return subQuestionID;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public String getYearCodeDisp() {
        return yearCodeDisp;
    }

    public String getYearID() {
        return yearID;
    }

    public Boolean getSubQue() {
        return isSubQue;
    }

    @Expose
    @SerializedName("TextBookName")
    public String textBookName;

    @Expose
    @SerializedName("TextBookID")
    public String textbookId;

    @Expose
    @SerializedName("YearCodeDisp")
    public String yearCodeDisp;

    @Expose
    @SerializedName("YearID")
    public String yearID;




}
