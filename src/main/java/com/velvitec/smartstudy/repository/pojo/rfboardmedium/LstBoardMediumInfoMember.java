/*
 * Describes one board-and-medium pairing from the server: its IDs, display names, and four flags
 * saying whether the board and the medium are shown in the app and in the portal. The JSON-mapped
 * fields are public and also have accessors, so code may use either. Two extra fields, selected
 * and id, carry no Gson annotations and hold state that the app sets after parsing.
 */
package com.velvitec.smartstudy.repository.pojo.rfboardmedium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstBoardMediumInfoMember {

    @Expose
    @SerializedName("BoardID")
    public String boardID;
    @Expose
    @SerializedName("BoardNameDisp")
    public String boardNameDisp;
    /**
     * Primitive booleans, so an absent key, or a JSON null, leaves each of these four flags false.
     */
    @Expose
    @SerializedName("IsBoardShowInApp")
    public boolean isBoardShowInApp;
    @Expose
    @SerializedName("IsBoardShowInPortal")
    public boolean isBoardShowInPortal;
    @Expose
    @SerializedName("IsMediumShowInApp")
    public boolean isMediumShowInApp;
    @Expose
    @SerializedName("IsMediumShowInPortal")
    public boolean isMediumShowInPortal;
    @Expose
    @SerializedName("MediumID")
    public String mediumID;
    @Expose
    @SerializedName("MediumName")
    public String mediumName;
    private boolean selected;
    /**
     * Also unannotated. It defaults to 0 until setId assigns a value, and it is separate from the
     * string BoardID and MediumID.
     */
    private int id;

    public String getBoardID() {
        return boardID;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public String getBoardNameDisp() {
        return boardNameDisp;
    }

    public void setBoardNameDisp(String boardNameDisp) {
        this.boardNameDisp = boardNameDisp;
    }

    public String getMediumID() {
        return mediumID;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public String getMediumName() {
        return mediumName;
    }

    public void setMediumName(String mediumName) {
        this.mediumName = mediumName;
    }

    /**
     * The boolean getters keep the is prefix and the setters drop it, so setMediumShowInPortal
     * writes isMediumShowInPortal.
     */
    public boolean isMediumShowInPortal() {
        return isMediumShowInPortal;
    }

    public void setMediumShowInPortal(boolean mediumShowInPortal) {
        isMediumShowInPortal = mediumShowInPortal;
    }

    public boolean isMediumShowInApp() {
        return isMediumShowInApp;
    }

    public void setMediumShowInApp(boolean mediumShowInApp) {
        isMediumShowInApp = mediumShowInApp;
    }

    public boolean isBoardShowInPortal() {
        return isBoardShowInPortal;
    }

    public void setBoardShowInPortal(boolean boardShowInPortal) {
        isBoardShowInPortal = boardShowInPortal;
    }

    public boolean isBoardShowInApp() {
        return isBoardShowInApp;
    }

    public void setBoardShowInApp(boolean boardShowInApp) {
        isBoardShowInApp = boardShowInApp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
