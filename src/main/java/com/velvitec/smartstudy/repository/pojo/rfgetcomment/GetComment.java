/*
 * Holds one entry of the "data" array that Gson reads into RfGetComment, mapping JSON keys such as
 * "Answer", "FeedCommentId" and "UserName" onto fields through @SerializedName. Fields without
 * annotations get their values from code through the setters. The class implements Serializable,
 * so an instance can be written with Java object serialization. Every accessor is a plain read or
 * write except the user-name pair, which shares the name field.
 */
package com.velvitec.smartstudy.repository.pojo.rfgetcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetComment implements Serializable
{

    /**
     * The "Answer" key lands in a field called comment, which getComment and setComment read and
     * write.
     */
    @SerializedName("Answer")
    @Expose
    public String comment;
    @SerializedName("Image_Path")
    @Expose
    public String answerImage;
    @SerializedName("SystemDateTimeFormat")
    @Expose
    public String createDate;
    @SerializedName("FeedCommentId")
    @Expose
    public String feedCommentId;
    @SerializedName("FeedId")
    @Expose
    public String feedId;
    /**
     * This is an Integer, not an int, so it stays null when the key is absent, and unboxing it
     * into an int then throws NullPointerException.
     */
    @SerializedName("IsCommentCreatedByUser")
    @Expose
    private Integer isCommentCreatedByUser;
    @SerializedName("UserName")
    @Expose
    public String name;
    public String profileImage;
    private int stType;
    private String question;
    private String questionImage;
    public String time;
    @SerializedName("UserId")
    @Expose
    public String userId;
    public String userName;
    @SerializedName("FeedCommentViewCount")
    @Expose
    public Integer feedCommentViewCount;
    @SerializedName("UserProfileImage")
    @Expose
    public String userProfileImage;

    private String rollName;

    public String getAnswerImage() {
        return answerImage;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFeedCommentId() {
        return feedCommentId;
    }

    public String getFeedId() {
        return feedId;
    }

    public Integer getIsCommentCreatedByUser() {
        return isCommentCreatedByUser;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getRollName() {
        return rollName;
    }

    public int getStType() {
        return stType;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the "UserName" value held in name, not the userName field. A null name is replaced
     * by the empty string and stored, so later getName calls also return the empty string.
     */
    public String getUserName() {
        if (name == null)
            name = "";
        return name;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFeedCommentId(String feedCommentId) {
        this.feedCommentId = feedCommentId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setIsCommentCreatedByUser(Integer isCommentCreatedByUser) {
        this.isCommentCreatedByUser = isCommentCreatedByUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes name, the same field setName writes, so the two setters overwrite each other.
     */
    public void setUserName(String name) {
        this.name = name;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }
}
