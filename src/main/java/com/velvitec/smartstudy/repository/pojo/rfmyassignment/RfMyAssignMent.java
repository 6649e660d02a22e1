/*
 * Holds the top-level JSON reply for a list of assignments. Gson fills the three fields from the
 * keys data, message and success. Callers read them through the getters and iterate the rows of
 * getData as RfMyAssignMentList objects.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyassignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfMyAssignMent {

    /**
     * Stays null when the reply has no data key or a null one, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<RfMyAssignMentList> rfMyAssignMentLists = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success")
    private Boolean success;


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
