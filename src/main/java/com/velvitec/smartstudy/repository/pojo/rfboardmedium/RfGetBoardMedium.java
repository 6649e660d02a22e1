/*
 * Wraps the board-and-medium response: a message, a success flag, and the data array of
 * LstBoardMediumInfoMember, read through getLstBoardMediumInfoMember.
 */
package com.velvitec.smartstudy.repository.pojo.rfboardmedium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfGetBoardMedium {

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Boxed Boolean, so getSuccess returns null, not false, when the key is absent. Unboxing that
     * result throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("data")
    public List<LstBoardMediumInfoMember> data = null;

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
