/*
 * Wraps the FormResult of a response and reads its entry status directly.
 */
package com.velvitec.smartstudy.repository.pojo.rffavourite;

import com.velvitec.smartstudy.repository.pojo.FormResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfFavourite {

    @SerializedName("FormResult")
    @Expose
    public FormResult formResult;

    public FormResult getFormResult() {
        return formResult;
    }

    /**
     * Requires formResult to be present: if the response had no FormResult key, this throws
     * NullPointerException.
     */
    public Boolean getStatus(){
      return  formResult.getEntryStatus();
    }
}
