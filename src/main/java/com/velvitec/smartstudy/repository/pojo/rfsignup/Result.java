/*
 * Maps a login or registration style reply: device-session flags, a nested FormMessage, token
 * fields, and the user's name, mobile and board, medium, class and institute IDs. Most fields are
 * public and have no accessors. Only the two device flags have both getters and setters, and
 * formMessage has a getter.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @Expose
    @SerializedName("hashRegistred")
    public Boolean hashRegistred;
    @Expose
    @SerializedName("isLoggedinFromOtherDevice")
    public boolean isLogeedinFromOtherDevice;
    @Expose
    @SerializedName("isUserActiveOnOtherDevice")
    public boolean isUserActiveOnOtherDevice;
    @Expose
    @SerializedName("FormMessage")
    public FormMessage formMessage;

    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("token_type")
    public String tokenType;

    @Expose
    @SerializedName("userName")
    public String userName;
    @Expose
    @SerializedName("Mobile")
    public String mobileNo;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("userid")
    public String userId;
    @Expose
    @SerializedName("BoardID")
    public String boardID;
    @Expose
    @SerializedName("MediumID")
    public String mediumID;
    @Expose
    @SerializedName("ClassID")
    public String classID;
    /**
     * Capitalised public field with no accessor; callers read result.InstituteID directly.
     */
    @Expose
    @SerializedName("InstituteID")
    public String InstituteID;

    public FormMessage getFormMessage() {
        return formMessage;
    }

    public boolean isLogeedinFromOtherDevice() {
        return isLogeedinFromOtherDevice;
    }

    public boolean isUserActiveOnOtherDevice() {
        return isUserActiveOnOtherDevice;
    }

    /**
     * Overwrites the parsed flag, so any later read sees the value set here, not the server's.
     */
    public void setLogeedinFromOtherDevice(boolean logeedinFromOtherDevice) {
        isLogeedinFromOtherDevice = logeedinFromOtherDevice;
    }

    public void setUserActiveOnOtherDevice(boolean userActiveOnOtherDevice) {
        isUserActiveOnOtherDevice = userActiveOnOtherDevice;
    }
}
