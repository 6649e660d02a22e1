/*
 * Top-level shape of the advertisement response: a success flag and the list of Advetiesment
 * entries parsed from the data array.
 */
package com.velvitec.smartstudy.repository.pojo.rfadvertiestment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfAdvetiesment {

    /**
     * Primitive, so an absent success key reads as false.
     */
    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Stays null when the response has no data key, so callers must null-check it before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Advetiesment> data = null;

    public List<Advetiesment> getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setData(List<Advetiesment> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
