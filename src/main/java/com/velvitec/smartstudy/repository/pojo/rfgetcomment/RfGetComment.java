/*
 * Top-level response wrapper: Gson fills list from the "data" array of GetComment objects and
 * fills success from the "success" flag.
 */
package com.velvitec.smartstudy.repository.pojo.rfgetcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfGetComment
{
    @SerializedName("data")
    @Expose
    public List<GetComment> list = null;
    @SerializedName("success")
    @Expose
    public Boolean success;

    public List<GetComment> getList() {
        return list;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setList(List<GetComment> list) {
        this.list = list;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
