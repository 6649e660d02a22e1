package com.velvitec.smartstudy.repository.pojo.rfgetgraphdata;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonField;

import java.util.List;

/**
 * Wrapper whose only payload is the "lstResult" array.
 */
public class RfGetGraphData
{
    @JsonField("lstResult")
    @Exposed
    public List<LstResult> lstResult = null;

    public List<LstResult> getLstResult() {
        return lstResult;
    }

    public void setLstResult(List<LstResult> lstResult) {
        this.lstResult = lstResult;
    }
}
