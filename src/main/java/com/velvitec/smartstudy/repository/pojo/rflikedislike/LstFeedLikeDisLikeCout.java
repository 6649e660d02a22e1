package com.velvitec.smartstudy.repository.pojo.rflikedislike;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

/**
 * Like and dislike totals, plus the current user's own state, for one item.
 */
public class LstFeedLikeDisLikeCout
{
    @JsonField("DisLikeCount")
    @Exposed
    public Integer disLikeCount;

    /**
     * Integer flag rather than Boolean. A missing key leaves it null, so callers compare it with a
     * value rather than unboxing it.
     */
    @JsonField("IsDisLikedByCurrentUser")
    @Exposed
    public Integer isDisLikedByCurrentUser;

    /**
     * Same representation and null rule as isDisLikedByCurrentUser.
     */
    @JsonField("IsLikedByCurrentUser")
    @Exposed
    public Integer isLikedByCurrentUser;

    /**
     * Boxed, so a missing LikeCount is null, not 0; the same holds for disLikeCount.
     */
    @JsonField("LikeCount")
    @Exposed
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
