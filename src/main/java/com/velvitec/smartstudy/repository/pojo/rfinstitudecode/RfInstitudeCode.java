/*
 * Top-level wrapper: Gson fills data with a Datum from the "data" object and fills success from
 * the "success" flag.
 */
package com.velvitec.smartstudy.repository.pojo.rfinstitudecode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfInstitudeCode
{
    @SerializedName("data")
    @Expose
    private Datum data;

    public Datum getData() {
        return data;
    }


    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Unboxes the Boolean field into a primitive, so it throws NullPointerException when the
     * response had no "success" key.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setData(Datum data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
