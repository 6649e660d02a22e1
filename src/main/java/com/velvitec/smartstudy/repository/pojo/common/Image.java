package com.velvitec.smartstudy.repository.pojo.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Images" list that the question and paper responses carry. For a solved paper
 * (RfPaperSetOld) each entry is one question of the paper; keys a response does not send stay
 * null or 0.
 */
public class Image {
    @Expose
    @SerializedName("QuestionID")
    public String questionId;
    /**
     * Gson leaves a primitive at 0 when the key is absent, so 0 is both "not sent" and a real
     * index 0.
     */
    @Expose
    @SerializedName("QuestionIndex")
    public int questionIndex;
    @Expose
    @SerializedName("QuestionMark")
    public int questionMark;
    @Expose
    @SerializedName("ChapterID")
    public String chapterId;
    @Expose
    @SerializedName("QuestionDescription")
    public String questionDescription;
    @Expose
    @SerializedName("QuestionAnswer")
    public String questionAnswer;
    /**
     * An int rather than a boolean; a response without the key gives 0.
     */
    @Expose
    @SerializedName("IsFavorite")
    public int isFavorite;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public int getQuestionMark() {
        return questionMark;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public int getIsFavorite() {
        return isFavorite;
    }
}
