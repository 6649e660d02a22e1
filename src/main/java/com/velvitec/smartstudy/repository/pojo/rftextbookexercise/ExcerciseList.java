/*
 * One exercise row of the RfTbExercise reply, mapped by Gson from capitalised JSON keys, carrying
 * the chapter, topic and textbook ID strings alongside the topic name, display index and page
 * number.
 */
package com.velvitec.smartstudy.repository.pojo.rftextbookexercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExcerciseList {
    @SerializedName("ChapterID")
    @Expose
    public String chapterID;
    /**
     * ChapterTopicID is a separate key from ChapterID here, while the chapter-list entry exposes
     * ChapterTopicID through its getChapterID.
     */
    @SerializedName("ChapterTopicID")
    @Expose
    public String chapterTopicID;
    @SerializedName("ChapterTopicName")
    @Expose
    public String chapterTopicName;
    @SerializedName("DisplayIndex")
    @Expose
    public Integer displayIndex;
    @SerializedName("TextBookId")
    @Expose
    public String textBookId;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("TopicPageNumber")
    @Expose
    public String topicPageNumber;

    public String getChapterID() {
        return chapterID;
    }

    public String getChapterTopicID() {
        return chapterTopicID;
    }

    public String getChapterTopicName() {
        return chapterTopicName;
    }

    public Integer getDisplayIndex() {
        return displayIndex;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public String getTopicPageNumber() {
        return topicPageNumber;
    }
}
