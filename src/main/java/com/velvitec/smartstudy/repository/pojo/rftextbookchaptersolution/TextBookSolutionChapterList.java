/*
 * One chapter entry inside RfChapterSolution, with each field filled by Gson from the capitalised
 * JSON key in its annotation.
 */
package com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBookSolutionChapterList {
    @SerializedName("ChapterTopicID")
    @Expose
    public String chapterTopicID;
    @SerializedName("ChapterTopicName")
    @Expose
    public String chapterTopicName;
    @SerializedName("DisplayIndex")
    @Expose
    public Integer displayIndex;
    @SerializedName("ExerciseCount")
    @Expose
    public Integer exerciseCount;
    @SerializedName("TextBookId")
    @Expose
    public String textBookId;

    /**
     * Returns the ChapterTopicID value; this entry has no separate chapter ID field.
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
