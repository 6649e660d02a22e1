/*
 * Represents one entry of the general settings list: maintenance flags and messages, support
 * contacts and a trial-day count. Two maintenance groups exist side by side. One is the
 * IsMaintenance and MaintenanceDescription pair; the other is a set of per-app pairs whose keys
 * are spelled Mainhenance. Gson fills each field only from its exact key.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfLstSetting {

    /**
     * This is a primitive, so a missing IsMaintenance reads as false, and getIsMaintenance never
     * returns null.
     */
    @SerializedName("IsMaintenance")
    @Expose
    public boolean isMaintenance;
    @SerializedName("MaintenanceDescription")
    @Expose
    public String maintenanceDescription;
    /**
     * This field is private with a getter only, and it reads 0 when absent.
     */
    @SerializedName("FreeTrialDays")
    @Expose
    private int freeTrialDays;
    @SerializedName("SupportEmail")
    @Expose
    public String supportEmail;
    @SerializedName("SupportWhatsapp")
    @Expose
    public String supportWhatsapp;
    /**
     * This field has a getter only, unlike the public supportEmail and supportWhatsapp fields,
     * which callers can also read directly.
     */
    @SerializedName("WhatsappClickUrl")
    @Expose
    private String whatsappClickUrl;
    @SerializedName("MainhenanceDescriptionSmartStudies")
    @Expose
    private String mainhenanceDescriptionSmartStudies;
    @SerializedName("MainhenanceDescriptionTeacherApp")
    @Expose
    private String mainhenanceDescriptionTeacherApp;
    /**
     * These are Boolean objects, so they are null when the key is absent.
     * getMainhenanceSmartStudies and getMainhenanceTeacherApp return that null, and using either
     * directly as an if condition throws NullPointerException.
     */
    @SerializedName("IsMainhenanceSmartStudies")
    @Expose
    private Boolean isMainhenanceSmartStudies;
    @SerializedName("IsMainhenanceTeacherApp")
    @Expose
    private Boolean isMainhenanceTeacherApp;

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public boolean getIsMaintenance() {
        return isMaintenance;
    }

    public String getMainhenanceDescriptionSmartStudies() {
        return mainhenanceDescriptionSmartStudies;
    }

    public String getMainhenanceDescriptionTeacherApp() {
        return mainhenanceDescriptionTeacherApp;
    }

    public Boolean getMainhenanceSmartStudies() {
        return isMainhenanceSmartStudies;
    }

    public Boolean getMainhenanceTeacherApp() {
        return isMainhenanceTeacherApp;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getSupportWhatsapp() {
        return supportWhatsapp;
    }

    public String getWhatsappClickUrl() {
        return whatsappClickUrl;
    }

    public void setMainhenanceDescriptionSmartStudies(String mainhenanceDescriptionSmartStudies) {
        this.mainhenanceDescriptionSmartStudies = mainhenanceDescriptionSmartStudies;
    }

    public void setMainhenanceDescriptionTeacherApp(String mainhenanceDescriptionTeacherApp) {
        this.mainhenanceDescriptionTeacherApp = mainhenanceDescriptionTeacherApp;
    }

    public void setMainhenanceSmartStudies(Boolean mainhenanceSmartStudies) {
        isMainhenanceSmartStudies = mainhenanceSmartStudies;
    }

    public void setMainhenanceTeacherApp(Boolean mainhenanceTeacherApp) {
        isMainhenanceTeacherApp = mainhenanceTeacherApp;
    }
}
