/*
 * Holds the "data" object of the RfInstitudeCode response, with each value mapped from its JSON
 * key by @SerializedName. It carries branding image paths, the app name and version, a trial
 * length, institute contact details and IDs, a status, a message and a success flag. Every field
 * is private and is reached through the accessors below. Two getters return the same success
 * field, and the accessors for the two capitalized fields use those names as they stand.
 */
package com.velvitec.smartstudy.repository.pojo.rfinstitudecode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum
{
    @SerializedName("AppBrandingImagePath")
    @Expose
    private String appBrandingImagePath;

    @SerializedName("AppIconImagePath")
    @Expose
    private String appIconImagePath;

    @SerializedName("AppName")
    @Expose
    private String appName;

    /**
     * Gson matches the annotation string exactly, so this field is filled only when the response
     * uses this spelling of the key.
     */
    @SerializedName("AppSreachIconImagePath")
    @Expose
    private String appSreachIconImagePath;

    /**
     * AppVersion and FreeTrialDays are boxed Integers that stay null when their keys are missing,
     * so callers must null-check them before any arithmetic or comparison.
     */
    @SerializedName("AppVersion")
    @Expose
    private Integer appVersion;

    @SerializedName("FreeTrialDays")
    @Expose
    private Integer freeTrialDays;

    @SerializedName("InstituteCode")
    @Expose
    private String instituteCode;


    @SerializedName("InstituteEmailID")
    @Expose
    private String instituteEmailID;


    /**
     * The getter and Gson refer to this field by its capitalized name. No method here writes it,
     * so it gets its value only from deserialization.
     */
    @SerializedName("InstituteID")
    @Expose
    private String InstituteID;

    @SerializedName("InstituteMobileNo")
    @Expose
    private String instituteMobileNo;


    @SerializedName("InstituteName")
    @Expose
    private String instituteName;


    @SerializedName("InstituteUserID")
    @Expose
    private String instituteUserID;


    /**
     * This is a boxed Boolean, so it is null if the key is absent, and unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;


    @SerializedName("Message")
    @Expose
    private String message;


    @SerializedName("PartnerID")
    @Expose
    private String partnerID;


    /**
     * setRazorPageLink assigns this field without a "this." prefix, because its parameter name
     * differs from the field only in case.
     */
    @SerializedName("RazorPageLink")
    @Expose
    private String RazorPageLink;


    @SerializedName("SplashScreenImagePath")
    @Expose
    private String splashScreenImagePath;


    /**
     * Status and Message are free strings alongside isSuccess, and the class enforces no link
     * between them.
     */
    @SerializedName("Status")
    @Expose
    private String status;


    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName("UpdatedDateTimeText")
    @Expose
    private String updatedDateTimeText;

    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public Integer getFreeTrialDays() {
        return freeTrialDays;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public String getInstituteEmailID() {
        return instituteEmailID;
    }

    public String getInstituteID() {
        return InstituteID;
    }

    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getInstituteUserID() {
        return instituteUserID;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getRazorPageLink() {
        return RazorPageLink;
    }

    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reads isSuccess, the same field getIsSuccess returns.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public String getUpdatedDateTimeText() {
        return updatedDateTimeText;
    }

    public void setAppBrandingImagePath(String appBrandingImagePath) {
        this.appBrandingImagePath = appBrandingImagePath;
    }

    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSreachIconImagePath(String appSreachIconImagePath) {
        this.appSreachIconImagePath = appSreachIconImagePath;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setFreeTrialDays(Integer freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public void setInstituteCode(String instituteCode) {
        this.instituteCode = instituteCode;
    }

    public void setInstituteEmailID(String instituteEmailID) {
        this.instituteEmailID = instituteEmailID;
    }

    public void setInstituteMobileNo(String instituteMobileNo) {
        this.instituteMobileNo = instituteMobileNo;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setInstituteUserID(String instituteUserID) {
        this.instituteUserID = instituteUserID;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setRazorPageLink(String razorPageLink) {
        RazorPageLink = razorPageLink;
    }

    public void setSplashScreenImagePath(String splashScreenImagePath) {
        this.splashScreenImagePath = splashScreenImagePath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedDateTimeText(String updatedDateTimeText) {
        this.updatedDateTimeText = updatedDateTimeText;
    }
}
