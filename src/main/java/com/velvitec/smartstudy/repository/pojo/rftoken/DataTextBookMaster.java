/*
 * A textbook entry from the RfToken reply, pairing its ID and name with its TextBookChapter list
 * and a visibility flag, all filled by Gson.
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataTextBookMaster {
    @SerializedName("IsTextbookVisible")
    @Expose
    public boolean isTextbookVisible;
    @SerializedName("TextBookChapters")
    @Expose
    public List<TextBookChapter> textBookChapters = null;
    @SerializedName("TextBookID")
    @Expose
    public String textBookID;
    @SerializedName("TextBookName")
    @Expose
    public String textBookName;

    public List<TextBookChapter> getTextBookChapters() {
        return textBookChapters;
    }

    public String getTextBookID() {
        return textBookID;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public boolean getTextbookVisible() {return isTextbookVisible;}
}
