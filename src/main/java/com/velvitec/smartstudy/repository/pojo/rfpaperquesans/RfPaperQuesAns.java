package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

/**
 * Top-level paper response; data is private and has only a getter.
 */
public class RfPaperQuesAns {
    @Exposed
    @FieldName("data")
    private Data data = null;

    @Exposed
    @FieldName("success")
    public Boolean success;


    /**
     * Null when "data" is missing, so check it before use.
     */
    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
