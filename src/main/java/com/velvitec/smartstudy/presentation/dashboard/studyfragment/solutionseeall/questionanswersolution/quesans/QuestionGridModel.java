/*
 * Holds either a chapter exercise (topic id, exercise name, chapter id) or a paper set (id and
 * name), depending on which constructor is used, plus download flags, PDF and answer strings and
 * the exercise's list of QuestionIndexModel. Fields the chosen constructor leaves out keep Java
 * defaults (null, 0, false) until setters fill them. Because the class is Serializable,
 * serializing an instance with a non-null list also requires every list element to be
 * serializable.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans;

import java.io.Serializable;
import java.util.List;

public class QuestionGridModel implements Serializable {

    private String chapterTopicId;
    private String exerciseName;
    private String chapterId;
    /**
     * Null until setQuestions is called; callers must handle a null list.
     */
    private List<QuestionIndexModel> questions = null;
    private String paperSetId;
    private String paperSetName;
    private String yearId;
    private String paperSetPdf;
    private String subjectId;
    private String completeAnswer;
    private String toppersAns;
    /**
     * Integer flags start at 0 for both constructors.
     */
    private int isDownLoadPaperSet;
    private int isDownloaded;
    private int isTopperSheetDownloading, topperAnsPdfStatus;
    private boolean isSubQuestion;

    /**
     * Chapter-exercise form; all paper-set fields remain null.
     */
    public QuestionGridModel(String chapterTopicId, String exerciseName, String chapterId) {
        this.chapterTopicId = chapterTopicId;
        this.exerciseName = exerciseName;
        this.chapterId = chapterId;
    }

    /**
     * Paper-set form; chapterTopicId, exerciseName and chapterId remain null.
     */
    public QuestionGridModel(String paperSetId, String paperSetName) {
        this.paperSetId = paperSetId;
        this.paperSetName = paperSetName;
        this.completeAnswer = completeAnswer;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTopicId() {
        return chapterTopicId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public int getIsDownLoadPaperSet() {
        return isDownLoadPaperSet;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public int getIsTopperSheetDownloading() {
        return isTopperSheetDownloading;
    }

    public String getPaperSetId() {
        return paperSetId;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public String getPaperSetPdf() {
        return paperSetPdf;
    }

    /**
     * Returns the stored reference itself, so changes made by a caller show up in this model.
     */
    public List<QuestionIndexModel> getQuestions() {
        return questions;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getTopperAnsPdfStatus() {
        return topperAnsPdfStatus;
    }

    public String getToppersAns() {
        return toppersAns;
    }

    public String getYearId() {
        return yearId;
    }

    /**
     * Returns the completeAnswer string last passed to setCompleteAnswer, or null if it was never
     * set.
     */
    public String isCompleteAnswer() {
        return completeAnswer;
    }

    /**
     * False unless setSubQuestion(true) has been called.
     */
    public boolean isSubQuestion() {
        return isSubQuestion;
    }

    public void setCompleteAnswer(String completeAnswer) {
        this.completeAnswer = completeAnswer;
    }

    public void setIsDownLoadPaperSet(int isDownLoadPaperSet) {
        this.isDownLoadPaperSet = isDownLoadPaperSet;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public void setIsTopperSheetDownloading(int isTopperSheetDownloading) {
        this.isTopperSheetDownloading = isTopperSheetDownloading;
    }

    public void setPaperSetId(String paperSetId) {
        this.paperSetId = paperSetId;
    }

    public void setPaperSetName(String paperSetName) {
        this.paperSetName = paperSetName;
    }

    public void setPaperSetPdf(String paperSetPdf) {
        this.paperSetPdf = paperSetPdf;
    }

    public void setQuestions(List<QuestionIndexModel> questions) {
        this.questions = questions;
    }

    public void setSubQuestion(boolean subQuestion) {
        isSubQuestion = subQuestion;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopperAnsPdfStatus(int topperAnsPdfStatus) {
        this.topperAnsPdfStatus = topperAnsPdfStatus;
    }

    public void setToppersAns(String toppersAns) {
        this.toppersAns = toppersAns;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }
}
