package com.velvitec.smartstudy.repository.pojo.rfstudy;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * A trending video row. Only five fields have getters; the rest are read through the public
 * fields.
 */
public class TrendingVideo {
    @tj4("SystemDateTime")
    @rj4
    public String systemDateTime;
    @tj4("Description")
    @rj4
    public String description;
    @tj4("Keywords")
    @rj4
    public String keywords;
    @tj4("UpdatedDateTime")
    @rj4
    public String updatedDateTime;
    @tj4("VideoMasterID")
    @rj4
    public String videoMasterID;
    @tj4("VideoGroupID")
    @rj4
    public String videoGroupID;
    @tj4("VideoURLPath")
    @rj4
    public String videoURLPath;
    @tj4("IsSetTime")
    @rj4
    public Boolean isSetTime;
    @tj4("CreatedByName")
    @rj4
    public Object createdByName;
    @tj4("VideoGroupName")
    @rj4
    public Object videoGroupName;
    @tj4("UpdatedBy")
    @rj4
    public String updatedBy;
    /**
     * Boxed, so it is null when the key is missing. Check it before using it in arithmetic.
     */
    @tj4("ViewCount")
    @rj4
    public Integer viewCount;
    @tj4("VideoIndex")
    @rj4
    public Integer videoIndex;
    @tj4("SystemDateTimeFormat")
    @rj4
    public String systemDateTimeFormat;
    @tj4("UpdatedByName")
    @rj4
    public Object updatedByName;
    @tj4("VideoTitle")
    @rj4
    public String videoTitle;
    @tj4("FieldCollection")
    @rj4
    public Object fieldCollection;
    @tj4("CreatedBy")
    @rj4
    public String createdBy;
    @tj4("TableName")
    @rj4
    public Object tableName;
    /**
     * StartTime and StopTime are boxed Integers; the unit is not fixed by this class.
     */
    @tj4("StartTime")
    @rj4
    public Integer startTime;
    @tj4("CreatedDateTime")
    @rj4
    public String createdDateTime;
    @tj4("ThumbnailImage")
    @rj4
    public String thumbnailImage;
    @tj4("Status")
    @rj4
    public Integer status;
    @tj4("StopTime")
    @rj4
    public Integer stopTime;
    @tj4("EntryMode")
    @rj4
    public Integer entryMode;
    @tj4("VideoURLID")
    @rj4
    public String videoURLID;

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
