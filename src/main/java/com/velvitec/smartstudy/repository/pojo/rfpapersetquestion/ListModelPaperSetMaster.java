/*
 * Holds one paper set entry that Gson reads from a JSON object: its ID, its name, a
 * complete-answer flag and two PDF strings. Each field is tied to its JSON key by @SerializedName.
 * After parsing, only the two PDF fields can be changed through setters; the rest are read through
 * getters.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListModelPaperSetMaster {

    @Expose
    @SerializedName("PaperSetID")
    public String paperSetID;
    @Expose
    @SerializedName("PaperSetName")
    public String paperSetName;
    /**
     * Primitive, so a missing CompleteAnswer key reads as false rather than null.
     */
    @Expose
    @SerializedName("CompleteAnswer")
    public boolean completeAnswer;
    @Expose
    @SerializedName("Questionpdf")
    public String questionPdf;
    @Expose
    @SerializedName("Answerpdf")
    public String answerPdf;

    public String getAnswerPdf() {
        return answerPdf;
    }

    public String getPaperSetID() {
        return paperSetID;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public String getQuestionPdf() {
        return questionPdf;
    }

    public boolean isCompleteAnswer() {
        return completeAnswer;
    }

    public void setAnswerPdf(String answerPdf) {
        this.answerPdf = answerPdf;
    }

    public void setQuestionPdf(String questionPdf) {
        this.questionPdf = questionPdf;
    }
}
