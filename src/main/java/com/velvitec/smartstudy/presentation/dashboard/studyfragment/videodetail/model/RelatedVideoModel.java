package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model;

/**
 * Video card of RelatedVideoAdapter: thumbnail URL, description and view count text.
 */
public class RelatedVideoModel {

    /**
     * This class sets none of its fields, so each getter may answer null.
     */
    private String imgVideo;
    private String videoDesc;
    private String views;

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
