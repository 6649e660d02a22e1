package com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution;

import exam.library.json.JsonExposed;
import exam.library.json.JsonKey;

/**
 * One chapter entry of a textbook solution list; every field is a wrapper type and may be null if
 * its key is missing.
 */
public class TextBookSolutionChapterList {
    @JsonKey("ChapterTopicID")
    @JsonExposed
    public String chapterTopicID;
    @JsonKey("ChapterTopicName")
    @JsonExposed
    public String chapterTopicName;
    @JsonKey("DisplayIndex")
    @JsonExposed
    public Integer displayIndex;
    @JsonKey("ExerciseCount")
    @JsonExposed
    public Integer exerciseCount;
    @JsonKey("TextBookId")
    @JsonExposed
    public String textBookId;

    /**
     * Returns chapterTopicID under a chapter name; ExcerciseList keeps a separate ChapterID key,
     * so the two are not interchangeable.
     */
    public String getChapterID() {
        return chapterTopicID;
    }

    public String getChapterName() {
        return chapterTopicName;
    }

    public Integer getDisplayIndex() {
        return displayIndex;
    }

    public Integer getExerciseCount() {
        return exerciseCount;
    }

    public String getTextBookId() {
        return textBookId;
    }
}
