/*
 * Carries one feed video's details as Strings, each with a getter and setter, and holds no logic.
 * The class keeps no link between a count and its flag, so a caller recording a like must set
 * likeCount and likebyCurrentUser together. A switch from dislike to like would also need
 * unLikeCount lowered and unLikeCurretUser cleared by the caller.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.model;

/**
 * One feed video row of FeedMultipleNextFiveVideoAdapter. Counts and the like/dislike flags of the
 * current user are decimal strings ("1" = yes, "0" = no); the adapter updates them after a like
 * or dislike.
 */
public class FeedDataVideoModel {

    private String feedID;
    private String userName;
    private String promotionTitle;
    /**
     * The video address is kept as given, with no check that it is a valid URL.
     */
    private String stVideoUrl;
    private String createdDateTime;
    private String feedViewCount;
    private String commentCount;
    /**
     * Stored as text, so adding one means parsing it first: "4" becomes 4, then 5, and "5" is
     * stored. Integer.parseInt throws on null or non-numeric text, and the setter never rejects
     * either.
     */
    private String likeCount;
    private String unLikeCount;
    private String likebyCurrentUser;
    private String unLikeCurretUser;

    public String getFeedID() {
        return feedID;
    }

    public String getUserName() {
        return userName;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getStVideoUrl() {
        return stVideoUrl;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getFeedViewCount() {
        return feedViewCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getUnLikeCount() {
        return unLikeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public String getLikebyCurrentUser() {
        return likebyCurrentUser;
    }

    public void setLikebyCurrentUser(String likebyCurrentUser) {
        this.likebyCurrentUser = likebyCurrentUser;
    }

    public String getUnLikeCurretUser() {
        return unLikeCurretUser;
    }

    public void setUnLikeCurretUser(String unLikeCurretUser) {
        this.unLikeCurretUser = unLikeCurretUser;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public void setStVideoUrl(String stVideoUrl) {
        this.stVideoUrl = stVideoUrl;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setFeedViewCount(String feedViewCount) {
        this.feedViewCount = feedViewCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
