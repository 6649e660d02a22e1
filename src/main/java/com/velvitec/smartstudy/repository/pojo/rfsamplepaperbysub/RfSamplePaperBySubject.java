/*
 * Top-level sample paper response: Gson reads the data object into Data and also reads the success
 * flag. There are no setters, so both fields are set only by Gson or by direct field access.
 */
package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfSamplePaperBySubject {

    @Expose
    @SerializedName("data")
    public Data data = null;
    @Expose
    @SerializedName("success")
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
