package com.velvitec.smartstudy.repository.pojo.rfquestionviewcount;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import exam.accountkit.internal.JsonExpose;
import exam.accountkit.internal.JsonName;

/**
 * Response wrapper whose fields are private, so binding works only through the annotations and
 * never by direct field access from callers.
 */
public class RfQuestionSeeCount {

    @JsonExpose
    @JsonName("FormResult")
    private FormResult formResult;
    @JsonExpose
    @JsonName("success")
    private Boolean success;

    /**
     * 
     * @return
     *     The formResult
     */
    public FormResult getFormResult() {
        return formResult;
    }

    /**
     * 
     * @param formResult
     *     The FormResult
     */
    public void setFormResult(FormResult formResult) {
        this.formResult = formResult;
    }

    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
