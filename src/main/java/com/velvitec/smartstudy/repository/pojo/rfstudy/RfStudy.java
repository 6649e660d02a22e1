/*
 * Gson target for a study screen reply: a success flag plus five lists covering textbook
 * solutions, subject videos, textbooks, syllabi and trending videos. Each list getter guards
 * against a missing key.
 */
package com.velvitec.smartstudy.repository.pojo.rfstudy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RfStudy {

    /**
     * success is a primitive, so a missing key reads as false here.
     */
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("TextBookSolution")
    @Expose
    public List<TextBookSolution> textBookSolution = null;
    @SerializedName("VideoList")
    @Expose
    public List<VideoList> videoList = null;
    @SerializedName("TextBook")
    @Expose
    public List<TextBook> textBook = null;
    @SerializedName("SyllabusList")
    @Expose
    public List<SyllabusList> syllabusList = null;
    @SerializedName("TrendingVideos")
    @Expose
    public List<TrendingVideo> trendingVideos = null;

    /**
     * When its field is null, each list getter builds a new empty ArrayList on every call. Items
     * added to that list are not stored, and two calls return different list objects.
     */
    public List<TextBookSolution> getTextBookSolution() {
        if (textBookSolution == null)
            return new ArrayList<>();
        return textBookSolution;
    }

    public List<VideoList> getVideoList() {
        if (videoList == null)
            return new ArrayList<>();
        return videoList;
    }

    public List<TextBook> getTextBook() {
        if (textBook == null)
            return new ArrayList<>();
        return textBook;
    }

    public List<SyllabusList> getSyllabusList() {
        if (syllabusList == null)
            return new ArrayList<>();
        return syllabusList;
    }

    public List<TrendingVideo> getTrendingVideos() {
        if (trendingVideos == null)
            return new ArrayList<>();
        return trendingVideos;
    }

}
