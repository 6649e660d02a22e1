package com.velvitec.smartstudy.repository.pojo.rftoken;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

import java.util.List;

/**
 * Login token response. Private fields are still bound through JsonKey and JsonExposed, and are
 * reached only through the accessors below.
 */
public class RfToken {
    @JsonKey("access_token")
    @JsonExposed
    private String accessToken;
    /**
     * The JSON key starts with capitals "CCS"; the accessor names getcCSModules and setcCSModules
     * keep the lowercase "c" prefix of this field.
     */
    @JsonKey("CCSModules")
    @JsonExposed
    public List<CCSModule> cCSModules = null;
    /**
     * The three lists start null and stay null when their keys are absent, so callers must check
     * before use.
     */
    @JsonKey("data_textBookMaster")
    @JsonExposed
    public List<DataTextBookMaster> dataTextBookMaster = null;
    @JsonKey("data_textBookPdf")
    @JsonExposed
    public List<DataTextBookPdf> dataTextBookPdf = null;
    /**
     * Boxed Integer taken as sent; nothing here turns it into an expiry time, and it may be null.
     */
    @JsonKey("expires_in")
    @JsonExposed
    private Integer expiresIn;
    /**
     * Both device flags are boxed Booleans, so a missing key gives null rather than false.
     */
    @JsonKey("isLoggedinFromOtherDevice")
    @JsonExposed
    private Boolean isLoggedinFromOtherDevice;
    @JsonKey("isUserActiveOnOtherDevice")
    @JsonExposed
    private Boolean isUserActiveOnOtherDevice;
    /**
     * A single String as sent; no splitting into separate roles happens here.
     */
    @JsonKey("roles")
    @JsonExposed
    private String roles;
    @JsonKey("token_type")
    @JsonExposed
    private String tokenType;
    @JsonKey("userName")
    @JsonExposed
    private String userName;
    @JsonKey("userProfile")
    @JsonExposed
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

    /**
     * The setters let a stored or rebuilt token replace fields after parsing; they assign the
     * reference given, including null.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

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
