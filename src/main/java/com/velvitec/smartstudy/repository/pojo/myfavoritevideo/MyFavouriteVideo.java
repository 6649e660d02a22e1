/*
 * Describes one favourite video as sent by the server: title, description, URL id and path, the
 * app's own like, dislike and view counts, per-user like and dislike markers, and a separate set
 * of YouTube statistics. Every field is public, @Expose-marked and boxed, so a Gson reader fills
 * them whether or not it filters on @Expose. Implementing Serializable lets an instance go through
 * Java serialization.
 */
package com.velvitec.smartstudy.repository.pojo.myfavoritevideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyFavouriteVideo implements Serializable {
    /**
     * Boxed Integer throughout: a key absent from the JSON leaves null, and unboxing into int, as
     * in int n = getYoutubeViewCount(), then throws NullPointerException.
     */
    @Expose
    @SerializedName("YoutubeCommentCount")
    public Integer YoutubeCommentCount;
    @Expose
    @SerializedName("YoutubeDislikeCount")
    public Integer YoutubeDislikeCount;
    @Expose
    @SerializedName("YoutubeFavoriteCount")
    public Integer YoutubeFavoriteCount;
    @Expose
    @SerializedName("YoutubeLikeCount")
    public Integer YoutubeLikeCount;
    @Expose
    @SerializedName("YoutubeViewCount")
    public Integer YoutubeViewCount;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("DisLikeCount")
    public Integer disLikeCount;
    /**
     * The per-user markers are Integers, not booleans; compare them with equals after a null
     * check, because == between two Integer objects compares references outside the small cached
     * range.
     */
    @Expose
    @SerializedName("IsDisLikedByCurrentUser")
    public Integer isDisLikedByCurrentUser;
    @Expose
    @SerializedName("IsLikedByCurrentUser")
    public Integer isLikedByCurrentUser;
    @Expose
    @SerializedName("LikeCount")
    public Integer likeCount;
    @Expose
    @SerializedName("VideoTitle")
    public String videoTitle;
    @Expose
    @SerializedName("VideoURLID")
    public String videoURLID;
    @Expose
    @SerializedName("VideoURLPath")
    public String videoURLPath;
    @Expose
    @SerializedName("ViewCount")
    public Integer viewCount;

    public String getDescription() {
        return description;
    }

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

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoURLID() {
        return videoURLID;
    }

    public String getVideoURLPath() {
        return videoURLPath;
    }

    public Integer getViewCount() {
        return viewCount;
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

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setters exist only for description, title and the like, dislike and view counts; every other
     * field can be changed only by assigning the public field directly.
     */
    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
