/*
 * Groups a named video series with its list of video entries, decoded from JSON by Gson.
 * VideoSeriesName, VideoGroupCode and the entry list come from the response. The chapter and
 * subject IDs have no annotations and start as empty strings rather than null.
 */
package com.velvitec.smartstudy.repository.pojo.rfvideodetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListVideosListBySubject {


    /**
     * These empty-string defaults survive Gson decoding when no value arrives, because Gson uses
     * the implicit no-argument constructor, which runs these initialisers.
     */
    private String videoSeriesChapterID = "";

    private String videoSeriesSubjectID = "";
    @Expose
    @SerializedName("VideoSeriesName")
    private String VideoSeriesName;
    @Expose
    @SerializedName("VideoGroupCode")
    private String VideoGroupCode;
    /**
     * Stays null, not empty, when the response has no ListVideoURLInfomember key.
     * getListVideoURLInfomember and getVideoSeriesModels both return this same list object.
     */
    @Expose
    @SerializedName("ListVideoURLInfomember")
    private List<ListVideoURLInfomember> listVideoURLInfomember = null;

    public List<ListVideoURLInfomember> getListVideoURLInfomember() {
        return listVideoURLInfomember;
    }

    public String getVideoGroupCode() {
        return VideoGroupCode;
    }

    public String getVideoSeriesChapterID() {
        return videoSeriesChapterID;
    }

    public List<ListVideoURLInfomember> getVideoSeriesModels() {
        return listVideoURLInfomember;
    }

    public String getVideoSeriesName() {
        return VideoSeriesName;
    }

    public String getVideoSeriesSubjectID() {
        return videoSeriesSubjectID;
    }

    public void setVideoGroupCode(String videoGroupCode) {
        VideoGroupCode = videoGroupCode;
    }

    public void setVideoSeriesChapterID(String videoSeriesChapterID) {
        this.videoSeriesChapterID = videoSeriesChapterID;
    }

    /**
     * Takes an ArrayList, stores it in the List field and replaces the decoded list.
     */
    public void setVideoSeriesModels(ArrayList<ListVideoURLInfomember> videoSeriesModels) {
        this.listVideoURLInfomember = videoSeriesModels;
    }

    public void setVideoSeriesName(String videoSeriesName) {
        VideoSeriesName = videoSeriesName;
    }

    public void setVideoSeriesSubjectID(String videoSeriesSubjectID) {
        this.videoSeriesSubjectID = videoSeriesSubjectID;
    }
}
