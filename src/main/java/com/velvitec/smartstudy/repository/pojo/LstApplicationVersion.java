/*
 * Represents one entry of an application version list, mapping five keys of mixed types, each with
 * a plain getter and setter.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstApplicationVersion {

/**
 * Version values use different types here: a String, two ints and a Double. Comparing them
 * therefore needs conversion; for example, a sent 2 reads as the int 2 but as the Double 2.0. The
 * int fields read 0 when absent, while iOSVersion reads null.
 */
@SerializedName("AppVersion")
@Expose
private String appVersion;
@SerializedName("ApplicationName")
@Expose
private String applicationName;
@SerializedName("ApplicationVersionNumber")
@Expose
private int applicationVersionNumber;
@SerializedName("IOSVersion")
@Expose
private Double iOSVersion;
@SerializedName("SmartStudiesAppVersion")
@Expose
private int smartStudiesAppVersion;

public String getAppVersion() {
return appVersion;
}

public void setAppVersion(String appVersion) {
this.appVersion = appVersion;
}

public String getApplicationName() {
return applicationName;
}

public void setApplicationName(String applicationName) {
this.applicationName = applicationName;
}

public int getApplicationVersionNumber() {
return applicationVersionNumber;
}

public void setApplicationVersionNumber(int applicationVersionNumber) {
this.applicationVersionNumber = applicationVersionNumber;
}

public Double getIOSVersion() {
return iOSVersion;
}

public void setIOSVersion(Double iOSVersion) {
this.iOSVersion = iOSVersion;
}

public int getSmartStudiesAppVersion() {
return smartStudiesAppVersion;
}

public void setSmartStudiesAppVersion(int smartStudiesAppVersion) {
this.smartStudiesAppVersion = smartStudiesAppVersion;
}
}
