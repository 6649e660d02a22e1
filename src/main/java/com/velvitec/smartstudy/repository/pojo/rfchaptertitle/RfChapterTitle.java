package com.velvitec.smartstudy.repository.pojo.rfchaptertitle;

import exam.library.json.Exposed;
import exam.library.json.SerializedKey;

import java.util.List;

/**
 * Top-level reply holding chapters under the "data" key.
 */
public class RfChapterTitle {
    /**
     * Stays null when nothing assigns it, so check before iterating.
     */
    @Exposed
    @SerializedKey("data")
    public List<ListVideosListBySubjectTitle> listVideosListBySubject = null;
    /**
     * Boxed Boolean, so getSuccess can return null as well as true or false.
     */
    @Exposed
    @SerializedKey("success")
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
