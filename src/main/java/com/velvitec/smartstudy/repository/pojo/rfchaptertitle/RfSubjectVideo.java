/*
 * Gson fills the two private fields from the reply's "success" flag and "data" array, and the
 * getters hand them back unchanged.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Videos of one subject, grouped by chapter (RfApi.rfGetVideoListBySubject).
 */
public class RfSubjectVideo {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * This stays null when the reply has no "data" key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ListVideosListBySubjectTitle> listVideosListBySubjectTitle = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<ListVideosListBySubjectTitle> getListVideosListBySubjectTitle() {
        return listVideosListBySubjectTitle;
    }
}
