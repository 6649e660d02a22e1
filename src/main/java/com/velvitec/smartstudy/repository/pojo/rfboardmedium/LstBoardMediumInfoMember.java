package com.velvitec.smartstudy.repository.pojo.rfboardmedium;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

/**
 * One board and medium pairing. Only the annotated fields come from the response; selected and id
 * are local UI state and start as false and 0.
 */
public class LstBoardMediumInfoMember {

    @Exposed
    @SerializedKey("BoardID")
    public String boardID;
    @Exposed
    @SerializedKey("BoardNameDisp")
    public String boardNameDisp;
    /**
     * The is prefix on these booleans makes accessors isBoardShowInApp and setBoardShowInApp, with
     * is dropped from the setter name; keep that pattern if a field is renamed.
     */
    @Exposed
    @SerializedKey("IsBoardShowInApp")
    public boolean isBoardShowInApp;
    @Exposed
    @SerializedKey("IsBoardShowInPortal")
    public boolean isBoardShowInPortal;
    @Exposed
    @SerializedKey("IsMediumShowInApp")
    public boolean isMediumShowInApp;
    @Exposed
    @SerializedKey("IsMediumShowInPortal")
    public boolean isMediumShowInPortal;
    @Exposed
    @SerializedKey("MediumID")
    public String mediumID;
    @Exposed
    @SerializedKey("MediumName")
    public String mediumName;
    /**
     * Not annotated, so never filled from or written to the payload; it holds selection state set
     * by the screen.
     */
    private boolean selected;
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
