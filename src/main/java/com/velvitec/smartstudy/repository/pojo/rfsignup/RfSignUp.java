/*
 * Maps the sign-up or token response: access token, type, expiry, roles, user name, device-session
 * flags and a nested RfSignUpUserProfile, plus lists of modules and textbook PDF and master
 * entries. Gson fills the fields from their JSON keys, and getters and setters expose each field,
 * so code can also build or patch an instance by hand. The three list fields use the classes in
 * the rftoken package by fully qualified name. The same-named classes in this rfsignup package
 * therefore are not what these lists hold.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfSignUp {
    /**
     * Starts as null and stays null if "CCSModules" is absent; an empty JSON array instead yields
     * an empty list, so callers must handle both.
     */
    @Expose
    @SerializedName("CCSModules")
    public List<com.velvitec.smartstudy.repository.pojo.rftoken.CCSModule> cCSModules = null;
    @Expose
    @SerializedName("data_textBookPdf")
    public List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookPdf> dataTextBookPdf = null;
    @Expose
    @SerializedName("data_textBookMaster")
    public List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookMaster> dataTextBookMaster = null;
    /**
     * Unlike the lists, the remaining fields are private and reached only through the accessors
     * below.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("userProfile")
    private RfSignUpUserProfile userProfile;
    @Expose
    @SerializedName("roles")
    private String roles;
    /**
     * Boolean wrappers here and in the two device flags below are null when the key is missing, so
     * unboxing them directly into boolean throws a NullPointerException.
     */
    @Expose
    @SerializedName("hashRegistred")
    private Boolean hashRegistred;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("userName")
    private String userName;
    /**
     * Kept as a string, so any arithmetic on the expiry needs an explicit parse, which fails on
     * null or non-numeric text.
     */
    @Expose
    @SerializedName("expires_in")
    private String expiresIn;
    @Expose
    @SerializedName("isUserActiveOnOtherDevice")
    private Boolean isUserActiveOnOtherDevice;
    @Expose
    @SerializedName("isLoggedinFromOtherDevice")
    private Boolean isLoggedinFromOtherDevice;

    public String getAccessToken() {
        return accessToken;
    }

    public List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookMaster> getDataTextBookMaster() {
        return dataTextBookMaster;
    }

    public List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookPdf> getDataTextBookPdf() {
        return dataTextBookPdf;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public Boolean getHashRegistred() {
        return hashRegistred;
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

    public RfSignUpUserProfile getUserProfile() {
        return userProfile;
    }

    /**
     * Accessor names keep the field's lowercase "c", so the pair is getcCSModules and
     * setcCSModules.
     */
    public List<com.velvitec.smartstudy.repository.pojo.rftoken.CCSModule> getcCSModules() {
        return cCSModules;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Setters store the given list reference as is, so later changes to that list are visible
     * through the getter.
     */
    public void setDataTextBookMaster(List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookMaster> dataTextBookMaster) {
        this.dataTextBookMaster = dataTextBookMaster;
    }

    public void setDataTextBookPdf(List<com.velvitec.smartstudy.repository.pojo.rftoken.DataTextBookPdf> dataTextBookPdf) {
        this.dataTextBookPdf = dataTextBookPdf;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setHashRegistred(Boolean hashRegistred) {
        this.hashRegistred = hashRegistred;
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

    public void setUserProfile(RfSignUpUserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setcCSModules(List<com.velvitec.smartstudy.repository.pojo.rftoken.CCSModule> cCSModules) {
        this.cCSModules = cCSModules;
    }
}
