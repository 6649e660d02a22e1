/*
 * Describes one subject's video group, parsed by Gson from the VideoList key or built with the
 * five-argument constructor, plus a locally set image string with no mapping annotation. It
 * implements Serializable, so instances can be written with Java object serialization.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoList implements Serializable {

    /**
     * videoCount is an Integer here but the field is an int, so passing null throws
     * NullPointerException on unboxing. thumbnailImage is left null.
     */
    public VideoList(String subjectName, String videoId, String subjectId, Integer videoCount, String image) {
        this.subjectName = subjectName;
        this.videoId = videoId;
        this.subjectId = subjectId;
        this.videoCount = videoCount;
        this.image = image;
    }

    @SerializedName("VideoMasterID")
    @Expose
    public String videoId;
    /**
     * Java serialization writes this Object field as it stands, so whatever Gson placed here must
     * itself be Serializable or writeObject throws NotSerializableException.
     */
    @SerializedName("ThumbnailImage")
    @Expose
    public Object thumbnailImage;
    @SerializedName("SubjectID")
    @Expose
    public String subjectId;
    @SerializedName("SubjectName")
    @Expose
    public String subjectName;
    @SerializedName("VideoCount")
    @Expose
    public int videoCount;


    private String image;


    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Object getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(Object thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

}
