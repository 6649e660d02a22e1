package com.velvitec.smartstudy.repository.pojo.rfinstitudecode;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

/**
 * Wrapper for the institute code response: one Datum under "data" plus a success flag.
 */
public class RfInstitudeCode
{
    @JsonField("data")
    @Exposed
    private Datum data;

    public Datum getData() {
        return data;
    }


    @JsonField("success")
    @Exposed
    private Boolean success;

    /**
     * Unboxes success to a primitive, so this throws NullPointerException when the response lacks
     * a "success" key.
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
