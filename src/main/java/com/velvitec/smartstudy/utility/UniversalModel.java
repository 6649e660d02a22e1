/*
 * Mutable holder of four strings, each with a getter and setter that store and return the value
 * unchanged; nothing is checked or converted, so a field reads null until its setter runs.
 */
package com.velvitec.smartstudy.utility;

/**
 * Data shown by the info and dislike dialogs of UnivarsalMethods1: where a question comes from.
 */
public class UniversalModel {
    private String chapterName;
    private String subjectNameDisp;
    private String textBookName;
    /**
     * Kept as text, so the page is stored exactly as given and never parsed or range-checked.
     */
    private String pageNumber;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public void setSubjectNameDisp(String subjectNameDisp) {
        this.subjectNameDisp = subjectNameDisp;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
