/*
 * Models the top-level JSON reply to an institute-code update. Gson maps the error, message and
 * success keys onto plain fields and parses the nested FormResult object into a FormResult
 * instance, which getFormResult returns.
 */
package com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfUpdateInstitudeCode{

    @Expose
    @SerializedName("error")
    private String error;
    /**
     * formResult is null when the reply has no FormResult object, so callers must check it before
     * reading its fields.
     */
    @Expose
    @SerializedName("FormResult")
    private FormResult formResult;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * success is a Boolean wrapper, so a reply without the key leaves it null, and if
     * (getSuccess()) would then throw NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public FormResult getFormResult() {
        return formResult;
    }

    public void setFormResult(FormResult formResult) {
        this.formResult = formResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
