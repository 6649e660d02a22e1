/*
 * Top-level wrapper for a response whose "lstResult" array Gson turns into LstResult objects; the
 * list stays null if that key is absent.
 */
package com.velvitec.smartstudy.repository.pojo.rfgetgraphdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfGetGraphData
{
    @SerializedName("lstResult")
    @Expose
    public List<LstResult> lstResult = null;

    public List<LstResult> getLstResult() {
        return lstResult;
    }

    public void setLstResult(List<LstResult> lstResult) {
        this.lstResult = lstResult;
    }
}
