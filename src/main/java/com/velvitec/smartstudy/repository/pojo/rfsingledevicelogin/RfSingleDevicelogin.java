package com.velvitec.smartstudy.repository.pojo.rfsingledevicelogin;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Response body for the single-device login check. Each field is filled from the JSON key named in
 * its tj4 annotation, so renaming a field is safe but changing the key string is not.
 */
public class RfSingleDevicelogin {

    @tj4("message")
    @rj4
    private String message;
    @tj4("success")
    @rj4
    private Boolean success;
    /**
     * Boxed Boolean, so a missing key stays null rather than false; callers must null-check before
     * unboxing.
     */
    @tj4("isUserActiveOnOtherDevice")
    @rj4
    private Boolean isUserActiveOnOtherDevice;
    @tj4("isLoggedinFromOtherDevice")
    @rj4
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
