package com.velvitec.smartstudy.repository.pojo.rfsubmitcourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the course choice; the user's profile as updated by that choice arrives under "data".
 */
public class RfSubmitCourse {

    /**
     * Null when the reply has no "data". "success" is boxed and may be null likewise.
     */
    @Expose
    @SerializedName("data")
    private RfUpdateCourseData data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success")
    private Boolean success;

    public RfUpdateCourseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
