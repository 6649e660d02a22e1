/*
 * Holds one advertisement entry that Gson parses from a JSON response, mapping each capitalised
 * JSON key to a camel-case field through @SerializedName. Every field carries @Expose, so the
 * mapping also holds when Gson is set to skip unannotated fields. Only the banner image, field
 * collection, seasonal engagement ID and name, and URL path have accessors. The other parsed
 * values stay private with no getter or setter. RfAdvetiesment wraps a list of these entries.
 */
package com.velvitec.smartstudy.repository.pojo.rfadvertiestment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advetiesment {

    @Expose
    @SerializedName("BannerImage")
    private String bannerImage;
    @Expose
    @SerializedName("BoardID")
    private String boardID;
    @Expose
    @SerializedName("ClassID")
    private String classID;
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: null, a String, a Double for
     * a number, or a map or list for nested JSON.
     */
    @Expose
    @SerializedName("CreatedByName")
    private Object createdByName;
    @Expose
    @SerializedName("CreatedDateTime")
    private String createdDateTime;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Boxed Integer, so a missing or null EntryMode stays null rather than becoming 0.
     * SeasonalStatus below behaves the same way.
     */
    @Expose
    @SerializedName("EntryMode")
    private Integer entryMode;
    /**
     * Also an untyped Object, so callers of getFieldCollection must check its runtime type before
     * casting it.
     */
    @Expose
    @SerializedName("FieldCollection")
    private Object fieldCollection;
    @Expose
    @SerializedName("MediumID")
    private String mediumID;
    @Expose
    @SerializedName("SeasonalEngagementID")
    private String seasonalEngagementID;
    @Expose
    @SerializedName("SeasonalEngagementName")
    private String seasonalEngagementName;
    @Expose
    @SerializedName("SeasonalStatus")
    private Integer seasonalStatus;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("SystemDateTime")
    private String systemDateTime;
    @Expose
    @SerializedName("SystemDateTimeFormat")
    private String systemDateTimeFormat;
    @Expose
    @SerializedName("TableName")
    private String tableName;
    /**
     * The field name starts with a lower-case u before the capitalised rest, which is why its
     * accessors read getuRLPath and setuRLPath.
     */
    @Expose
    @SerializedName("URLPath")
    private String uRLPath;
    @Expose
    @SerializedName("UpdatedBy")
    private String updatedBy;
    @Expose
    @SerializedName("UpdatedByName")
    private Object updatedByName;
    @Expose
    @SerializedName("UpdatedDateTime")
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

    /**
     * Returns the same uRLPath field as getuRLPath below, so either getter gives the same value.
     */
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
