/*
 * Holds a response whose "data" array Gson binds to a list of VarResult entries; the list stays
 * null when that key is absent.
 */
package com.velvitec.smartstudy.repository.pojo.rfclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfClass {

    @SerializedName("data")
    @Expose
    public List<VarResult> varResult = null;

    public List<VarResult> getVarResult() {
        return varResult;
    }

    public void setVarResult(List<VarResult> varResult) {
        this.varResult = varResult;
    }

}
