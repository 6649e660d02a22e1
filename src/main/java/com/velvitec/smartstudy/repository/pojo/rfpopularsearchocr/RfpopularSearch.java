/*
 * Gson response wrapper holding a success flag and the PopularSearch items under the key data. It
 * also has setters, so a caller can replace the list or the flag after parsing.
 */
package com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfpopularSearch {

    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("data")
    public List<PopularSearch> data = null;

    public List<PopularSearch> getData() {
        return data;
    }

    public void setData(List<PopularSearch> data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
