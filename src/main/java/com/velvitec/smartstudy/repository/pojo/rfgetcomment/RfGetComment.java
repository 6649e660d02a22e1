package com.velvitec.smartstudy.repository.pojo.rfgetcomment;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

import java.util.List;

/**
 * Wrapper for the comment list response; the entries sit under the "data" key.
 */
public class RfGetComment
{
    @JsonField("data")
    @Exposed
    public List<GetComment> list = null;
    @JsonField("success")
    @Exposed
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
