package com.velvitec.smartstudy.repository.pojo.rfcheckupdate;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

import java.util.List;

/**
 * Reply listing application versions together with a FormResult.
 */
public class RfCheckForUpdate {
    /**
     * Starts as null and stays null if nothing assigns it, so check before reading any element.
     */
    @SerializedKey("lstApplicationVersion")
    @Exposed
    public List<LstApplicationVersion> lstApplicationVersion = null;
    @SerializedKey("FormResult")
    @Exposed
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

    public List<LstApplicationVersion> getLstApplicationVersion() {
        return lstApplicationVersion;
    }
}
