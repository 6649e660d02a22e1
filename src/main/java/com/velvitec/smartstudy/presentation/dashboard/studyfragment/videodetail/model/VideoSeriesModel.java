package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model;

/**
 * One subject in VideoAllAdapter: subject id (also used in the subject image URL), name and the
 * number of videos.
 */
public class VideoSeriesModel {

    private String subjectId;
    private String subjectName;
    /**
     * When never set, videoCount is 0, while the String fields are null.
     */
    private int videoCount;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
