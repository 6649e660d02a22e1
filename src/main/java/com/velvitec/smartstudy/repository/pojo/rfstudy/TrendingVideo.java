/*
 * Maps one trending video record from the reply's TrendingVideos list onto public fields named
 * after its JSON keys. Five of these fields have getters: description, title, view count, URL path
 * and URL ID. Object-typed fields take whatever JSON value arrives, by default a map, list,
 * String, Double, Boolean or null, so a reader must check the runtime type before casting.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingVideo {
    @SerializedName("SystemDateTime")
    @Expose
    public String systemDateTime;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Keywords")
    @Expose
    public String keywords;
    @SerializedName("UpdatedDateTime")
    @Expose
    public String updatedDateTime;
    @SerializedName("VideoMasterID")
    @Expose
    public String videoMasterID;
    @SerializedName("VideoGroupID")
    @Expose
    public String videoGroupID;
    @SerializedName("VideoURLPath")
    @Expose
    public String videoURLPath;
    @SerializedName("IsSetTime")
    @Expose
    public Boolean isSetTime;
    @SerializedName("CreatedByName")
    @Expose
    public Object createdByName;
    @SerializedName("VideoGroupName")
    @Expose
    public Object videoGroupName;
    @SerializedName("UpdatedBy")
    @Expose
    public String updatedBy;
    /**
     * viewCount and the other Integer fields are boxed, so getViewCount returns null rather than 0
     * when the key is absent. Unboxing that result throws NullPointerException.
     */
    @SerializedName("ViewCount")
    @Expose
    public Integer viewCount;
    @SerializedName("VideoIndex")
    @Expose
    public Integer videoIndex;
    @SerializedName("SystemDateTimeFormat")
    @Expose
    public String systemDateTimeFormat;
    @SerializedName("UpdatedByName")
    @Expose
    public Object updatedByName;
    @SerializedName("VideoTitle")
    @Expose
    public String videoTitle;
    @SerializedName("FieldCollection")
    @Expose
    public Object fieldCollection;
    @SerializedName("CreatedBy")
    @Expose
    public String createdBy;
    @SerializedName("TableName")
    @Expose
    public Object tableName;
    /**
     * StartTime and StopTime must be whole numbers in the JSON; a fractional value makes Gson
     * throw JsonSyntaxException while parsing the reply.
     */
    @SerializedName("StartTime")
    @Expose
    public Integer startTime;
    @SerializedName("CreatedDateTime")
    @Expose
    public String createdDateTime;
    @SerializedName("ThumbnailImage")
    @Expose
    public String thumbnailImage;
    @SerializedName("Status")
    @Expose
    public Integer status;
    @SerializedName("StopTime")
    @Expose
    public Integer stopTime;
    @SerializedName("EntryMode")
    @Expose
    public Integer entryMode;
    @SerializedName("VideoURLID")
    @Expose
    public String videoURLID;

    /**
     * Getters return the stored values unchanged, with no defaults for missing keys.
     */
    public String getDescription() {
        return description;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public String getVideoURLPath() {
        return videoURLPath;
    }

    public String getVideoURLID() {
        return videoURLID;
    }

}
