/*
 * Maps a JSON response made of a top-level success flag and message plus a nested data object with
 * institute details, image paths, version numbers and licence dates. Gson fills each field from
 * its @SerializedName key, matched exactly including case. The getters only read fields back, and
 * there are no setters. The @Expose marks take effect only with a Gson configured to require them.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationKey {

    /**
     * This is null when the body has no data key or sends JSON null, so check it before calling
     * any Data getter.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * This is a primitive, so an absent key reads as false rather than null.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    public ActivationKey() {
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * This is a non-static inner class, so constructing one outside this class needs an enclosing
     * instance, as in key.new Data().
     */
    public class Data {

        /**
         * Unlike its siblings this field is private; read it through getInstituteID.
         */
        @SerializedName("InstituteID")
        @Expose
        private String InstituteID;

        /**
         * Dates are kept as the raw strings sent; nothing here parses or validates them.
         */
        @SerializedName("ActivationDate")
        @Expose
        public String activationDate;
        @SerializedName("AppBrandingImagePath")
        @Expose
        public String appBrandingImagePath;
        @SerializedName("AppIconImagePath")
        @Expose
        public String appIconImagePath;
        @SerializedName("AppName")
        @Expose
        public String appName;
        @SerializedName("AppSreachIconImagePath")
        @Expose
        public String appSreachIconImagePath;
        /**
         * Int keys such as AppVersion, ClientTypeID, FreeTrialDays and Status read 0 when absent,
         * which cannot be told apart from a sent 0.
         */
        @SerializedName("AppVersion")
        @Expose
        public int appVersion;
        @SerializedName("ClientTypeID")
        @Expose
        public int clientTypeID;
        @SerializedName("ExpieryDate")
        @Expose
        public String expieryDate;
        @SerializedName("FreeTrialDays")
        @Expose
        public int freeTrialDays;
        @SerializedName("InstituteCode")
        @Expose
        public String instituteCode;
        @SerializedName("InstituteEmailID")
        @Expose
        public String instituteEmailID;

        /**
         * Gson matches keys case-sensitively, so InstituteEmailID and InstituteEmailId are
         * separate fields. A body sending InstituteEmailID fills the field above and leaves this
         * one null, and the reverse also holds.
         */
        @SerializedName("InstituteEmailId")
        @Expose
        public String instituteEmailId;
        @SerializedName("InstituteMobileNo")
        @Expose
        public String instituteMobileNo;
        @SerializedName("InstituteName")
        @Expose
        public String instituteName;
        @SerializedName("InstituteUserID")
        @Expose
        public String instituteUserID;
        /**
         * This flag is independent of the outer success flag. The two are read through separate
         * isSuccess methods, and nothing here makes them agree.
         */
        @SerializedName("IsSuccess")
        @Expose
        public boolean isSuccess;
        @SerializedName("LicenceKey")
        @Expose
        public String licenceKey;
        /**
         * This is the capital-M Message inside data, separate from the outer lowercase message.
         */
        @SerializedName("Message")
        @Expose
        public String message;
        @SerializedName("PartnerID")
        @Expose
        public String partnerID;
        @SerializedName("SplashScreenImagePath")
        @Expose
        public String splashScreenImagePath;
        @SerializedName("Status")
        @Expose
        public int status;

        public Data() {
        }

        public String getActivationDate() {
            return activationDate;
        }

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

        public int getAppVersion() {
            return appVersion;
        }

        public int getClientTypeID() {
            return clientTypeID;
        }

        public String getExpieryDate() {
            return expieryDate;
        }

        public int getFreeTrialDays() {
            return freeTrialDays;
        }

        public String getInstituteCode() {
            return instituteCode;
        }

        public String getInstituteEmailID() {
            return instituteEmailID;
        }

        public String getInstituteEmailId() {
            return instituteEmailId;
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

        public String getLicenceKey() {
            return licenceKey;
        }

        public String getMessage() {
            return message;
        }

        public String getPartnerID() {
            return partnerID;
        }

        public String getSplashScreenImagePath() {
            return splashScreenImagePath;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

}
