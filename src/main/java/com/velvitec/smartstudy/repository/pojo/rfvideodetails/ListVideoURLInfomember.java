/*
 * Describes one video entry decoded from JSON by Gson: its board, class, medium, subject, group
 * and chapter identifiers, title, media paths, and like, dislike and view counts. Every field
 * except three has a @SerializedName naming its JSON key. Many field names differ from those keys,
 * so the key, not the field name, is what must match the response. Counts are boxed Integers that
 * stay null when a key is missing. Because the class implements Serializable, Java serialization
 * of an instance needs every field value to be serializable too.
 */
package com.velvitec.smartstudy.repository.pojo.rfvideodetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListVideoURLInfomember implements Serializable {


    public Integer YoutubeViewCount;
    @Expose
    @SerializedName("YoutubeLikeCount")
    public Integer YoutubeLikeCount;

    @Expose
    @SerializedName("YoutubeFavoriteCount")
    public Integer YoutubeFavoriteCount;

    @Expose
    @SerializedName("YoutubeDislikeCount")
    public Integer YoutubeDislikeCount;
    @Expose
    @SerializedName("YoutubeCommentCount")
    public Integer YoutubeCommentCount;

    /**
     * Identifiers are kept as strings exactly as received; none is parsed or compared in this
     * class.
     */
    @Expose
    @SerializedName("BoardID")
    private String boardID;
    @Expose
    @SerializedName("ClassID")
    private String classID;
    @Expose
    @SerializedName("MediumID")
    private String mediumID;
    /**
     * The field is named subjectId but maps from the SubjectID key. Renaming the field leaves
     * decoding unchanged, while editing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("SubjectID")
    private String subjectId;
    @Expose
    @SerializedName("SubjectName")
    private String SubjectName;
    @Expose
    @SerializedName("VideoGroupID")
    private String videoGroupID;
    @Expose
    @SerializedName("VideoGroupName")
    private String VideoGroupName;

    /**
     * Holds the VideoURLID value. Because the field name itself starts with get, its accessors are
     * getGetVideoURLID and setGetVideoURLID.
     */
    @Expose
    @SerializedName("VideoURLID")
    private String getVideoURLID;
    @Expose
    @SerializedName("ChapterID")
    private String chapterID;
    @Expose
    @SerializedName("ChapterName")
    private String ChapterName;
    @Expose
    @SerializedName("VideoMasterID")
    private String videoMasterID;
    /**
     * VideoCount and ViewCount come from separate keys. When a key is missing the value is null
     * rather than zero, so unboxing it would throw.
     */
    @Expose
    @SerializedName("VideoCount")
    private Integer VideoCount;
    @Expose
    @SerializedName("VideoTitle")
    private String VideoTitle;
    @Expose
    @SerializedName("Description")
    private String Description;
    @Expose
    @SerializedName("ThumbnailImage")
    private String ThumbnailImage;
    @Expose
    @SerializedName("LikeCount")
    private Integer LikeCount;
    /**
     * The current user's like and dislike status are stored as strings, not booleans, so no
     * true/false conversion happens here.
     */
    @Expose
    @SerializedName("IsLikedByCurrentUser")
    private String isLikeCurrentUserStatus;
    @Expose
    @SerializedName("DisLikeCount")
    private Integer DisLikeCount;
    @Expose
    @SerializedName("IsDisLikedByCurrentUser")
    private String isDisLikeCurrentUserStatus;
    @Expose
    @SerializedName("ViewCount")
    private Integer ViewCount;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a map or list for nested values, or null. Readers must check the type before
     * casting. chapterNameDis works the same way.
     */
    @Expose
    @SerializedName("TextBookName")
    private Object textBookName;
    /**
     * A boxed Integer that is null when VideoIndex is absent, so unboxing it for ordering or
     * indexing would throw.
     */
    @Expose
    @SerializedName("VideoIndex")
    private Integer videoIndex;
    @Expose
    @SerializedName("VideoURLPath")
    private String VideoURLPath;

    /**
     * The favourite flag as sent in the response. It is boxed, so it is null when omitted. Its
     * accessors are getFavouriteByCurrentUser and setFavouriteByCurrentUser.
     */
    @Expose
    @SerializedName("IsFavouriteByCurrentUser")
    private Boolean isFavouriteByCurrentUser;

    private Boolean isFavorite;
    private String favoritStatusDatabase;
    public String getBoardID() {
        return boardID;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getMediumID() {
        return mediumID;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getVideoGroupID() {
        return videoGroupID;
    }

    public void setVideoGroupID(String videoGroupID) {
        this.videoGroupID = videoGroupID;
    }

    public String getVideoGroupName() {
        return VideoGroupName;
    }

    public void setVideoGroupName(String videoGroupName) {
        VideoGroupName = videoGroupName;
    }

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public String getVideoMasterID() {
        return videoMasterID;
    }

    public void setVideoMasterID(String videoMasterID) {
        this.videoMasterID = videoMasterID;
    }

    public Integer getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(Integer videoCount) {
        VideoCount = videoCount;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public Integer getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(Integer likeCount) {
        LikeCount = likeCount;
    }

    public String getIsLikeCurrentUserStatus() {
        return isLikeCurrentUserStatus;
    }

    public void setIsLikeCurrentUserStatus(String isLikeCurrentUserStatus) {
        this.isLikeCurrentUserStatus = isLikeCurrentUserStatus;
    }

    public Integer getDisLikeCount() {
        return DisLikeCount;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        DisLikeCount = disLikeCount;
    }

    public String getIsDisLikeCurrentUserStatus() {
        return isDisLikeCurrentUserStatus;
    }

    public void setIsDisLikeCurrentUserStatus(String isDisLikeCurrentUserStatus) {
        this.isDisLikeCurrentUserStatus = isDisLikeCurrentUserStatus;
    }

    public Integer getViewCount() {
        return ViewCount;
    }

    public void setViewCount(Integer viewCount) {
        ViewCount = viewCount;
    }

    public Object getTextBookName() {
        return textBookName;
    }

    public void setTextBookName(Object textBookName) {
        this.textBookName = textBookName;
    }

    public Integer getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(Integer videoIndex) {
        this.videoIndex = videoIndex;
    }

    public String getVideoURLPath() {
        return VideoURLPath;
    }

    public void setVideoURLPath(String videoURLPath) {
        VideoURLPath = videoURLPath;
    }

    /**
     * Accessors for chapterNameDis, whose field is declared further down; where it is declared has
     * no effect on decoding.
     */
    public Object getChapterNameDis() {
        return chapterNameDis;
    }

    public void setChapterNameDis(Object chapterNameDis) {
        this.chapterNameDis = chapterNameDis;
    }

    /**
     * Another Object-typed field, decoded from ChapterNameDis; it can hold the same range of types
     * as textBookName.
     */
    @Expose
    @SerializedName("ChapterNameDis")
    private Object chapterNameDis;

    public Integer getYoutubeViewCount() {
        return YoutubeViewCount;
    }

    public void setYoutubeViewCount(Integer youtubeViewCount) {
        YoutubeViewCount = youtubeViewCount;
    }

    public Integer getYoutubeLikeCount() {
        return YoutubeLikeCount;
    }

    public void setYoutubeLikeCount(Integer youtubeLikeCount) {
        YoutubeLikeCount = youtubeLikeCount;
    }

    public Integer getYoutubeFavoriteCount() {
        return YoutubeFavoriteCount;
    }

    public void setYoutubeFavoriteCount(Integer youtubeFavoriteCount) {
        YoutubeFavoriteCount = youtubeFavoriteCount;
    }

    public Integer getYoutubeDislikeCount() {
        return YoutubeDislikeCount;
    }

    public void setYoutubeDislikeCount(Integer youtubeDislikeCount) {
        YoutubeDislikeCount = youtubeDislikeCount;
    }

    public Integer getYoutubeCommentCount() {
        return YoutubeCommentCount;
    }

    public void setYoutubeCommentCount(Integer youtubeCommentCount) {
        YoutubeCommentCount = youtubeCommentCount;
    }

    public String getGetVideoURLID() {
        return getVideoURLID;
    }

    public void setGetVideoURLID(String getVideoURLID) {
        this.getVideoURLID = getVideoURLID;
    }

    public Boolean getFavouriteByCurrentUser() {
        return isFavouriteByCurrentUser;
    }

    public void setFavouriteByCurrentUser(Boolean favouriteByCurrentUser) {
        isFavouriteByCurrentUser = favouriteByCurrentUser;
    }

    /**
     * Stores the local favourite flag without touching isFavouriteByCurrentUser, so the two can
     * hold different values.
     */
    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    /**
     * Keeps a string favourite status beside the two Boolean ones; nothing in this class links it
     * to isFavorite.
     */
    public void setFavoritStatusDatabase(String favoritStatusDatabase) {
        this.favoritStatusDatabase = favoritStatusDatabase;
    }

    public String getFavoritStatusDatabase() {
        return favoritStatusDatabase;
    }
}
