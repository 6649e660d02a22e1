/*
 * Update check response: Gson maps lstApplicationVersion into a list of LstApplicationVersion
 * entries and FormResult into a FormResult object, each readable through its getter.
 */
package com.velvitec.smartstudy.repository.pojo.rfcheckupdate;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfCheckForUpdate {
    @SerializedName("lstApplicationVersion")
    @Expose
    public List<LstApplicationVersion> lstApplicationVersion = null;
    @SerializedName("FormResult")
    @Expose
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

    public List<LstApplicationVersion> getLstApplicationVersion() {
        return lstApplicationVersion;
    }
}
