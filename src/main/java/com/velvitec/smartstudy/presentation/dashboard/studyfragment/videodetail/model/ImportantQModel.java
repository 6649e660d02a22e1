package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model;

/**
 * Important-question card of ImportantQAdapter: question text, subject name and view count text.
 */
public class ImportantQModel {

    /**
     * This class sets none of its fields, so any getter here may answer null.
     */
    private String question;
    private String subName;
    private String views;

    public String getQuestion() {
        return question;
    }

    public String getSubName() {
        return subName;
    }

    public String getViews() {
        return views;
    }
}
