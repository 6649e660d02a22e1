package com.velvitec.smartstudy.repository.pojo.rfcommunitystats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Community statistics response: the asked, answered and shared lists arrive together under the
 * "data" key, which stays null when absent.
 */
public class RfCommunityStats {

    @Expose
    @SerializedName("data")
    private Data data = null;

    /**
     * Boxed, so a missing key gives null; unboxing that null throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
