package com.velvitec.smartstudy.repository.pojo.rfcreatefeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of creating or editing a feed post, mapped from lower-case "success" and "message" keys.
 */
public class CreateFeed {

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
