/*
 * Top-level feed response: a success flag, a FormResult and the "data" object decoded into
 * ListFeedDisplay, through which callers reach the feed sections.
 */
package com.velvitec.smartstudy.repository.pojo.rffeedlistdata;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfFeedListData {

    /**
     * A primitive boolean, so a missing "success" key leaves it false, whereas the Boolean in
     * RfDeviceRegister would stay null.
     */
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("FormResult")
    @Expose
    public FormResult formResult;
    /**
     * Null when the response has no "data" key, so check it before reading any section.
     */
    @SerializedName("data")
    @Expose
    public ListFeedDisplay listFeedDisplay;

    public FormResult getFormResult() {
        return formResult;
    }

    public ListFeedDisplay getListFeedDisplay() {
        return listFeedDisplay;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setFormResult(FormResult formResult) {
        this.formResult = formResult;
    }

    public void setListFeedDisplay(ListFeedDisplay listFeedDisplay) {
        this.listFeedDisplay = listFeedDisplay;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


}
