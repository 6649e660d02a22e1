package com.velvitec.smartstudy.repository.pojo.rfotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of sending a one-time code, also returned by the password reset, mapped from lower-case
 * "success" and "message" keys.
 */
public class RfOtp {

    /**
     * Boxed Boolean, so it is null when the key is absent; callers check for null before
     * unboxing it.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
