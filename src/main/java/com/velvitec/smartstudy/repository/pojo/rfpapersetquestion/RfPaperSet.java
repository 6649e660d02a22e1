/*
 * Top-level Gson response for a paper set request: a success flag, the paper set entries under the
 * key data, and an Images list. Getters only, so it is read after parsing.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetquestion;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfPaperSet {

    /**
     * Boxed, so it is null when the response has no success key.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("data")
    public List<ListModelPaperSetMaster> listModelPaperSetMaster = null;
    @Expose
    @SerializedName("Images")
    public List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    public List<ListModelPaperSetMaster> getListModelPaperSetMaster() {
        return listModelPaperSetMaster;
    }

    public Boolean getSuccess() {
        return success;
    }

}
