package com.velvitec.smartstudy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of RfApi.performLogout: the user signing out and the device the session belongs to.
 */
public class LogOutModel {

    @SerializedName("UserID")
    private String userID;
    @SerializedName("DeviceID")
    private String deviceID;

    /**
     * Both values are stored as given. Nothing here checks for null or empty input.
     */
    public LogOutModel(String userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }
}
