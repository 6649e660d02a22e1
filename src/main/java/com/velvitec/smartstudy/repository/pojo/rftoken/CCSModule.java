package com.velvitec.smartstudy.repository.pojo.rftoken;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

/**
 * Module setting delivered with the login token; every field may be null if its key is missing.
 */
public class CCSModule {
    @JsonKey("CustomContentSettingModuleCode")
    @JsonExposed
    public String customContentSettingModuleCode;
    @JsonKey("CustomContentSettingModuleID")
    @JsonExposed
    public String customContentSettingModuleID;
    @JsonKey("CustomContentSettingModuleName")
    @JsonExposed
    public String customContentSettingModuleName;
    /**
     * Integer status rather than a Boolean; unboxing a missing value into an int throws.
     */
    @JsonKey("ShowInAppStatus")
    @JsonExposed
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
