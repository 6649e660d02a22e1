package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

import java.util.List;

/**
 * Favourite-question response: a list of per-subject groups under "data", or null when absent.
 */
public class RfMyFavoriteQuestion {

    @Exposed
    @FieldName("data")
    public List<LstResult> lstResult = null;

    @Exposed
    @FieldName("success")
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
