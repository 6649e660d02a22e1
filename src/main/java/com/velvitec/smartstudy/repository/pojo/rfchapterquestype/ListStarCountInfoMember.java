package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

/**
 * Board and year label attached to a question; read only, with no setters.
 */
public class ListStarCountInfoMember {

    @Exposed
    @SerializedKey("BoardID")
    public String boardID;
    @Exposed
    @SerializedKey("BoardName")
    public String boardName;
    @Exposed
    @SerializedKey("YearCodeDisp")
    public String yearCodeDisp;

    public String getBoardID() {
        return boardID;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getYearCodeDisp() {
        return yearCodeDisp;
    }
}
