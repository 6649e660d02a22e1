package com.velvitec.smartstudy.myassignment.model;

/**
 * An image already uploaded for an assignment; UploadedImageAdapter loads it from its path.
 */
public class ShowUploadedImageModel {

    private String filePath;

    /**
     * Local path of a picked image, opened as a File on upload.
     */
    public ShowUploadedImageModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
