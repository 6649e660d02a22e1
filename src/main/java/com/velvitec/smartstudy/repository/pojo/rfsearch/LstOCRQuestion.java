/*
 * Holds one question and its answer, read from the JSON keys QuestionText and Answer; RfSearch
 * carries a list of these.
 */
package com.velvitec.smartstudy.repository.pojo.rfsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstOCRQuestion {
    @Expose
    @SerializedName("Answer")
    public String answer;
    @Expose
    @SerializedName("QuestionText")
    public String questionText;

}
