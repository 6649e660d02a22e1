/*
 * Represents one module entry of the settings response, mapping a code, a name, a numeric status
 * and a payment status id; getters and setters expose each field directly.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfFreeSubjectSetting {

    @SerializedName("ModuleCode")
    @Expose
    public String moduleCode;
    @SerializedName("ModuleName")
    @Expose
    public String moduleName;
    /**
     * This is an Integer rather than an int, so an absent ModuleStatus is null, and unboxing it in
     * a comparison throws NullPointerException.
     */
    @SerializedName("ModuleStatus")
    @Expose
    public Integer moduleStatus;
    /**
     * This stays a String even though its name ends in Id; a numeric JSON value arrives as its
     * decimal text.
     */
    @SerializedName("PaymentModuleStatusId")
    @Expose
    public String paymentModuleStatusId;

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getModuleStatus() {
        return moduleStatus;
    }

    public String getPaymentModuleStatusId() {
        return paymentModuleStatusId;
    }

    public void setModuleCode(String ModuleCode) {
        this.moduleCode = ModuleCode;
    }

    public void setModuleName(String ModuleName) {
        this.moduleName = ModuleName;
    }

    public void setModuleStatus(Integer ModuleStatus) {
        this.moduleStatus = ModuleStatus;
    }

    public void setPaymentModuleStatusId(String PaymentModuleStatusId) {
        this.paymentModuleStatusId = PaymentModuleStatusId;
    }
}
