package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import exam.accountkit.internal.JsonExpose;
import exam.accountkit.internal.JsonName;

/**
 * Top-level wrapper for the sample-paper-by-subject response; data stays null when the key is
 * missing.
 */
public class RfSamplePaperBySubject {

    @JsonExpose
    @JsonName("data")
    public Data data = null;
    @JsonExpose
    @JsonName("success")
    public Boolean success;

    /**
     * 
     * @return
     *     The data
     */
    public Data getData() {
        return data;
    }


    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return success;
    }
}
