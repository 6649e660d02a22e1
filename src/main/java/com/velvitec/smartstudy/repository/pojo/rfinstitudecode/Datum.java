package com.velvitec.smartstudy.repository.pojo.rfinstitudecode;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

/**
 * Institute settings returned under "data" for an institute code lookup.
 */
public class Datum
{
    @JsonField("AppBrandingImagePath")
    @Exposed
    private String appBrandingImagePath;

    @JsonField("AppIconImagePath")
    @Exposed
    private String appIconImagePath;

    @JsonField("AppName")
    @Exposed
    private String appName;

    @JsonField("AppSreachIconImagePath")
    @Exposed
    private String appSreachIconImagePath;

    @JsonField("AppVersion")
    @Exposed
    private Integer appVersion;

    @JsonField("FreeTrialDays")
    @Exposed
    private Integer freeTrialDays;

    @JsonField("InstituteCode")
    @Exposed
    private String instituteCode;


    @JsonField("InstituteEmailID")
    @Exposed
    private String instituteEmailID;


    /**
     * Capitalised field name is kept; getInstituteID reads it and no setter exists, so it is
     * filled only from the InstituteID key.
     */
    @JsonField("InstituteID")
    @Exposed
    private String InstituteID;

    @JsonField("InstituteMobileNo")
    @Exposed
    private String instituteMobileNo;


    @JsonField("InstituteName")
    @Exposed
    private String instituteName;


    @JsonField("InstituteUserID")
    @Exposed
    private String instituteUserID;


    @JsonField("IsSuccess")
    @Exposed
    private Boolean isSuccess;


    @JsonField("Message")
    @Exposed
    private String message;


    @JsonField("PartnerID")
    @Exposed
    private String partnerID;


    @JsonField("RazorPageLink")
    @Exposed
    private String RazorPageLink;


    @JsonField("SplashScreenImagePath")
    @Exposed
    private String splashScreenImagePath;


    @JsonField("Status")
    @Exposed
    private String status;


    @JsonField("UpdatedDateTimeText")
    @Exposed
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
     * Alias of getIsSuccess; returns the boxed value, which may be null.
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
