/*
 * Holds a like count, a dislike count and two current-user flags, read from the "LikeCount",
 * "DisLikeCount", "IsLikedByCurrentUser" and "IsDisLikedByCurrentUser" keys.
 */
package com.velvitec.smartstudy.repository.pojo.rflikedislike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstFeedLikeDisLikeCout
{
    /**
     * The counts are boxed, so adding to a null count throws NullPointerException on unboxing.
     */
    @SerializedName("DisLikeCount")
    @Expose
    public Integer disLikeCount;

    /**
     * The two current-user fields are Integers rather than Booleans, so they are compared as
     * numbers and may be null when a key is missing.
     */
    @SerializedName("IsDisLikedByCurrentUser")
    @Expose
    public Integer isDisLikedByCurrentUser;

    @SerializedName("IsLikedByCurrentUser")
    @Expose
    public Integer isLikedByCurrentUser;

    @SerializedName("LikeCount")
    @Expose
    public Integer likeCount;

    public Integer getDisLikeCount() {
        return disLikeCount;
    }

    public Integer getIsDisLikedByCurrentUser() {
        return isDisLikedByCurrentUser;
    }

    public Integer getIsLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setIsDisLikedByCurrentUser(Integer isDisLikedByCurrentUser) {
        this.isDisLikedByCurrentUser = isDisLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(Integer isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
}
