package com.velvitec.smartstudy.repository.pojo.rfchaptertype;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

/**
 * One chapter row in a question-bank listing.
 */
public class LstQuestionBankChapter {
    /**
     * Boxed Integer, so null is possible when nothing sets it. Check before comparing it as a
     * number.
     */
    @SerializedKey("IsAnswer")
    @Exposed
    public Integer isAnswer;
    /**
     * Also boxed, so it may be null rather than 0 and must be checked before arithmetic.
     */
    @SerializedKey("QuestionCount")
    @Exposed
    public Integer questionCount;
    @SerializedKey("ChapterName")
    @Exposed
    public String chapterName;
    @SerializedKey("ChapterID")
    @Exposed
    public String chapterID;

    public String getChapterID() {
        return chapterID;
    }

    public String getChapterName() {
        return chapterName;
    }

    public Integer getIsAnswer() {
        return isAnswer;
    }

    public Integer getQuestionCount() {
        return questionCount;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setIsAnswer(Integer isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }
}
