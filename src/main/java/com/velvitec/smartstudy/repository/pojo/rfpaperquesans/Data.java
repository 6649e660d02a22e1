/*
 * Holds the two arrays of a paper's question reply: master questions and their sub-questions, kept
 * as separate flat lists. Both item types carry a MasterQuestionID value, and either list is null
 * when its key is absent.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperquesans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("MasterQuestions")
    public List<MasterQuestion> masterQuestions = null;
    @Expose
    @SerializedName("MasterSubQuestions")
    public List<SubQuestion> masterSubQuestions = null;

    public List<MasterQuestion> getMasterQuestions() {
        return masterQuestions;
    }

    public List<SubQuestion> getSubMasterQuestions() {
        return masterSubQuestions;
    }

}
