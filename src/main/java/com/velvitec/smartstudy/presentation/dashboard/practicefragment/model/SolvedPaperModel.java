package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

import java.util.List;

/**
 * One subject row of SolvedPaperAdapter: subject name, subject image URL and the years with solved
 * papers, which YearAdapter lists.
 */
public class SolvedPaperModel {

    private String subName;
    private String subImage;
    private List<YearModel> yearList;

    /**
     * The list is stored as given, not copied, so later changes to it show up in YearAdapter.
     */
    public SolvedPaperModel(String subName, String subImage, List<YearModel> yearList) {
        this.subName = subName;
        this.subImage = subImage;
        this.yearList = yearList;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubImage() {
        return subImage;
    }

    public List<YearModel> getYearList() {
        return yearList;
    }
}
