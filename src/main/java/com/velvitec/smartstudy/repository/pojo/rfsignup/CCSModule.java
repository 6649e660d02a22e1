/*
 * Maps one module entry, with its code, ID, name and in-app status, from JSON keys to public
 * fields read through getters, with no setters. RfSignUp's module list is typed to the rftoken
 * class of the same simple name, so that list does not hold this class.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCSModule {
    @Expose
    @SerializedName("CustomContentSettingModuleCode")
    public String customContentSettingModuleCode;
    @Expose
    @SerializedName("CustomContentSettingModuleID")
    public String customContentSettingModuleID;
    @Expose
    @SerializedName("CustomContentSettingModuleName")
    public String customContentSettingModuleName;
    /**
     * Integer rather than int, so a missing ShowInAppStatus stays null, and unboxing it straight
     * into an int comparison throws a NullPointerException.
     */
    @Expose
    @SerializedName("ShowInAppStatus")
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
