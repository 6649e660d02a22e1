/*
 * Maps one chapter or topic of a textbook, with its ID, name, answer-visibility flag and owning
 * textbook ID; DataTextBookMaster holds a list of these.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBookChapter {
    @Expose
    @SerializedName("ChapterTopicID")
    public String chapterTopicID;
    @Expose
    @SerializedName("ChapterTopicName")
    public String chapterTopicName;
    /**
     * Boolean wrapper, so a missing ShowAnswers is null, not false; null-check getShowAnswers
     * before branching on it.
     */
    @Expose
    @SerializedName("ShowAnswers")
    public Boolean showAnswers;
    /**
     * Repeats the TextBookID of the parent textbook entry, which lets a chapter be matched back to
     * its book when taken out of the nested list.
     */
    @Expose
    @SerializedName("TextBookID")
    public String textBookID;

    public String getChapterTopicID() {
        return chapterTopicID;
    }

    public String getChapterTopicName() {
        return chapterTopicName;
    }

    public Boolean getShowAnswers() {
        return showAnswers;
    }

    public String getTextBookID() {
        return textBookID;
    }
}
