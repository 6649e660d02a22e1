/*
 * Carries three lists of FeedList entries from a response, so their items share the field layout
 * of feed items. Gson binds each list to the JSON key of the same name. A key missing from the
 * response leaves its list null, so callers must check before iterating.
 */
package com.velvitec.smartstudy.repository.pojo.rfcommunitystats;

import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.FeedList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("lstQuestionAsked")
    @Expose
    private List<FeedList> lstQuestionAsked = null;
    /**
     * Gson matches this key literally, so altering its spelling would stop the list from being
     * filled.
     */
    @SerializedName("lstAnwerGiven")
    @Expose
    private List<FeedList> lstAnwerGiven = null;
    @SerializedName("lstTipsShared")
    @Expose
    private List<FeedList> lstTipsShared = null;


    public List<FeedList> getLstAnwerGiven() {
        return lstAnwerGiven;
    }

    public List<FeedList> getLstQuestionAsked() {
        return lstQuestionAsked;
    }

    public List<FeedList> getLstTipsShared() {
        return lstTipsShared;
    }

    public void setLstAnwerGiven(List<FeedList> lstAnwerGiven) {
        this.lstAnwerGiven = lstAnwerGiven;
    }

    public void setLstQuestionAsked(List<FeedList> lstQuestionAsked) {
        this.lstQuestionAsked = lstQuestionAsked;
    }

    public void setLstTipsShared(List<FeedList> lstTipsShared) {
        this.lstTipsShared = lstTipsShared;
    }
}
