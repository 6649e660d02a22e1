/*
 * Holds the server's reply to a single-device login check. Gson fills it from the JSON keys named
 * in each @SerializedName, and callers read it back through plain getters and setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfsingledevicelogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfSingleDevicelogin {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * All three flags are Boolean wrappers, so each stays null when its key is missing from the
     * JSON. Unboxing a getter's result into boolean then throws NullPointerException.
     */
    @SerializedName("isUserActiveOnOtherDevice")
    @Expose
    private Boolean isUserActiveOnOtherDevice;
    @SerializedName("isLoggedinFromOtherDevice")
    @Expose
    private Boolean isLoggedinFromOtherDevice;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getIsUserActiveOnOtherDevice() {
        return isUserActiveOnOtherDevice;
    }

    public void setIsUserActiveOnOtherDevice(Boolean isUserActiveOnOtherDevice) {
        this.isUserActiveOnOtherDevice = isUserActiveOnOtherDevice;
    }

    public Boolean getIsLoggedinFromOtherDevice() {
        return isLoggedinFromOtherDevice;
    }

    public void setIsLoggedinFromOtherDevice(Boolean isLoggedinFromOtherDevice) {
        this.isLoggedinFromOtherDevice = isLoggedinFromOtherDevice;
    }

}
