/*
 * Wraps the Images JSON array as a list of Image through Gson; the images field starts null and
 * stays null when the key is absent.
 */
package com.velvitec.smartstudy.repository.pojo.rfpapersetold;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfPaperSetOld {

    @Expose
    @SerializedName("Images")
    public List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

}
