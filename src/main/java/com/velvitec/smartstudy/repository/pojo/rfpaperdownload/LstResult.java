/*
 * One entry of a paper download reply, holding the FileNameID and PaperSetID texts that Gson reads
 * from the lstResult array; the class has no setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperdownload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstResult {



    @Expose
    @SerializedName("FileNameID")
    public String fileNameID;

    @Expose
    @SerializedName("PaperSetID")
    public String paperSetID;

    public String getFileNameID() {
        return fileNameID;
    }

    public String getPaperSetID() {
        return paperSetID;
    }

}
