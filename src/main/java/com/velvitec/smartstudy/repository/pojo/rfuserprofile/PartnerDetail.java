package com.velvitec.smartstudy.repository.pojo.rfuserprofile;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.SerializedKey;

/**
 * Response model for a partner or institute profile; each field is filled from the JSON key named
 * in its SerializedKey, so renaming a field in Java is harmless but changing a key string breaks
 * the mapping.
 */
public class PartnerDetail {


    @Exposed
    @SerializedKey("PartnerID")
    public String partnerID;

    @Exposed
    @SerializedKey("InstituteCode")
    public String instituteCode;

    @Exposed
    @SerializedKey("InstituteUserID")
    public String instituteUserID;

    @Exposed
    @SerializedKey("InstituteName")
    public String instituteName;

    @Exposed
    @SerializedKey("InstituteMobileNo")
    public String instituteMobileNo;

    @Exposed
    @SerializedKey("InstituteEmailId")
    public String instituteEmailId;

    @Exposed
    @SerializedKey("LicenceKey")
    public String licenceKey;

    @Exposed
    @SerializedKey("AppName")
    public String appName;

    /**
     * Primitive int, so a missing or null "AppVersion" reads as 0 rather than null; the same holds
     * for freeTrialDays, status and clientTypeID.
     */
    @Exposed
    @SerializedKey("AppVersion")
    public int appVersion;

    @Exposed
    @SerializedKey("ActivationDate")
    public String activationDate;

    /**
     * The key is spelled "ExpieryDate" to match the payload exactly; correcting the spelling here
     * would leave this field null.
     */
    @Exposed
    @SerializedKey("ExpieryDate")
    public String expieryDate;

    @Exposed
    @SerializedKey("FreeTrialDays")
    public int freeTrialDays;

    @Exposed
    @SerializedKey("Status")
    public int status;

    /**
     * Primitive boolean, so an absent "IsSuccess" reads as false and cannot be told apart from an
     * explicit failure.
     */
    @Exposed
    @SerializedKey("IsSuccess")
    public boolean isSuccess;

    @Exposed
    @SerializedKey("Message")
    public String message;

    @Exposed
    @SerializedKey("ClientTypeID")
    public int clientTypeID;

    @Exposed
    @SerializedKey("AppIconImagePath")
    public String appIconImagePath;

    @Exposed
    @SerializedKey("AppBrandingImagePath")
    public String appBrandingImagePath;

    @Exposed
    @SerializedKey("SplashScreenImagePath")
    public String splashScreenImagePath;

    /**
     * The key keeps the "Sreach" spelling of the payload, and the field and getter names follow
     * it.
     */
    @Exposed
    @SerializedKey("AppSreachIconImagePath")
    public String appSreachIconImagePath;

    /**
     * Named isSuccess() rather than getIsSuccess(), matching the boolean getter convention.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getInstituteCode() {
        return instituteCode;
    }

    public String getInstituteUserID() {
        return instituteUserID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getInstituteMobileNo() {
        return instituteMobileNo;
    }

    public String getInstituteEmailId() {
        return instituteEmailId;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpieryDate() {
        return expieryDate;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getClientTypeID() {
        return clientTypeID;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public String getAppBrandingImagePath() {
        return appBrandingImagePath;
    }

    public String getSplashScreenImagePath() {
        return splashScreenImagePath;
    }

    public String getAppSreachIconImagePath() {
        return appSreachIconImagePath;
    }
}
