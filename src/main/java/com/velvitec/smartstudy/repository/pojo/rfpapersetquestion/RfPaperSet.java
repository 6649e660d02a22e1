package com.velvitec.smartstudy.repository.pojo.rfpapersetquestion;

import com.velvitec.smartstudy.repository.pojo.common.Image;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * Wrapper for one paper set response: the list under "data" plus the images under "Images".
 */
public class RfPaperSet {

    @rj4
    @tj4("success")
    public Boolean success;
    /**
     * Stays null when "data" is absent, so callers must check before iterating.
     */
    @rj4
    @tj4("data")
    public List<ListModelPaperSetMaster> listModelPaperSetMaster = null;
    @rj4
    @tj4("Images")
    public List<Image> images = null;

    public List<Image> getImages() {
        return images;
    }

    public List<ListModelPaperSetMaster> getListModelPaperSetMaster() {
        return listModelPaperSetMaster;
    }

    public Boolean getSuccess() {
        return success;
    }

}
