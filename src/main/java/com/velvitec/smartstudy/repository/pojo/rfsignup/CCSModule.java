package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Every field is a reference type, so each getter may return null. ShowInAppStatus is a boxed
 * Integer, which keeps a missing value apart from zero.
 */
public class CCSModule {
    @rj4
    @tj4("CustomContentSettingModuleCode")
    public String customContentSettingModuleCode;
    @rj4
    @tj4("CustomContentSettingModuleID")
    public String customContentSettingModuleID;
    @rj4
    @tj4("CustomContentSettingModuleName")
    public String customContentSettingModuleName;
    @rj4
    @tj4("ShowInAppStatus")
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
