/*
 * Holds one textbook's solution entry, read by Gson from the TextBookSolution list or built with
 * the five-argument constructor, with a setter for every mapped field. Gson writes the fields
 * directly rather than through the setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBookSolution {

    /**
     * displayIndex and chapterCount arrive as int and are boxed, so this path never leaves
     * textBookDisplayIndex or chapterCount null.
     */
    public TextBookSolution(String textBookName, String textBookId, int chapterCount, int displayIndex, int textBookMirrorFor) {
        this.textBookName = textBookName;
        this.textBookId = textBookId;
        this.chapterCount = chapterCount;
        this.textBookDisplayIndex = displayIndex;
        this.textBookMirrorFor = textBookMirrorFor;
    }

    @SerializedName("TextBookName")
    @Expose
    public String textBookName;
    @SerializedName("TextBookID")
    @Expose
    public String textBookId;
    @SerializedName("TextBookDisplayIndex")
    @Expose
    public Integer textBookDisplayIndex;
    @SerializedName("TextBookMirrorFor")
    @Expose
    public int textBookMirrorFor;
    @SerializedName("TextBookChaptersCount")
    @Expose
    public Integer chapterCount;

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    public void setTextBookId(String textBookId) {
        this.textBookId = textBookId;
    }

    public void setTextBookDisplayIndex(Integer textBookDisplayIndex) {
        this.textBookDisplayIndex = textBookDisplayIndex;
    }

    /**
     * Takes an Integer but stores it into the int field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setTextBookMirrorFor(Integer textBookMirrorFor) {
        this.textBookMirrorFor = textBookMirrorFor;
    }

    public void setChapterCount(Integer chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getTextBookName() {
        return textBookName;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public Integer getTextBookDisplayIndex() {
        return textBookDisplayIndex;
    }

    /**
     * Returns the primitive, so an entry parsed without TextBookMirrorFor reads 0.
     */
    public int getTextBookMirrorFor() {
        return textBookMirrorFor;
    }

    public Integer getChapterCount() {
        return chapterCount;
    }
}
