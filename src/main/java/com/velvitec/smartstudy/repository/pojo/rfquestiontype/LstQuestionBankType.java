/*
 * Holds one entry of a question-type list that Gson parses from JSON, using the exact key names in
 * the @SerializedName annotations. The list of these entries sits in RfQuestionType's data field.
 * The fields are public and can also be reached through getters and setters that add no checks.
 */
package com.velvitec.smartstudy.repository.pojo.rfquestiontype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstQuestionBankType {

    /**
     * This is a boxed Integer, so it stays null when the key is missing from the JSON rather than
     * defaulting to 0. Callers that unbox it must check for null first.
     */
    @Expose
    @SerializedName("isSolved")
    public Integer isSolved;
    /**
     * The ID is kept as a String, so callers compare IDs as text, not as numbers.
     */
    @Expose
    @SerializedName("QuestionTypeID")
    public String questionTypeID;
    @Expose
    @SerializedName("QuestionTypeName")
    public String questionTypeName;
    @Expose
    @SerializedName("TotalQuestion")
    public Integer totalQuestion;

    /**
     * 
     * @return
     *     The isSolved
     */
    public Integer getIsSolved() {
        return isSolved;
    }

    /**
     * 
     * @return
     *     The questionTypeID
     */
    public String getQuestionTypeID() {
        return questionTypeID;
    }

    /**
     * 
     * @return
     *     The questionTypeName
     */
    public String getQuestionTypeName() {
        return questionTypeName;
    }

    /**
     * 
     * @return
     *     The totalQuestion
     */
    public Integer getTotalQuestion() {
        return totalQuestion;
    }

    /**
     * 
     * @param isSolved
     *     The isSolved
     */
    public void setIsSolved(Integer isSolved) {
        this.isSolved = isSolved;
    }

    /**
     * 
     * @param questionTypeID
     *     The QuestionTypeID
     */
    public void setQuestionTypeID(String questionTypeID) {
        this.questionTypeID = questionTypeID;
    }

    /**
     * 
     * @param questionTypeName
     *     The QuestionTypeName
     */
    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    /**
     * 
     * @param totalQuestion
     *     The TotalQuestion
     */
    public void setTotalQuestion(Integer totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

}
