/*
 * Wraps a search response: the JSON "data" array becomes a list of LstOCRQuestion and "success"
 * becomes a flag, both read through getters.
 */
package com.velvitec.smartstudy.repository.pojo.rfsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfSearch {

    @Expose
    @SerializedName("data")
    public List<LstOCRQuestion> lstOCRQuestion = null;
    @Expose
    @SerializedName("success")
    public boolean isSuccess;

    public List<LstOCRQuestion> getLstOCRQuestion() {
        return lstOCRQuestion;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
