package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

import java.util.List;

/**
 * One chapter with the videos listed under it.
 */
public class ListVideosListBySubjectTitle {
    @Exposed
    @SerializedKey("ChapterName")
    public String chapName;
    @Exposed
    @SerializedKey("ChapterID")
    public String chapterID;
    private String subjectID;
    /**
     * Starts as null and stays null if nothing assigns it, so iterate only after a null check.
     */
    @Exposed
    @SerializedKey("ListVideoURLInfomember")
    public List<ListVideoURLInfomemberTitle> videoListModels = null;

    public String getChapName() {
        return chapName;
    }

    public String getChapterID() {
        return chapterID;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public List<ListVideoURLInfomemberTitle> getVideoListModels() {
        return videoListModels;
    }

    public void setChapName(String chapName) {
        this.chapName = chapName;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setVideoListModels(List<ListVideoURLInfomemberTitle> videoListModels) {
        this.videoListModels = videoListModels;
    }
}
