/*
 * Gson target for the token reply, holding the access token with its type and expiry, the user
 * name, roles and profile, two other-device flags, and three lists of module settings, textbook
 * masters and textbook PDFs. Scalar fields are private behind getter and setter pairs, while the
 * three lists are public and also have accessors, so code can read or replace them either way. The
 * setters let an instance be built or changed in code, not only parsed from JSON.
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfToken {
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("CCSModules")
    @Expose
    public List<CCSModule> cCSModules = null;
    @SerializedName("data_textBookMaster")
    @Expose
    public List<DataTextBookMaster> dataTextBookMaster = null;
    @SerializedName("data_textBookPdf")
    @Expose
    public List<DataTextBookPdf> dataTextBookPdf = null;
    /**
     * Stored as received; nothing here turns it into an expiry time.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    /**
     * These two flags come straight from the reply and are null when their keys are missing, so
     * unboxing them in a condition without a null check throws NullPointerException.
     */
    @SerializedName("isLoggedinFromOtherDevice")
    @Expose
    private Boolean isLoggedinFromOtherDevice;
    @SerializedName("isUserActiveOnOtherDevice")
    @Expose
    private Boolean isUserActiveOnOtherDevice;
    @SerializedName("roles")
    @Expose
    private String roles;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Parsed by Gson as a nested RfUserProfileData object; null when userProfile is absent.
     */
    @SerializedName("userProfile")
    @Expose
    private RfUserProfileData userProfile;

    public String getAccessToken() {
        return accessToken;
    }

    public List<DataTextBookMaster> getDataTextBookMaster() {
        return dataTextBookMaster;
    }

    public List<DataTextBookPdf> getDataTextBookPdf() {
        return dataTextBookPdf;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public Boolean getIsLoggedinFromOtherDevice() {
        return isLoggedinFromOtherDevice;
    }

    public Boolean getIsUserActiveOnOtherDevice() {
        return isUserActiveOnOtherDevice;
    }

    public String getRoles() {
        return roles;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserName() {
        return userName;
    }

    public RfUserProfileData getUserProfile() {
        return userProfile;
    }

    public List<CCSModule> getcCSModules() {
        return cCSModules;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Assigns the caller's list as is, so later changes to that list show through
     * getDataTextBookMaster.
     */
    public void setDataTextBookMaster(List<DataTextBookMaster> dataTextBookMaster) {
        this.dataTextBookMaster = dataTextBookMaster;
    }

    public void setDataTextBookPdf(List<DataTextBookPdf> dataTextBookPdf) {
        this.dataTextBookPdf = dataTextBookPdf;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIsLoggedinFromOtherDevice(Boolean isLoggedinFromOtherDevice) {
        this.isLoggedinFromOtherDevice = isLoggedinFromOtherDevice;
    }

    public void setIsUserActiveOnOtherDevice(Boolean isUserActiveOnOtherDevice) {
        this.isUserActiveOnOtherDevice = isUserActiveOnOtherDevice;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfile(RfUserProfileData userProfile) {
        this.userProfile = userProfile;
    }

    public void setcCSModules(List<CCSModule> cCSModules) {
        this.cCSModules = cCSModules;
    }
}
