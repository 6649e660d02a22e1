/*
 * Holds one board entry inside a question's star-count list, with a board ID, a board name and a
 * year label. It implements Serializable so the list in LstQuestionBank can go through Java
 * serialization along with it.
 */
package com.velvitec.smartstudy.repository.pojo.rfchapterquestype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListStarCountInfoMember implements Serializable {

    @Expose
    @SerializedName("BoardID")
    public String boardID;
    @Expose
    @SerializedName("BoardName")
    public String boardName;
    @Expose
    @SerializedName("YearCodeDisp")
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
