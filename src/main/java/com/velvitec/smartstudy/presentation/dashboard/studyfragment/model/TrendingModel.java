package com.velvitec.smartstudy.presentation.dashboard.studyfragment.model;

/**
 * Trending-video card of TrendingAdapter: thumbnail URL, description and view count text (the
 * adapter appends "k Views").
 */
public class TrendingModel {

    private String imgVideo;
    private String videoDesc;
    private String views;

    public TrendingModel(String imgVideo, String videoDesc, String views) {
        this.imgVideo = imgVideo;
        this.videoDesc = videoDesc;
        this.views = views;
    }

    public String getImgVideo() {
        return imgVideo;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getViews() {
        return views;
    }
}
