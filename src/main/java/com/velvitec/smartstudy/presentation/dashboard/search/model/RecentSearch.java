package com.velvitec.smartstudy.presentation.dashboard.search.model;

/**
 * One recent search, stored with DatabaseManager.insertRecentSearchText: either a typed text
 * (search text set, image URI empty) or a photographed question (image URI, image, file and the
 * recognised text set, search text empty).
 */
public class RecentSearch {

    private String searchText;
    private String imageUri;
    /**
     * Held as text, not as a Bitmap object.
     */
    private String imageBitmap;
    private String file;
    private String imageText;
    private String timeStamp;

    /**
     * Only the two fields that tell the kinds apart are set here; image, file, recognised text and
     * time stamp stay null until their setters run.
     */
    public RecentSearch(String searchText, String imageUri) {
        this.searchText = searchText;
        this.imageUri = imageUri;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getImageBitmap() {
        return imageBitmap;
    }

    public String getFile() {
        return file;
    }

    public String getImageText() {
        return imageText;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setImageBitmap(String imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
