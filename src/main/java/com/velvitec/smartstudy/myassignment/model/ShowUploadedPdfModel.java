package com.velvitec.smartstudy.myassignment.model;

/**
 * A PDF already uploaded for an assignment; the element type of UploadedPdfAdapter's list.
 */
public class ShowUploadedPdfModel {

    private String filePath;

    /**
     * Local path of a picked PDF, opened as a File on upload.
     */
    public ShowUploadedPdfModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
