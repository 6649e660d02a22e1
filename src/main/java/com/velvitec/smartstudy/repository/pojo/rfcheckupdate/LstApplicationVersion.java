package com.velvitec.smartstudy.repository.pojo.rfcheckupdate;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

/**
 * One application name paired with its version number.
 */
public class LstApplicationVersion {
    /**
     * Boxed Integer, so check for null before comparing versions numerically.
     */
    @Exposed
    @SerializedKey("ApplicationVersionNumber")
    public Integer applicationVersionNumber;
    @Exposed
    @SerializedKey("ApplicationName")
    public String applicationName;

    public String getApplicationName() {
        return applicationName;
    }

    public Integer getApplicationVersionNumber() {
        return applicationVersionNumber;
    }
}
