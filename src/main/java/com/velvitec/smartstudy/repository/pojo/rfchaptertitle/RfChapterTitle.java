/*
 * Top-level response for the chapter video listing: the data array becomes a list of
 * ListVideosListBySubjectTitle groups, and success becomes a Boolean flag.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfChapterTitle {
    @Expose
    @SerializedName("data")
    public List<ListVideosListBySubjectTitle> listVideosListBySubject = null;
    @Expose
    @SerializedName("success")
    public Boolean success;

    public List<ListVideosListBySubjectTitle> getListVideosListBySubject() {
        return listVideosListBySubject;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setListVideosListBySubject(List<ListVideosListBySubjectTitle> listVideosListBySubject) {
        this.listVideosListBySubject = listVideosListBySubject;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
