/*
 * Gson data model for one textbook chapter or topic entry, which Gson fills from JSON by
 * reflection because it has no setters; callers read it through getters.
 */
package com.velvitec.smartstudy.repository.pojo.rftoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBookChapter {

    /**
     * Expose only matters when Gson is built to skip unannotated fields; even then, these four
     * keys are still read.
     */
    @Expose
    @SerializedName("ChapterTopicID")
    public String chapterTopicID;
    @Expose
    @SerializedName("ChapterTopicName")
    public String chapterTopicName;
    /**
     * Boxed Boolean, so it stays null when the JSON omits ShowAnswers; unboxing it without a null
     * check throws.
     */
    @Expose
    @SerializedName("ShowAnswers")
    public Boolean showAnswers;
    @Expose
    @SerializedName("TextBookID")
    public String textBookID;

    public String getChapterTopicID() {
        return chapterTopicID;
    }

    /***
     * @return
     * The chapterTopicName
     */
    public String getChapterTopicName() {
        return chapterTopicName;
    }

    /***
     * @return
     * The showAnswers
     */
    public Boolean getShowAnswers() {
        return showAnswers;
    }

    /***
     * @return
     * The textBookID
     */
    public String getTextBookID() {
        return textBookID;
    }
}
