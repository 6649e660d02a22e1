/*
 * Maps a textbook's PDF entry, with its ID, name and PDF visibility flag, from JSON keys to public
 * fields read through getters.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTextBookPdf {
    @Expose
    @SerializedName("IsPDFVisible")
    public Boolean isPDFVisible;
    @Expose
    @SerializedName("TextBookID")
    public String textBookID;
    @Expose
    @SerializedName("TextBookName")
    public String textBookName;

    public Boolean getPDFVisible() {
        return isPDFVisible;
    }

    public String getTextBookID() {
        return textBookID;
    }

    public String getTextBookName() {
        return textBookName;
    }
}
