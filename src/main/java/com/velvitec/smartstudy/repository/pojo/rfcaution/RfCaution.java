/*
 * Wraps a response whose only mapped key, FormResult, is parsed into a FormResult object and read
 * through getFormResult.
 */
package com.velvitec.smartstudy.repository.pojo.rfcaution;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfCaution {

    @Expose
    @SerializedName("FormResult")
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

}
