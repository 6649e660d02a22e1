/*
 * Describes one entry of the "data" array. Gson fills classId, className and the two visibility
 * flags from the MasterID, MasterText, IsShowInPortal and IsShowInApp keys. id and isSelected
 * carry no annotations and are changed through their setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarResult {

    @SerializedName("MasterID")
    @Expose
    public String classId;
    @SerializedName("MasterText")
    @Expose
    public String className;
    /**
     * These flags are Boolean wrappers, so a missing key leaves them null and their getters can
     * return null; unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("IsShowInPortal")
    @Expose
    private Boolean isShowInPortal;
    @SerializedName("IsShowInApp")
    @Expose
    private Boolean isShowInApp;

    private int id;

    public boolean isSelected = false;


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getShowInPortal() {
        return isShowInPortal;
    }

    public void setShowInPortal(Boolean showInPortal) {
        isShowInPortal = showInPortal;
    }

    public Boolean getShowInApp() {
        return isShowInApp;
    }

    public void setShowInApp(Boolean showInApp) {
        isShowInApp = showInApp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
