package com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * Unlike the other response wrappers, this one has setters, so both fields can be replaced after
 * parsing.
 */
public class RfpopularSearch {

    @rj4
    @tj4("success")
    public Boolean success;

    /**
     * Null, not empty, when "data" is missing from the response.
     */
    @rj4
    @tj4("data")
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
