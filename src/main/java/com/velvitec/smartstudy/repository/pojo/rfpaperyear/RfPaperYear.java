/*
 * Gson response wrapper that pairs a boxed success flag with the ListPaperSetBySubject entries.
 * Both stay null when their keys are absent, so callers must check them before iterating.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperyear;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfPaperYear {

    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("ListPaperSetBySubject")
    public List<ListPaperSetBySubject> listPaperSetBySubject = null;

    public List<ListPaperSetBySubject> getListPaperSetBySubject() {
        return listPaperSetBySubject;
    }

    public Boolean getSuccess() {
        return success;
    }

}
