package com.velvitec.smartstudy.repository.pojo.rfpractice;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Read-only paper set entry from a solved paper list; it has getters only, so values come only
 * from parsing.
 */
public class PaperSetMaster {

    @rj4
    @tj4("YearID")
    public String yearID;
    @rj4
    @tj4("PaperSetID")
    public String paperSetID;
    @rj4
    @tj4("SubjectNameDisp")
    public String subjectNameDisp;
    @rj4
    @tj4("PaperSetName")
    public String paperSetName;
    @rj4
    @tj4("SubjectID")
    public String subjectID;
    @rj4
    @tj4("YearCodeDisp")
    public String yearCodeDisp;
    /**
     * An Integer, so it is null when absent; ListPaperSetBySubject keeps the same value as a
     * primitive int.
     */
    @rj4
    @tj4("PaperTotalMarks")
    public Integer paperTotalMarks;

    public String getPaperSetID() {
        return paperSetID;
    }

    public String getPaperSetName() {
        return paperSetName;
    }

    public Integer getPaperTotalMarks() {
        return paperTotalMarks;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public String getYearCodeDisp() {
        return yearCodeDisp;
    }

    public String getYearID() {
        return yearID;
    }
}
