package com.velvitec.smartstudy.repository.pojo.rfpapersetquestion;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * The quoted keys are the exact response field names, including their casing ("Questionpdf",
 * "Answerpdf"), so renaming a Java field is fine but the key must stay as it is.
 */
public class ListModelPaperSetMaster {

    @rj4
    @tj4("PaperSetID")
    public String paperSetID;
    @rj4
    @tj4("PaperSetName")
    public String paperSetName;
    /**
     * A primitive boolean reads as false when the key is absent from the response.
     */
    @rj4
    @tj4("CompleteAnswer")
    public boolean completeAnswer;
    @rj4
    @tj4("Questionpdf")
    public String questionPdf;
    @rj4
    @tj4("Answerpdf")
    public String answerPdf;

    /**
     * The two pdf fields are the only ones with setters, so they can be replaced after parsing
     * while the id, name and completeAnswer stay as received.
     */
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
