/*
 * Holds a response made of a FormResult object and a success flag, which Gson reads from the keys
 * FormResult and success. The fields are private, so other code reaches them only through the
 * getters and setters, and those assign references without checks.
 */
package com.velvitec.smartstudy.repository.pojo.rfquestionviewcount;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfQuestionSeeCount {

    @Expose
    @SerializedName("FormResult")
    private FormResult formResult;
    /**
     * This is boxed, so it is null when the key is missing.
     */
    @Expose
    @SerializedName("success")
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
