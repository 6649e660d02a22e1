/*
 * Gson fills this parsed chapter-list reply: a success flag and the TextBookSolutionChapterList
 * entries, each under its annotated JSON key.
 */
package com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfChapterSolution {
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("TextBookSolutionChapterList")
    @Expose
    public List<TextBookSolutionChapterList> textBookSolutionChapterList = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<TextBookSolutionChapterList> getTextBookSolutionChapterList() {
        return textBookSolutionChapterList;
    }
}
