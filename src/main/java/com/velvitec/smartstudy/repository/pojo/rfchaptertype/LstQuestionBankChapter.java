/*
 * One chapter row from the question bank response, with Gson mapping the four keys onto public
 * fields that the getters and setters read and write directly.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstQuestionBankChapter {
    /**
     * Both counters are boxed Integer taken as received; each is null when its key is missing, so
     * unboxing without a check throws NullPointerException.
     */
    @SerializedName("IsAnswer")
    @Expose
    public Integer isAnswer;
    @SerializedName("QuestionCount")
    @Expose
    public Integer questionCount;
    @SerializedName("ChapterName")
    @Expose
    public String chapterName;
    @SerializedName("ChapterID")
    @Expose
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
