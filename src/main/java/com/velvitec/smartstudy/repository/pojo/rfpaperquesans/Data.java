package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

import java.util.List;

/**
 * Questions and their sub-questions arrive as two flat lists; SubQuestion.masterQuestionID links
 * each child to its parent.
 */
public class Data {

    @Exposed
    @FieldName("MasterQuestions")
    public List<MasterQuestion> masterQuestions = null;
    @Exposed
    @FieldName("MasterSubQuestions")
    public List<SubQuestion> masterSubQuestions = null;

    public List<MasterQuestion> getMasterQuestions() {
        return masterQuestions;
    }

    /**
     * The getter name differs from the field masterSubQuestions.
     */
    public List<SubQuestion> getSubMasterQuestions() {
        return masterSubQuestions;
    }

}
