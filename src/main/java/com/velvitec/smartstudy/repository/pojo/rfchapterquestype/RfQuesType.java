package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

import java.util.List;

/**
 * Envelope for question bank results. The data key maps to lstQuestionBank and the Images key to
 * images; either list is null when its key is absent.
 */
public class RfQuesType {

    @Exposed
    @SerializedKey("success")
    public Boolean success;

    @Exposed
    @SerializedKey("data")
    public List<LstQuestionBank> lstQuestionBank = null;

    @Exposed
    @SerializedKey("Images")
    public List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    public List<LstQuestionBank> getLstQuestionBank() {
        return lstQuestionBank;
    }

    /**
     * Returns a primitive from a boxed field, so this unboxing throws when success was missing
     * from the response.
     */
    public boolean getSuccess() {
        return success;
    }

}
