package com.velvitec.smartstudy.repository.pojo.rffavorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of toggling a video favourite. The message tells whether the video was added or removed.
 */
public class RfFavoriteVideo {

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
