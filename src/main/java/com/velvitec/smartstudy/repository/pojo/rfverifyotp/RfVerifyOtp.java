package com.velvitec.smartstudy.repository.pojo.rfverifyotp;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.SerializedKey;

/**
 * Result of an OTP verification call, mapped from lower-case "success" and "message" keys.
 */
public class RfVerifyOtp {


    /**
     * Boxed Boolean, so it is null when the key is absent; callers unboxing it must check for null
     * first.
     */
    @Exposed
    @SerializedKey("success")
    public Boolean success;

    @Exposed
    @SerializedKey("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
