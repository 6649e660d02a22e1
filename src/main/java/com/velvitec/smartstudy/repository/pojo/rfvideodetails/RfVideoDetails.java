/*
 * Top-level response for video listings. The data key holds a list of video series, each carrying
 * its entries, and success flags the outcome.
 */
package com.velvitec.smartstudy.repository.pojo.rfvideodetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfVideoDetails {

    @Expose
    @SerializedName("data")
    private List<ListVideosListBySubject> listVideosListBySubject = null;

    public List<ListVideosListBySubject> getListVideosListBySubject() {
        return listVideosListBySubject;
    }

    public void setListVideosListBySubject(List<ListVideosListBySubject> listVideosListBySubject) {
        this.listVideosListBySubject = listVideosListBySubject;
    }

    /**
     * Boxed, so it is null when the key is absent; unboxing it directly would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
