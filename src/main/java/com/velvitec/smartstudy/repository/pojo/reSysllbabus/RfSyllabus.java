/*
 * Wraps a syllabus reply: a success flag and the SyllabusList entries read from the capitalised
 * "SyllabusList" key.
 */
package com.velvitec.smartstudy.repository.pojo.reSysllbabus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfSyllabus {


    /**
     * Boxed, so a missing "success" key gives null, and if (getSuccess()) then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("SyllabusList")

    public List<SyllabusList> syllabusList = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<SyllabusList> getSyllabusList() {
        return syllabusList;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSyllabusList(List<SyllabusList> syllabusList) {
        this.syllabusList = syllabusList;
    }
}
