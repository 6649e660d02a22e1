/*
 * Holds one video entry of a chapter listing as Gson maps it from JSON, filling each annotated
 * field from the key named in its @SerializedName. The counters, the like and dislike status
 * values and the video count are boxed Integer, so any key missing from the response leaves them
 * null rather than zero. favoriteStatus is a primitive boolean and stays false when its key is
 * missing. The getters and setters read and write the same public fields, so code may use either
 * path and see the same values; only getDescription changes state when it is read.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListVideoURLInfomemberTitle {
    /**
     * A missing IsFavouriteByCurrentUser key keeps the primitive default false, so readers cannot
     * tell an absent key from an explicit false.
     */
    @SerializedName("IsFavouriteByCurrentUser")
    @Expose
    public boolean favoriteStatus;
    private String favoritStatusDatabase;
    @SerializedName("YoutubeDislikeCount")
    @Expose
    public Integer YoutubeDislikeCount;
    @SerializedName("YoutubeFavoriteCount")
    @Expose
    public Integer YoutubeFavoriteCount;
    @SerializedName("YoutubeLikeCount")
    @Expose
    public Integer YoutubeLikeCount;
    @SerializedName("YoutubeCommentCount")
    @Expose
    public Integer YoutubeCommentCount;
    @SerializedName("YoutubeViewCount")
    @Expose
    public Integer YoutubeViewCount;
    @SerializedName("LikeCount")
    @Expose
    public Integer LikeCount;
    @SerializedName("DisLikeCount")
    @Expose
    public Integer DisLikeCount;
    @SerializedName("ViewCount")
    @Expose
    public Integer ViewCount;
    @SerializedName("ChapterName")
    @Expose
    public String chapterName;
    @Expose
    @SerializedName("VideoMasterID")
    public String videoMasterID;
    @Expose
    @SerializedName("BoardID")
    public String boardID;
    @Expose
    @SerializedName("MediumID")
    public String mediumID;
    @Expose
    @SerializedName("ClassID")
    public String classID;
    @Expose
    @SerializedName("VideoCount")
    public Integer videoCount;
    @Expose
    @SerializedName("ChapterID")
    public String chapterID;
    @Expose
    @SerializedName("SubjectID")
    public String subjectID;
    /**
     * Kept as the Integer received, not turned into a boolean; it is null when the key is absent,
     * so unboxing it without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("IsLikedByCurrentUser")
    public Integer isLikeCurrentUserStatus;
    @Expose
    @SerializedName("IsDisLikedByCurrentUser")
    public Integer isDisLikeCurrentUserStatus;
    /**
     * Despite the get prefix this is a field; its accessor pair is getGetVideoURLID and
     * setGetVideoURLID.
     */
    @Expose
    @SerializedName("VideoURLID")
    public String getVideoURLID;
    @Expose
    @SerializedName("VideoURLPath")
    public String VideoURLPath;
    @Expose
    @SerializedName("VideoTitle")
    public String VideoTitle;
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("ThumbnailImage")
    private String ThumbnailImage;
    @Expose
    @SerializedName("SubjectName")
    public String subjectName;
    @Expose
    @SerializedName("TextBookName")
    public Object textBookName;

    public String getBoardID() {
        return boardID;
    }

    public String getChapterID() {
        return chapterID;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassID() {
        return classID;
    }

    public String getDescription() {
        // Replaces a null description with an empty string and stores it back, so after the first
        // call the field itself is no longer null. A null set later through setDescription is
        // replaced again on the next read.
        if (Description == null) {
            Description = "";
        }
        return Description;
    }

    public Integer getDisLikeCount() {
        return DisLikeCount;
    }

    public String getFavoritStatusDatabase() {
        return favoritStatusDatabase;
    }

    /**
     * Returns the primitive field, so this never yields null.
     */
    public boolean getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getGetVideoURLID() {
        return getVideoURLID;
    }

    public Integer getIsDisLikeCurrentUserStatus() {
        return isDisLikeCurrentUserStatus;
    }

    public Integer getIsLikeCurrentUserStatus() {
        return isLikeCurrentUserStatus;
    }

    public Integer getLikeCount() {
        return LikeCount;
    }

    public String getMediumID() {
        return mediumID;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Returns whatever type Gson produced for TextBookName; see the field for the possible types.
     */
    public Object getTextBookName() {
        return textBookName;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public String getVideoMasterID() {
        return videoMasterID;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public String getVideoURLPath() {
        return VideoURLPath;
    }

    /**
     * ViewCount and the Youtube counters are separate fields mapped from separate keys; the
     * getters return them unchanged, with null for any key the response omitted.
     */
    public Integer getViewCount() {
        return ViewCount;
    }

    public Integer getYoutubeCommentCount() {
        return YoutubeCommentCount;
    }

    public Integer getYoutubeDislikeCount() {
        return YoutubeDislikeCount;
    }

    public Integer getYoutubeFavoriteCount() {
        return YoutubeFavoriteCount;
    }

    public Integer getYoutubeLikeCount() {
        return YoutubeLikeCount;
    }

    public Integer getYoutubeViewCount() {
        return YoutubeViewCount;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.DisLikeCount = disLikeCount;
    }

    public void setFavoritStatusDatabase(String favoritStatusDatabase) {
        this.favoritStatusDatabase = favoritStatusDatabase;
    }

    /**
     * Takes a Boolean but stores it into a primitive, so the value is unboxed: passing null throws
     * NullPointerException and leaves the field unchanged.
     */
    public void setFavoriteStatus(Boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setGetVideoURLID(String getVideoURLID) {
        this.getVideoURLID = getVideoURLID;
    }

    public void setIsDisLikeCurrentUserStatus(Integer isDisLikeCurrentUserStatus) {
        this.isDisLikeCurrentUserStatus = isDisLikeCurrentUserStatus;
    }

    public void setIsLikeCurrentUserStatus(Integer isLikeCurrentUserStatus) {
        this.isLikeCurrentUserStatus = isLikeCurrentUserStatus;
    }

    public void setLikeCount(Integer likeCount) {
        this.LikeCount = likeCount;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTextBookName(Object textBookName) {
        this.textBookName = textBookName;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.ThumbnailImage = thumbnailImage;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideoMasterID(String videoMasterID) {
        this.videoMasterID = videoMasterID;
    }

    public void setVideoTitle(String videoTitle) {
        this.VideoTitle = videoTitle;
    }

    public void setVideoURLPath(String videoURLPath) {
        this.VideoURLPath = videoURLPath;
    }

    public void setViewCount(Integer viewCount) {
        this.ViewCount = viewCount;
    }

    public void setYoutubeCommentCount(Integer youtubeCommentCount) {
        this.YoutubeCommentCount = youtubeCommentCount;
    }

    public void setYoutubeDislikeCount(Integer youtubeDislikeCount) {
        this.YoutubeDislikeCount = youtubeDislikeCount;
    }

    public void setYoutubeFavoriteCount(Integer youtubeFavoriteCount) {
        this.YoutubeFavoriteCount = youtubeFavoriteCount;
    }

    public void setYoutubeLikeCount(Integer youtubeLikeCount) {
        this.YoutubeLikeCount = youtubeLikeCount;
    }

    public void setYoutubeViewCount(Integer youtubeViewCount) {
        this.YoutubeViewCount = youtubeViewCount;
    }
}
