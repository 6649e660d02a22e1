package com.velvitec.smartstudy.repository.pojo.rfviewcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response model for a feed view count call, the feed counterpart of RfVideoViewCount. Both fields
 * are boxed, so a key absent from the JSON stays null.
 */
public class RfViewCount {

    @Expose
    @SerializedName("success")
    private Boolean success;

    /**
     * The key is capitalised, unlike "success"; the annotation must match the JSON exactly or the
     * count stays null.
     */
    @Expose
    @SerializedName("FeedViewCount")
    private Integer feedViewCount;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getFeedViewCount() {
        return feedViewCount;
    }
}
