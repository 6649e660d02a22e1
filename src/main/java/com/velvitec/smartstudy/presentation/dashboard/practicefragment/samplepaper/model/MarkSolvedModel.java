/*
 * Request body for the mark-as-solved call: Gson writes the single samplePaperId field under the
 * JSON key PaperId, and MarkasSolved fills it in before sending.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkSolvedModel {

    @SerializedName("PaperId")
    @Expose
    public String samplePaperId;

    public String getSamplePaperId() {
        return samplePaperId;
    }

    public void setSamplePaperId(String samplePaperId) {
        this.samplePaperId = samplePaperId;
    }
}
