/*
 * Decodes an OTP check result into a success flag and a message. success is a boxed Boolean, so it
 * is null when the key is absent.
 */
package com.velvitec.smartstudy.repository.pojo.rfverifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfVerifyOtp {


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
