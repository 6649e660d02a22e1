package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * One exercise group in a solution response, holding its question rows.
 */
public class SolutionQuestionList {
    @tj4("ExcerciseName")
    @rj4
    public String excerciseName;
    /**
     * Null when the key is absent, and the getter returns it unchanged, so callers must handle
     * null.
     */
    @tj4("SBQT_MasterQuestionsViewList")
    @rj4
    public List<SBQTMasterQuestionsViewList> sBQTMasterQuestionsViewList = null;
    @tj4("ChapterTopicID")
    @rj4
    public String chapterTopicId;

    public String getChapterTopicId() {
        return chapterTopicId;
    }

    /**
     * Reads the field excerciseName, spelled as the JSON key ExcerciseName.
     */
    public String getExerciseName() {
        return excerciseName;
    }

    public List<SBQTMasterQuestionsViewList> getsBQTMasterQuestionsViewList() {
        return sBQTMasterQuestionsViewList;
    }
}
