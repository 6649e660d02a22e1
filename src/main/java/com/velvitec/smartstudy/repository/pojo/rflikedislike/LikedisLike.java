package com.velvitec.smartstudy.repository.pojo.rflikedislike;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

import java.util.List;

/**
 * Like and dislike response. The "data" and "lstLikeDisLikeCout" keys fill two separate lists of
 * the same element type.
 */
public class LikedisLike
{

    @Exposed
    @JsonField("data")
    public List<LstFeedLikeDisLikeCout> lstFeedLikeDisLikeCout = null;

    /**
     * Read through getLstVideoLikeDisLikeCout; it has no setter, so only the JSON key fills it.
     */
    @Exposed
    @JsonField("lstLikeDisLikeCout")
    public List<LstFeedLikeDisLikeCout> lstLikeDisLikeCout = null;

    @Exposed
    @JsonField("message")
    public String message;
    @Exposed
    @JsonField("success")
    public Boolean success;


    public List<LstFeedLikeDisLikeCout> getLstFeedLikeDisLikeCout() {
        return lstFeedLikeDisLikeCout;
    }

    /**
     * Returns lstLikeDisLikeCout, the list from the "lstLikeDisLikeCout" key, not the "data" list.
     */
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
