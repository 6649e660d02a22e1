/*
 * Groups the videos of one chapter: Gson fills the chapter name and ID, and builds the list of
 * ListVideoURLInfomemberTitle entries from the ListVideoURLInfomember array.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListVideosListBySubjectTitle {
    @Expose
    @SerializedName("ChapterName")
    public String chapName;
    @Expose
    @SerializedName("ChapterID")
    public String chapterID;
    /**
     * Carries no Gson annotations; in this class it is set only by setSubjectID.
     */
    private String subjectID;
    @Expose
    @SerializedName("ListVideoURLInfomember")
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
