/*
 * Holds the fields of one feed post as private values with a getter and setter each, and does no
 * checking or conversion of its own. Whatever a setter receives is stored as it is, so a count may
 * be null or text that is not a number, and any code doing arithmetic on it has to parse it first.
 * Only feedType and isCreateByUser are boxed Integers; ids, dates, names and links are all
 * Strings.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.model;

/**
 * One feed post (question, answer or tip) in the community-stats lists, copied field by field from
 * a rffeedlistdata.FeedList. Counts and the like/dislike flags of the current user are kept as
 * strings ("1" = yes, "0" = no); the feed type and the created-by-user flag stay Integers.
 */
public class FeedData {

    private String userName;
    private String unLikeCount;
    private String likeCount;
    /**
     * Boxed, so it can be null; assigning getFeedType to an int, or comparing it with == against
     * an int literal, unboxes it and throws a NullPointerException when no type was set.
     */
    private Integer feedType;
    /**
     * This flag and unLikeCurretUser live in separate fields that the class never relates, so a
     * caller that flips one has to set the other itself.
     */
    private String likebyCurrentUser;
    private String unLikeCurretUser;
    /**
     * Ids are Strings here, so comparing two of them needs equals rather than ==.
     */
    private String feedID;
    private String userID;
    private String promotionTitle;
    private String createdDateTime;
    private String primaryImage;
    /**
     * Like the other counts this is text, for example "12", and any string is accepted by its
     * setter.
     */
    private String commentCount;
    private String feedContent;
    private String rollName;
    private String stvideoUrl;
    private String userProfileImage;
    private String feedViewCount;
    private String subjectNameDisp;
    /**
     * Boxed like feedType, so null means it was never set, and unboxing it then throws.
     */
    private Integer isCreateByUser;
    private String subjectId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUnLikeCount(String unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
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

    public String getFeedID() {
        return feedID;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public void setStvideoUrl(String stvideoUrl) {
        this.stvideoUrl = stvideoUrl;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public void setFeedViewCount(String feedViewCount) {
        this.feedViewCount = feedViewCount;
    }

    public void setSubjectNameDisp(String subjectNameDisp) {
        this.subjectNameDisp = subjectNameDisp;
    }

    public void setIsCreateByUser(Integer isCreateByUser) {
        this.isCreateByUser = isCreateByUser;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getUnLikeCount() {
        return unLikeCount;
    }

    public Integer getFeedType() {
        return feedType;
    }

    public String getStvideoUrl() {
        return stvideoUrl;
    }

    public String getFeedViewCount() {
        return feedViewCount;
    }

    public String getSubjectNameDisp() {
        return subjectNameDisp;
    }

    public Integer getIsCreateByUser() {
        return isCreateByUser;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
