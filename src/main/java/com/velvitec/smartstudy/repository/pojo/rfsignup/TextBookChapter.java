package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * ShowAnswers is boxed and may be null. TextBookID is a String and is not checked against any
 * owning DataTextBookMaster.
 */
public class TextBookChapter {
    @rj4
    @tj4("ChapterTopicID")
    public String chapterTopicID;
    @rj4
    @tj4("ChapterTopicName")
    public String chapterTopicName;
    @rj4
    @tj4("ShowAnswers")
    public Boolean showAnswers;
    @rj4
    @tj4("TextBookID")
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
