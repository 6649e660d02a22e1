/*
 * One paper set inside a solved paper, parsed by Gson: year ID and display code, set ID and name,
 * subject ID and display name, and total marks. Getters only, so it is read after parsing and not
 * changed.
 */
package com.velvitec.smartstudy.repository.pojo.rfpractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperSetMaster {

    @Expose
    @SerializedName("YearID")
    public String yearID;
    @Expose
    @SerializedName("PaperSetID")
    public String paperSetID;
    @Expose
    @SerializedName("SubjectNameDisp")
    public String subjectNameDisp;
    @Expose
    @SerializedName("PaperSetName")
    public String paperSetName;
    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    @Expose
    @SerializedName("YearCodeDisp")
    public String yearCodeDisp;
    /**
     * Boxed, so it is null when PaperTotalMarks is missing; unboxing it into an int would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("PaperTotalMarks")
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
