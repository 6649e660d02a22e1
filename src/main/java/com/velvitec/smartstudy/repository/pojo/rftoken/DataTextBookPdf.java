/*
 * Textbook PDF entry from the RfToken reply: ID, name and a PDF visibility flag, mapped by Gson.
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTextBookPdf {
    @SerializedName("IsPDFVisible")
    @Expose
    public Boolean isPDFVisible;
    @SerializedName("TextBookID")
    @Expose
    public String textBookID;
    @SerializedName("TextBookName")
    @Expose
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
