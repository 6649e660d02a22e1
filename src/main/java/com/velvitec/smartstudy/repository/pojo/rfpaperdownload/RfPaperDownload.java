/*
 * Reply for a paper download request. Gson fills formResult from the FormResult object and
 * lstResult from the lstResult array of file entries.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperdownload;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfPaperDownload {

    @Expose
    @SerializedName("FormResult")
    public FormResult formResult;

    /**
     * The JSON key here is lstResult rather than data; a missing key leaves the list null.
     */
    @Expose
    @SerializedName("lstResult")
    public List<LstResult> lstResult = null;


    public FormResult getFormResult() {
        return formResult;
    }

    public List<LstResult> getLstResult() {
        return lstResult;
    }

    public void setFormResult(FormResult formResult) {
        this.formResult = formResult;
    }

    public void setLstResult(List<LstResult> lstResult) {
        this.lstResult = lstResult;
    }

}
