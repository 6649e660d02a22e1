/*
 * Gson target for one group of questions, identified by an exercise name and a chapter topic ID,
 * with the questions held as SBQTMasterQuestionsViewList items.
 */
package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolutionQuestionList {
    @SerializedName("ExcerciseName")
    @Expose
    public String excerciseName;
    @SerializedName("SBQT_MasterQuestionsViewList")
    @Expose
    public List<SBQTMasterQuestionsViewList> sBQTMasterQuestionsViewList = null;
    @SerializedName("ChapterTopicID")
    @Expose
    public String chapterTopicId;

    public String getChapterTopicId() {
        return chapterTopicId;
    }

    public String getExerciseName() {
        return excerciseName;
    }

    /**
     * Unlike the image getter in RfSolutionQuesAns, this returns the raw field, so it is null when
     * the key was absent.
     */
    public List<SBQTMasterQuestionsViewList> getsBQTMasterQuestionsViewList() {
        return sBQTMasterQuestionsViewList;
    }
}
