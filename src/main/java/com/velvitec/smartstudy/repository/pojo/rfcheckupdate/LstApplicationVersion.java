/*
 * One application entry from the update check response, pairing an application name with its
 * version number.
 */
package com.velvitec.smartstudy.repository.pojo.rfcheckupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstApplicationVersion {
    /**
     * Boxed Integer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("ApplicationVersionNumber")
    public Integer applicationVersionNumber;
    @Expose
    @SerializedName("ApplicationName")
    public String applicationName;

    public String getApplicationName() {
        return applicationName;
    }

    public Integer getApplicationVersionNumber() {
        return applicationVersionNumber;
    }
}
