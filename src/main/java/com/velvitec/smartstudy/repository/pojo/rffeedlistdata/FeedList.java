/*
 * Models one feed item bound by Gson from a JSON object. It holds identity and author fields,
 * title, content and media links, per-user reaction values, counters, and the board, medium, class
 * and subject the item is tagged with. Every field is public and has a getter, and all but
 * IsFeedCreatedByUser also have a setter, so field access and accessors read and write the same
 * value. Each value is what the response carried, or null when its key is missing. The exceptions
 * are getRoleName and getSubjectNameDisp, which substitute an empty string for null. This type is
 * the element of every list in ListFeedDisplay and Data, and also the single Promotions entry.
 */
package com.velvitec.smartstudy.repository.pojo.rffeedlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedList {

    /**
     * All ids here are Strings taken as sent, so comparing two of them needs equals rather than
     * ==.
     */
    @SerializedName("FeedId")
    @Expose
    public String feedId;
    @SerializedName("UserId")
    @Expose
    public String userId;
    @SerializedName("UserName")
    @Expose
    public String userName;
    @SerializedName("UserProfileImage")
    @Expose
    public String userProfileImage;
    /**
     * Boxed Integer, so a missing key leaves it null, and unboxing it into an int, for example in
     * a switch, throws NullPointerException.
     */
    @SerializedName("FeedTypeId")
    @Expose
    public Integer feedTypeId;
    @SerializedName("FeedTitle")
    @Expose
    public String feedTitle;
    @SerializedName("FeedContent")
    @Expose
    public String feedContent;
    @SerializedName("PrimaryImage")
    @Expose
    public String primaryImage;
    /**
     * Sent as an Integer rather than a boolean, so callers compare it against numbers; null means
     * the key was absent.
     */
    @SerializedName("IsLikedByCurrentUser")
    @Expose
    public Integer isLikedByCurrentUser;
    @SerializedName("IsDisLikedByCurrentUser")
    @Expose
    public Integer isDisLikedByCurrentUser;
    /**
     * Kept as the raw string from the response; nothing in this class parses it.
     */
    @SerializedName("SystemDateTimeFormat")
    @Expose
    public String systemDateTimeFormat;
    /**
     * The counters are stored as received and are not kept in step with each other: setting
     * likeCount does not change isLikedByCurrentUser or disLikeCount.
     */
    @SerializedName("LikeCount")
    @Expose
    public Integer likeCount;
    @SerializedName("FeedViewCount")
    @Expose
    public Integer feedViewCount;
    @SerializedName("CommentCount")
    @Expose
    public Integer commentCount;
    @SerializedName("DisLikeCount")
    @Expose
    public Integer disLikeCount;
    @SerializedName("VideoUrl")
    @Expose
    public String videoUrl;
    @SerializedName("BoardId")
    @Expose
    public String boardId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes
     * String, a number Double, an object a map, and null stays null. Callers must check the type
     * before casting.
     */
    @SerializedName("BoardNameDisp")
    @Expose
    public Object boardNameDisp;
    @SerializedName("MediumId")
    @Expose
    public String mediumId;
    /**
     * Same Object typing as boardNameDisp, with the same runtime types possible.
     */
    @SerializedName("MediumNameDisp")
    @Expose
    public Object mediumNameDisp;
    @SerializedName("ClassId")
    @Expose
    public String classId;
    /**
     * Same Object typing as boardNameDisp, with the same runtime types possible.
     */
    @SerializedName("ClassNameDisp")
    @Expose
    public Object classNameDisp;
    @SerializedName("SubjectId")
    @Expose
    public String subjectId;
    @SerializedName("SubjectNameDisp")
    @Expose
    public String subjectNameDisp;
    @SerializedName("RoleName")
    @Expose
    public String roleName;

    /**
     * Boxed Integer that is null when the key is absent.
     */
    @SerializedName("EntryMode")
    @Expose
    public Integer entryMode;
    /**
     * The capitalised field name has no effect on binding, since the annotation supplies the key.
     * Unlike the other fields it has no setter, so only Gson or direct field access changes it.
     */
    @SerializedName("IsFeedCreatedByUser")
    @Expose
    public Integer IsFeedCreatedByUser;

    public String getBoardId() {
        return boardId;
    }

    public Object getBoardNameDisp() {
        return boardNameDisp;
    }

    public String getClassId() {
        return classId;
    }

    public Object getClassNameDisp() {
        return classNameDisp;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getDisLikeCount() {
        return disLikeCount;
    }

    public Integer getEntryMode() {
        return entryMode;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public Integer getFeedTypeId() {
        return feedTypeId;
    }

    public Integer getFeedViewCount() {
        return feedViewCount;
    }

    public Integer getIsDisLikedByCurrentUser() {
        return isDisLikedByCurrentUser;
    }

    public Integer getIsFeedCreatedByUser() {
        return IsFeedCreatedByUser;
    }

    public Integer getIsLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getMediumId() {
        return mediumId;
    }

    public Object getMediumNameDisp() {
        return mediumNameDisp;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    /**
     * Returns "" instead of null, so the result can be shown or concatenated directly. The field
     * itself still holds null when the key was absent, and setRoleName(null) leads back to the
     * same empty-string result.
     */
    public String getRoleName() {

        return roleName==null?"":roleName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Applies the same null-to-empty rule as getRoleName; the Object-typed display names have no
     * such fallback.
     */
    public String getSubjectNameDisp() {
        return subjectNameDisp==null?"":subjectNameDisp;
    }

    public String getSystemDateTimeFormat() {
        return systemDateTimeFormat;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    /**
     * Setters store the given value as is, with no checks, so null or any other value is kept
     * unchanged.
     */
    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setBoardNameDisp(Object boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassNameDisp(Object classNameDisp) {
        this.classNameDisp = classNameDisp;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setEntryMode(Integer entryMode) {
        this.entryMode = entryMode;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public void setFeedTypeId(Integer feedTypeId) {
        this.feedTypeId = feedTypeId;
    }

    public void setFeedViewCount(Integer feedViewCount) {
        this.feedViewCount = feedViewCount;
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

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public void setMediumNameDisp(Object mediumNameDisp) {
        this.mediumNameDisp = mediumNameDisp;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectNameDisp(String subjectNameDisp) {
        this.subjectNameDisp = subjectNameDisp;
    }

    public void setSystemDateTimeFormat(String systemDateTimeFormat) {
        this.systemDateTimeFormat = systemDateTimeFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
