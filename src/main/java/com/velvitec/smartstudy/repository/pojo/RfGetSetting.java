/*
 * Maps the settings response: module entries, general settings, payment currencies and
 * per-application version entries, plus two overall version numbers and two flags. The lists are
 * filled with RfFreeSubjectSetting, RfLstSetting, RfCurrencySetting and LstApplicationVersion
 * items, and any list whose key is missing stays null. lstSettings, lstApplicationVersion, the two
 * version numbers and isCheckCCS have getters only.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfGetSetting {

    @SerializedName("data")
    @Expose
    public List<RfFreeSubjectSetting> data;
    @SerializedName("lstSettings")
    @Expose
    public List<RfLstSetting> lstSettings;
    /**
     * This is a primitive, so getSuccess boxes it and never returns null. setSuccess unboxes its
     * argument and throws NullPointerException when passed null.
     */
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("dataPaymentCurrency")
    @Expose
    public List<RfCurrencySetting> dataPaymentCurrency = null;
    @SerializedName("lstApplicationVersion")
    @Expose
    private List<LstApplicationVersion> lstApplicationVersion = null;
    /**
     * Both version numbers are Integer, so they are null when absent; null-check them or compare
     * with equals before unboxing.
     */
    @SerializedName("GenericApplicationVersion")
    @Expose
    private Integer genericApplicationVersion;
    @SerializedName("ExclusiveApplicationVersion")
    @Expose
    private Integer exclusiveApplicationVersion;
    @SerializedName("isCheckCCS")
    @Expose
    private boolean isCheckCCS;

    public List<RfFreeSubjectSetting> getData() {
        return data;
    }

    public List<RfCurrencySetting> getDataPaymentCurrency() {
        return dataPaymentCurrency;
    }

    public Integer getExclusiveApplicationVersion() {
        return exclusiveApplicationVersion;
    }

    public Integer getGenericApplicationVersion() {
        return genericApplicationVersion;
    }

    public List<LstApplicationVersion> getLstApplicationVersion() {
        return lstApplicationVersion;
    }

    public List<RfLstSetting> getLstSettings() {
        return lstSettings;
    }

    public Boolean getSuccess() {
        return success;
    }

    public boolean isCheckCCS() {
        return isCheckCCS;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<RfFreeSubjectSetting> data) {
        this.data = data;
    }

    public void setDataPaymentCurrency(List<RfCurrencySetting> dataPaymentCurrency) {
        this.dataPaymentCurrency = dataPaymentCurrency;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Holds one dataPaymentCurrency entry: a Name and an Integer Status that is null when absent.
     */
    public class RfCurrencySetting {

        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("Status")
        @Expose
        public Integer status;

        public String getName() {
            return name;
        }

        public Integer getStatus() {
            return status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
