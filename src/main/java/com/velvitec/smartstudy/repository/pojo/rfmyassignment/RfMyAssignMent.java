package com.velvitec.smartstudy.repository.pojo.rfmyassignment;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

import java.util.List;

/**
 * Response envelope for the assignment list; "data", "message" and "success" are bound by the
 * annotated JSON names, so the Java field names can change freely.
 */
public class RfMyAssignMent {

    @Exposed
    @FieldName("data")
    private List<RfMyAssignMentList> rfMyAssignMentLists = null;

    @Exposed
    @FieldName("message")
    private String message;

    @Exposed
    @FieldName("success")
    private Boolean success;


    /**
     * Returns null, not an empty list, when the response carries no "data" array.
     */
    public List<RfMyAssignMentList> getData() {
        return rfMyAssignMentLists;
    }


    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<RfMyAssignMentList> rfMyAssignMentLists) {
        this.rfMyAssignMentLists = rfMyAssignMentLists;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
