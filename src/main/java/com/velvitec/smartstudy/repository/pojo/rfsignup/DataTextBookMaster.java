/*
 * Maps one textbook record from JSON: its ID, name and visibility flag, plus a nested list of
 * TextBookChapter entries that Gson builds in the same parse. The TextBookID on each chapter
 * repeats this record's ID.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataTextBookMaster {
    @Expose
    @SerializedName("IsTextbookVisible")
    public boolean isTextbookVisible;
    @Expose
    @SerializedName("TextBookChapters")
    public List<TextBookChapter> textBookChapters;
    @Expose
    @SerializedName("TextBookID")
    public String textBookID;
    @Expose
    @SerializedName("TextBookName")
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

    public boolean getTextbookVisible() {
        return isTextbookVisible;
    }
}
