package com.velvitec.smartstudy.repository.pojo.rftextbookexercise;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

/**
 * One exercise row in a chapter, bound to the JSON key "ExcerciseList" in RfTbExercise; the class
 * name's spelling is independent of that key.
 */
public class ExcerciseList {
    @JsonKey("ChapterID")
    @JsonExposed
    public String chapterID;
    @JsonKey("ChapterTopicID")
    @JsonExposed
    public String chapterTopicID;
    @JsonKey("ChapterTopicName")
    @JsonExposed
    public String chapterTopicName;
    /**
     * Null when absent; compare with care before unboxing for ordering.
     */
    @JsonKey("DisplayIndex")
    @JsonExposed
    public Integer displayIndex;
    @JsonKey("TextBookId")
    @JsonExposed
    public String textBookId;
    /**
     * Kept as a String, so page numbers sort and compare as text: "10" comes before "9".
     */
    @JsonKey("TopicPageNumber")
    @JsonExposed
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
