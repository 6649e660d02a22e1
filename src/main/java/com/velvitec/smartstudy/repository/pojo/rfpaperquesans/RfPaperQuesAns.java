/*
 * Top-level reply for a paper's questions and answers. Gson fills the private data object and the
 * public success flag, and both are exposed only through getters.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfPaperQuesAns {
    @Expose
    @SerializedName("data")
    private Data data = null;

    @Expose
    @SerializedName("success")
    public Boolean success;


    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
