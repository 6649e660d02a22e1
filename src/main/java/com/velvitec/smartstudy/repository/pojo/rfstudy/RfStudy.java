package com.velvitec.smartstudy.repository.pojo.rfstudy;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.ArrayList;
import java.util.List;

/**
 * Study screen response. Every list getter substitutes an empty list for a missing key, so callers
 * may iterate without null checks.
 */
public class RfStudy {

    public boolean isSuccess() {
        return success;
    }

    @tj4("success")
    @rj4
    public boolean success;
    @tj4("TextBookSolution")
    @rj4
    public List<TextBookSolution> textBookSolution = null;
    @tj4("VideoList")
    @rj4
    public List<VideoList> videoList = null;
    @tj4("TextBook")
    @rj4
    public List<TextBook> textBook = null;
    @tj4("SyllabusList")
    @rj4
    public List<SyllabusList> syllabusList = null;
    @tj4("TrendingVideos")
    @rj4
    public List<TrendingVideo> trendingVideos = null;

    /**
     * When the key is missing, each call returns a new empty list, and additions to it are lost.
     * Only a list that came from the JSON is shared with this object.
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
