/*
 * Wraps a question-type list response: Gson fills the two boolean flags and the list of
 * LstQuestionBankType entries from the JSON data array.
 */
package com.velvitec.smartstudy.repository.pojo.rfquestiontype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfQuestionType {

    @Expose
    @SerializedName("message")
    public Boolean message;
    /**
     * This stays null when the data key is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<LstQuestionBankType> lstQuestionBankType = null;
    @Expose
    @SerializedName("sucesss")
    public Boolean sucesss;

    /**
     * 
     * @return
     *     The lstQuestionBankType
     */
    public List<LstQuestionBankType> getLstQuestionBankType() {
        return lstQuestionBankType;
    }


    /**
     * 
     * @return
     *     The sucesss
     */
    public Boolean getSucesss() {
        return sucesss;
    }

}
