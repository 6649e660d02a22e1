/*
 * Gson target for a solution questions reply: a success flag, a list of images, and a list of
 * question groups, each group a SolutionQuestionList.
 */
package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RfSolutionQuesAns {

    @SerializedName("Images")
    @Expose
    public List<Image> images = null;
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("SolutionQuestionList")
    @Expose
    public List<SolutionQuestionList> solutionQuestionList = null;

    /**
     * Returns a new empty list when the Images key was absent, so items added to that list are not
     * kept in this object.
     */
    public List<Image> getImages() {
        if (images == null)
            return new ArrayList<>();
        return images;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<SolutionQuestionList> getSolutionQuestionList() {
        return solutionQuestionList;
    }
}
