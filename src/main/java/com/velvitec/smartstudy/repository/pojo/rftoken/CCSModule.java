/*
 * One module-setting entry from the RfToken reply, holding the module's code, ID, name and an
 * in-app status, each read by Gson from its annotated key.
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCSModule {
    @SerializedName("CustomContentSettingModuleCode")
    @Expose
    public String customContentSettingModuleCode;
    @SerializedName("CustomContentSettingModuleID")
    @Expose
    public String customContentSettingModuleID;
    @SerializedName("CustomContentSettingModuleName")
    @Expose
    public String customContentSettingModuleName;
    /**
     * Held as an Integer, not a boolean, and null when ShowInAppStatus is missing from the JSON.
     */
    @SerializedName("ShowInAppStatus")
    @Expose
    public Integer showInAppStatus;

    public String getCustomContentSettingModuleCode() {
        return customContentSettingModuleCode;
    }

    public String getCustomContentSettingModuleID() {
        return customContentSettingModuleID;
    }

    public String getCustomContentSettingModuleName() {
        return customContentSettingModuleName;
    }

    public Integer getShowInAppStatus() {
        return showInAppStatus;
    }
}
