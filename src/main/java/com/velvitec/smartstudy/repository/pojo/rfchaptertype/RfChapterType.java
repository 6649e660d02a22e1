/*
 * Response wrapper whose data array becomes a list of LstQuestionBankChapter rows, alongside the
 * message and sucesss flags.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfChapterType {
    @SerializedName("message")
    @Expose
    public Boolean message;
    /**
     * Gson matches keys exactly, so only a key spelled sucesss fills this field.
     */
    @SerializedName("sucesss")
    @Expose
    public Boolean sucesss;
    @SerializedName("data")
    @Expose
    public List<LstQuestionBankChapter> lstQuestionBankChapter = null;

    public List<LstQuestionBankChapter> getLstQuestionBankChapter() {
        return lstQuestionBankChapter;
    }

    public Boolean getSucesss() {
        return sucesss;
    }

}
