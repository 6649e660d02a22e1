package com.velvitec.smartstudy.repository.pojo.rfcaution;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

/**
 * Wraps a single FormResult under the FormResult key; null when the key is absent.
 */
public class RfCaution {

    @Exposed
    @SerializedKey("FormResult")
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

}
