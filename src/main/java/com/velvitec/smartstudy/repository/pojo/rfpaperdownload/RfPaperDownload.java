package com.velvitec.smartstudy.repository.pojo.rfpaperdownload;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

import java.util.List;

/**
 * Download response; the list key is "lstResult" here, not "data" as in the other responses.
 */
public class RfPaperDownload {

    /**
     * FormResult is a shared type from the parent pojo package.
     */
    @Exposed
    @FieldName("FormResult")
    public FormResult formResult;

    @Exposed
    @FieldName("lstResult")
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
