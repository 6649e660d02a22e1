package com.velvitec.smartstudy.repository.pojo.rfadvertiestment;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

/**
 * Response item for one advertisement entry. Each field is bound to the wire key named in its
 * SerializedKey, so renaming a Java field is harmless but changing a key string breaks mapping for
 * that value. Only some fields have accessors; the rest are reachable only through the serializer.
 */
public class Advetiesment {

    @Exposed
    @SerializedKey("BannerImage")
    private String bannerImage;
    @Exposed
    @SerializedKey("BoardID")
    private String boardID;
    @Exposed
    @SerializedKey("ClassID")
    private String classID;
    @Exposed
    @SerializedKey("CreatedBy")
    private String createdBy;
    /**
     * Typed as Object because the payload shape is not fixed here; callers must check the runtime
     * type before casting.
     */
    @Exposed
    @SerializedKey("CreatedByName")
    private Object createdByName;
    @Exposed
    @SerializedKey("CreatedDateTime")
    private String createdDateTime;
    @Exposed
    @SerializedKey("EndDate")
    private String endDate;
    @Exposed
    @SerializedKey("EntryMode")
    private Integer entryMode;
    @Exposed
    @SerializedKey("FieldCollection")
    private Object fieldCollection;
    @Exposed
    @SerializedKey("MediumID")
    private String mediumID;
    @Exposed
    @SerializedKey("SeasonalEngagementID")
    private String seasonalEngagementID;
    @Exposed
    @SerializedKey("SeasonalEngagementName")
    private String seasonalEngagementName;
    @Exposed
    @SerializedKey("SeasonalStatus")
    private Integer seasonalStatus;
    @Exposed
    @SerializedKey("StartDate")
    private String startDate;
    @Exposed
    @SerializedKey("SystemDateTime")
    private String systemDateTime;
    @Exposed
    @SerializedKey("SystemDateTimeFormat")
    private String systemDateTimeFormat;
    @Exposed
    @SerializedKey("TableName")
    private String tableName;
    /**
     * The leading lowercase u keeps the accessor pair getuRLPath and setuRLPath; getURLPath
     * returns the same field, so both getters must stay in step if the field is renamed.
     */
    @Exposed
    @SerializedKey("URLPath")
    private String uRLPath;
    @Exposed
    @SerializedKey("UpdatedBy")
    private String updatedBy;
    @Exposed
    @SerializedKey("UpdatedByName")
    private Object updatedByName;
    @Exposed
    @SerializedKey("UpdatedDateTime")
    private String updatedDateTime;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Object getFieldCollection() {
        return fieldCollection;
    }

    public void setFieldCollection(Object fieldCollection) {
        this.fieldCollection = fieldCollection;
    }

    public String getSeasonalEngagementID() {
        return seasonalEngagementID;
    }

    public void setSeasonalEngagementID(String seasonalEngagementID) {
        this.seasonalEngagementID = seasonalEngagementID;
    }

    public String getSeasonalEngagementName() {
        return seasonalEngagementName;
    }

    public void setSeasonalEngagementName(String seasonalEngagementName) {
        this.seasonalEngagementName = seasonalEngagementName;
    }

    public String getURLPath() {
        return uRLPath;
    }

    public String getuRLPath() {
        return uRLPath;
    }

    public void setuRLPath(String uRLPath) {
        this.uRLPath = uRLPath;
    }
}
