package com.velvitec.smartstudy.repository.pojo.rfpaperdownload;

import exam.json.annotation.Exposed;
import exam.json.annotation.FieldName;

/**
 * Shares its simple name with the favourite LstResult in another package; imports must pick the
 * right one.
 */
public class LstResult {



    @Exposed
    @FieldName("FileNameID")
    public String fileNameID;

    @Exposed
    @FieldName("PaperSetID")
    public String paperSetID;

    /**
     * Only getters exist, so values come solely from deserialisation or direct field access.
     */
    public String getFileNameID() {
        return fileNameID;
    }

    public String getPaperSetID() {
        return paperSetID;
    }

}
