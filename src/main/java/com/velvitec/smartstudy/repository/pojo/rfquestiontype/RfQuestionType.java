package com.velvitec.smartstudy.repository.pojo.rfquestiontype;

import exam.accountkit.internal.JsonExpose;
import exam.accountkit.internal.JsonName;

import java.util.List;

/**
 * Top-level response wrapper. The question-type list arrives under the key "data", not under a key
 * matching the field name.
 */
public class RfQuestionType {

    /**
     * Declared as Boolean even though it is named message; a string value under this key would not
     * fit this type.
     */
    @JsonExpose
    @JsonName("message")
    public Boolean message;
    @JsonExpose
    @JsonName("data")
    public List<LstQuestionBankType> lstQuestionBankType = null;
    @JsonExpose
    @JsonName("sucesss")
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
