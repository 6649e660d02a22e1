package com.velvitec.smartstudy.repository.pojo.reSysllbabus;

import exam.accountkit.internal.JsonExposed;
import exam.accountkit.internal.JsonKey;

import java.util.List;

/**
 * Wrapper for the syllabus response; the list is read from the key "SyllabusList", whose
 * capitalisation must match the server.
 */
public class RfSyllabus {


    @JsonExposed
    @JsonKey("success")
    public Boolean success;
    @JsonExposed
    @JsonKey("SyllabusList")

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
