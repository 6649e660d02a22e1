/*
 * Top-level reply for favourite questions. Gson maps data to a list of per-subject LstResult
 * groups and success to a Boolean, and either is null when its key is missing.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfMyFavoriteQuestion {

    @Expose
    @SerializedName("data")
    public List<LstResult> lstResult = null;

    @Expose
    @SerializedName("success")
    public Boolean success;

    public List<LstResult> getLstResult() {
        return lstResult;
    }

    public void setLstResult(List<LstResult> lstResult) {
        this.lstResult = lstResult;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
