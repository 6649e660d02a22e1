package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model;

/**
 * A question-bank chapter or question type; the element type of BankAdapter's chapter and
 * question lists and of the lists in ChapterTypeFragment and QuestionTypeFragment.
 */
public class TypeModel {
    private String id;
    private String name;
    /**
     * Shown as "<n> Questions". The tab fragments pass 0 when the server sends no count.
     */
    private int questionCount;

    public TypeModel(String id, String name, int questionCount) {
        this.id = id;
        this.name = name;
        this.questionCount = questionCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuestionCount() {
        return questionCount;
    }
}
