/*
 * Top-level Gson response for the practice data: a success flag and five lists of solved papers,
 * question banks, exam analyses, sample papers and worksheets. Sample papers and worksheets share
 * the SamplePaper type, so that one class carries the fields for both. Only the sample paper list
 * has a setter.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfPractice {

    /**
     * Primitive, so a missing key reads as false; getSuccess boxes it and never returns null.
     */
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("SolvedPaper")
    public List<SolvedPaper> solvedPaper = null;
    @Expose
    @SerializedName("QuestionBankList")
    public List<QuestionBankList> questionBankList = null;
    @Expose
    @SerializedName("ExamAnalysis")
    public List<ExamAnalysis> examAnalysis = null;
    @Expose
    @SerializedName("SamplePaper")
    public List<SamplePaper> samplePapersList = null;
    @Expose
    @SerializedName("WorkSheet")
    public List<SamplePaper> workSheetList = null;

    public List<ExamAnalysis> getExamAnalysis() {
        return examAnalysis;
    }

    public List<QuestionBankList> getQuestionBankList() {
        return questionBankList;
    }

    public List<SamplePaper> getSamplePapersList() {
        return samplePapersList;
    }


    public List<SolvedPaper> getSolvedPaper() {
        return solvedPaper;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<SamplePaper> getWorkSheetList() {
        return workSheetList;
    }

    public void setSamplePapersList(List<SamplePaper> samplePapersList) {
        this.samplePapersList = samplePapersList;
    }
}
