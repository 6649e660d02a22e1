/*
 * Groups the sections of one feed response: a single promotion item plus several lists, all made
 * of FeedList items. Gson fills each section from its own JSON key. Any section the response omits
 * stays null rather than empty, so callers must check each getter before iterating. Getters and
 * setters pass list references straight through, so changes to a returned list show up in this
 * object.
 */
package com.velvitec.smartstudy.repository.pojo.rffeedlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListFeedDisplay {
    /**
     * Promotions is a single object, not an array; a JSON array under this key makes Gson fail
     * with a type mismatch.
     */
    @SerializedName("Promotions")
    @Expose
    public FeedList promotions;
    @SerializedName("TopThreeQuestions")
    @Expose
    public List<FeedList> topThreeQuestions = null;
    /**
     * The Java field names drop the underscores of their JSON keys. Binding comes from the
     * annotation alone, so a field can be renamed freely, but the key string must match the
     * response exactly.
     */
    @SerializedName("Top5_6Questions")
    @Expose
    public List<FeedList> top56Questions = null;
    @SerializedName("TopFiveVideo")
    @Expose
    public List<FeedList> topFiveVideo = null;
    @SerializedName("TopFiveBlogs")
    @Expose
    public List<FeedList> topFiveBlogs = null;
    @SerializedName("Top9_t0_15Questions")
    @Expose
    public List<FeedList> top9T015Questions = null;
    @SerializedName("NextFiveVideo")
    @Expose
    public List<FeedList> nextFiveVideo = null;
    @SerializedName("Top17_t0_18Questions")
    @Expose
    public List<FeedList> top17T018Questions = null;
    @SerializedName("TopFiveSuggestion_Tip")
    @Expose
    public List<FeedList> topFiveSuggestionTip = null;
    @SerializedName("Top20Questions")
    @Expose
    public List<FeedList> top20Questions = null;
    /**
     * Bound from the key "FeedList", which is also the element type's name; Gson matches only the
     * key string, so the shared name has no effect on binding.
     */
    @SerializedName("FeedList")
    @Expose
    public List<FeedList> feedList = null;

    public List<FeedList> getFeedList() {
        return feedList;
    }

    public List<FeedList> getNextFiveVideo() {
        return nextFiveVideo;
    }

    public FeedList getPromotions() {
        return promotions;
    }

    public List<FeedList> getTop17T018Questions() {
        return top17T018Questions;
    }

    public List<FeedList> getTop20Questions() {
        return top20Questions;
    }

    public List<FeedList> getTop56Questions() {
        return top56Questions;
    }

    public List<FeedList> getTop9T015Questions() {
        return top9T015Questions;
    }

    public List<FeedList> getTopFiveBlogs() {
        return topFiveBlogs;
    }

    public List<FeedList> getTopFiveSuggestionTip() {
        return topFiveSuggestionTip;
    }

    public List<FeedList> getTopFiveVideo() {
        return topFiveVideo;
    }

    public List<FeedList> getTopThreeQuestions() {
        return topThreeQuestions;
    }

    public void setFeedList(List<FeedList> feedList) {
        this.feedList = feedList;
    }

    public void setNextFiveVideo(List<FeedList> nextFiveVideo) {
        this.nextFiveVideo = nextFiveVideo;
    }

    public void setPromotions(FeedList promotions) {
        this.promotions = promotions;
    }

    public void setTop17T018Questions(List<FeedList> top17T018Questions) {
        this.top17T018Questions = top17T018Questions;
    }

    public void setTop20Questions(List<FeedList> top20Questions) {
        this.top20Questions = top20Questions;
    }

    public void setTop56Questions(List<FeedList> top56Questions) {
        this.top56Questions = top56Questions;
    }

    public void setTop9T015Questions(List<FeedList> top9T015Questions) {
        this.top9T015Questions = top9T015Questions;
    }

    public void setTopFiveBlogs(List<FeedList> topFiveBlogs) {
        this.topFiveBlogs = topFiveBlogs;
    }

    public void setTopFiveSuggestionTip(List<FeedList> topFiveSuggestionTip) {
        this.topFiveSuggestionTip = topFiveSuggestionTip;
    }

    public void setTopFiveVideo(List<FeedList> topFiveVideo) {
        this.topFiveVideo = topFiveVideo;
    }

    public void setTopThreeQuestions(List<FeedList> topThreeQuestions) {
        this.topThreeQuestions = topThreeQuestions;
    }
}
