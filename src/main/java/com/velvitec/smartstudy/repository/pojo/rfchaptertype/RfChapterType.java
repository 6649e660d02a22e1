package com.velvitec.smartstudy.repository.pojo.rfchaptertype;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

import java.util.List;

/**
 * Reply holding question-bank chapters. It has no setters and no getter for message, so those
 * fields are reached directly.
 */
public class RfChapterType {
    @SerializedKey("message")
    @Exposed
    public Boolean message;
    /**
     * The key string is matched literally, including its three trailing s characters.
     */
    @SerializedKey("sucesss")
    @Exposed
    public Boolean sucesss;
    /**
     * Stays null if nothing assigns it.
     */
    @SerializedKey("data")
    @Exposed
    public List<LstQuestionBankChapter> lstQuestionBankChapter = null;

    public List<LstQuestionBankChapter> getLstQuestionBankChapter() {
        return lstQuestionBankChapter;
    }

    public Boolean getSucesss() {
        return sucesss;
    }

}
