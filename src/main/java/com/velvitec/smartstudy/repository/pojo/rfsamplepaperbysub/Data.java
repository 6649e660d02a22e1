/*
 * Groups the two question lists of a sample paper response. Both lists use
 * SamplePaperQuestionList, whose alternate key names let one class read master-question and
 * sub-question entries alike.
 */
package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * This is null, not empty, when MasterQuestions is absent. The setter replaces the list
     * reference.
     */
    @Expose
    @SerializedName("MasterQuestions")
    public List<SamplePaperQuestionList> masterQues = null;
    /**
     * Likewise, this is null when MasterSubQuestions is absent.
     */
    @Expose
    @SerializedName("MasterSubQuestions")
    public List<SamplePaperQuestionList> subQues = null;

    /**
     * 
     * @return
     *     The masterQues
     */
    public List<SamplePaperQuestionList> getMasterQues() {
        return masterQues;
    }

    /**
     * 
     * @return
     *     The subQues
     */
    public List<SamplePaperQuestionList> getSubQues() {
        return subQues;
    }

    /**
     * 
     * @param masterQues
     *     The MasterQues
     */
    public void setMasterQues(List<SamplePaperQuestionList> masterQues) {
        this.masterQues = masterQues;
    }

    /**
     * 
     * @param subQues
     *     The SubQues
     */
    public void setSubQues(List<SamplePaperQuestionList> subQues) {
        this.subQues = subQues;
    }

}
