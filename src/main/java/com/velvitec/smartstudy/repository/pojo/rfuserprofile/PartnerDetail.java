/*
 * Holds one partner or institute record decoded from JSON by Gson. Each field's @SerializedName
 * gives the exact JSON key, and @Expose keeps the field when Gson is set to require that
 * annotation. The fields are public and each has a plain getter, so values can be read either way.
 * Nothing here checks, converts or changes them after decoding. String fields stay null when their
 * key is absent, while the int and boolean fields fall back to 0 and false.
 */
package com.velvitec.smartstudy.repository.pojo.rfuserprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerDetail {


    @Expose
    @SerializedName("PartnerID")
    public String partnerID;

    @Expose
    @SerializedName("InstituteCode")
    public String instituteCode;

    @Expose
    @SerializedName("InstituteUserID")
    public String instituteUserID;

    @Expose
    @SerializedName("InstituteName")
    public String instituteName;

    @Expose
    @SerializedName("InstituteMobileNo")
    public String instituteMobileNo;

    @Expose
    @SerializedName("InstituteEmailId")
    public String instituteEmailId;

    @Expose
    @SerializedName("LicenceKey")
    public String licenceKey;

    @Expose
    @SerializedName("AppName")
    public String appName;

    /**
     * Gson reads this key with its integer parser, so a missing key gives 0, and a fractional or
     * non-numeric value makes decoding fail rather than being rounded.
     */
    @Expose
    @SerializedName("AppVersion")
    public int appVersion;

    /**
     * Both dates are kept as the raw strings received; no format is checked or parsed here.
     */
    @Expose
    @SerializedName("ActivationDate")
    public String activationDate;

    @Expose
    @SerializedName("ExpieryDate")
    public String expieryDate;

    /**
     * Like appVersion, a 0 here can be either a real 0 or an absent key, and the class cannot tell
     * them apart.
     */
    @Expose
    @SerializedName("FreeTrialDays")
    public int freeTrialDays;

    @Expose
    @SerializedName("Status")
    public int status;

    /**
     * Primitive, so a response without this key reads as false. The getter is isSuccess() rather
     * than a get-prefixed name.
     */
    @Expose
    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * Also a primitive int, so an absent ClientTypeID shows up as 0.
     */
    @Expose
    @SerializedName("ClientTypeID")
    public int clientTypeID;

    @Expose
    @SerializedName("AppIconImagePath")
    public String appIconImagePath;

    @Expose
    @SerializedName("AppBrandingImagePath")
    public String appBrandingImagePath;

    @Expose
    @SerializedName("SplashScreenImagePath")
    public String splashScreenImagePath;

    @Expose
    @SerializedName("AppSreachIconImagePath")
    public String appSreachIconImagePath;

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
