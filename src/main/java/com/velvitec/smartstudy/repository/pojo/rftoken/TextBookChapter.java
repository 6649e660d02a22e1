package com.velvitec.smartstudy.repository.pojo.rftoken;

import exam.accountkit.internal.JsonExposed;
import exam.accountkit.internal.JsonField;

/**
 * Holds one chapter or topic entry. The fields are public, so they can be read or written directly
 * as well as through the getters. The class has no setters.
 */
public class TextBookChapter {

    @JsonExposed
    @JsonField("ChapterTopicID")
    public String chapterTopicID;
    @JsonExposed
    @JsonField("ChapterTopicName")
    public String chapterTopicName;
    /**
     * ShowAnswers is a Boolean that may be null when the key is absent. Callers must check for
     * null before using it as a condition.
     */
    @JsonExposed
    @JsonField("ShowAnswers")
    public Boolean showAnswers;
    @JsonExposed
    @JsonField("TextBookID")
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
