package com.velvitec.smartstudy.myassignment.model;

/**
 * A file found on the device (Utility.readFile): display name, full path and extension.
 */
public class PDFGalleryModel {

    private String name;
    private String path;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Full file path. The upload screen puts it in the picked strip and opens it as a File.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
