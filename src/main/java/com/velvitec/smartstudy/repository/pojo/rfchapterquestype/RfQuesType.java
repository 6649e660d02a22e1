/*
 * Top-level question-bank response holding a success flag, the data array of LstQuestionBank
 * items, and a separate Images array of Image objects.
 */
package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfQuesType {

    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("data")
    public List<LstQuestionBank> lstQuestionBank = null;

    @Expose
    @SerializedName("Images")
    public List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    public List<LstQuestionBank> getLstQuestionBank() {
        return lstQuestionBank;
    }

    /**
     * Declared to return boolean while the field is a boxed Boolean, so a response without success
     * makes this unboxing throw NullPointerException.
     */
    public boolean getSuccess() {
        return success;
    }

}
