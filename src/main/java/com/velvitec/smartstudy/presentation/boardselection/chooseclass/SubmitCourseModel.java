package com.velvitec.smartstudy.presentation.boardselection.chooseclass;

import com.google.gson.annotations.SerializedName;

/**
 * Body of RfApi.updateCourse: the board, medium and class the user chose.
 */
public class SubmitCourseModel {
    /**
     * These strings are the JSON keys of the body. Renaming the Java fields leaves the request
     * unchanged.
     */
    @SerializedName("BoardID")
    private String boardId;
    @SerializedName("MediumID")
    private String mediumId;
    @SerializedName("ClassID")
    private String classId;

    public SubmitCourseModel(String boardId, String mediumId, String classId) {
        this.boardId = boardId;
        this.mediumId = mediumId;
        this.classId = classId;
    }
}
