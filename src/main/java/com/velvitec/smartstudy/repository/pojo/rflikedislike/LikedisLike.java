/*
 * Wraps a response carrying like and dislike counts, alongside a message and a success flag. The
 * "data" and "lstLikeDisLikeCout" arrays both hold LstFeedLikeDisLikeCout items but are bound to
 * separate fields.
 */
package com.velvitec.smartstudy.repository.pojo.rflikedislike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikedisLike
{

    /**
     * Both lists start null and stay null if their key is absent, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    public List<LstFeedLikeDisLikeCout> lstFeedLikeDisLikeCout = null;

    /**
     * Read by getLstVideoLikeDisLikeCout; of the two lists, only the "data" list has a setter
     * here.
     */
    @Expose
    @SerializedName("lstLikeDisLikeCout")
    public List<LstFeedLikeDisLikeCout> lstLikeDisLikeCout = null;

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("success")
    public Boolean success;


    public List<LstFeedLikeDisLikeCout> getLstFeedLikeDisLikeCout() {
        return lstFeedLikeDisLikeCout;
    }

    public List<LstFeedLikeDisLikeCout> getLstVideoLikeDisLikeCout() {
        return lstLikeDisLikeCout;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setLstFeedLikeDisLikeCout(
            List<LstFeedLikeDisLikeCout> lstFeedLikeDisLikeCout) {
        this.lstFeedLikeDisLikeCout = lstFeedLikeDisLikeCout;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
