package com.velvitec.smartstudy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of RfApi.resetPassword: the new password, at the end of the reset flow, for the e-mail
 * address whose one-time code was verified.
 */
public class SetPassword {
    @SerializedName("Email")
    private String email;
    @SerializedName("NewPassword")
    private String newPassword;
    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    /**
     * The three values are sent as given. Nothing here checks that the two passwords match or are
     * non-empty.
     */
    public SetPassword(String email, String newPassword, String confirmPassword) {
        this.email = email;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
