/*
 * Gson model of a reply with an error text, a success flag and a video view count, each bound to
 * its JSON key by @SerializedName and reached through plain accessors.
 */
package com.velvitec.smartstudy.repository.pojo.rfVideoViewCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfVideoViewCount {

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("VideoViewCount")
    private Integer videoViewCount;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Boxed, so it is null when the key is absent, and unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getVideoViewCount() {
        return videoViewCount;
    }

    public void setVideoViewCount(Integer videoViewCount) {
        this.videoViewCount = videoViewCount;
    }
}
