package com.velvitec.smartstudy.repository.pojo.rfboardmedium;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

import java.util.List;

/**
 * Envelope for the board and medium list. success is a boxed Boolean and is null when the key is
 * absent, so unboxing it directly can throw.
 */
public class RfGetBoardMedium {

    @Exposed
    @SerializedKey("message")
    public String message;

    @Exposed
    @SerializedKey("success")
    public Boolean success;

    @Exposed
    @SerializedKey("data")
    public List<LstBoardMediumInfoMember> data = null;

    /**
     * Accessor names differ from the field name data; the wire key stays data.
     */
    public List<LstBoardMediumInfoMember> getLstBoardMediumInfoMember() {
        return data;
    }

    public void setLstBoardMediumInfoMember(List<LstBoardMediumInfoMember> data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

}
