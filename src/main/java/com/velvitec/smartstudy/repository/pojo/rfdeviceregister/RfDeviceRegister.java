/*
 * Reads a response with a success flag and a FormResult; it has no setters, so only Gson or direct
 * field access fills it.
 */
package com.velvitec.smartstudy.repository.pojo.rfdeviceregister;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfDeviceRegister {

    /**
     * Boxed Boolean that is null when the key is absent, so unboxing getSuccess() throws
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("FormResult")
    @Expose
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

    public Boolean getSuccess() {
        return success;
    }
}
