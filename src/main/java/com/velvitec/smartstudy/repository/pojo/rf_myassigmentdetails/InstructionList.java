/*
 * Gson model of one instruction entry in an assignment's paper: its text, title, number, total
 * marks, paper and instruction ids, and flags, each bound to a JSON key by @SerializedName. Nested
 * validation info and questions are kept untyped. One extra public flag with no JSON annotation
 * carries per-item edit state for whatever code displays the list. All access goes through plain
 * getters and setters with no checks.
 */
package com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstructionList {
    /**
     * Boxed Boolean like the other flags here, so a missing key leaves it null, and unboxing it
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("HaveOr")
    private Boolean haveOr;

    @Expose
    @SerializedName("Instruction")
    private String instruction;

    @Expose
    @SerializedName("InstructionNumber")
    private Integer instructionNumber;

    @Expose
    @SerializedName("IsHeaderInstruction")
    private Boolean isHeaderInstruction;

    /**
     * Declared as Object, so Gson fills it with its generic structures (maps, lists, strings,
     * Double numbers) instead of a typed model, and readers have to cast.
     */
    @Expose
    @SerializedName("ListUserValidationInfoMember")
    private Object listUserValidationInfoMember;

    @Expose
    @SerializedName("PaperId")
    private String paperId;

    @Expose
    @SerializedName("PaperInstructionId")
    private String paperInstructionId;

    @Expose
    @SerializedName("Questions")
    private Object questions;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("TotalMarks")
    private Integer totalMarks;

    /**
     * Reads the public editCheck field below, so this accessor and direct field access are
     * interchangeable.
     */
    public boolean isEditCheck() {
        return editCheck;
    }

    public void setEditCheck( boolean editCheck ) {
        this.editCheck = editCheck;
    }

    public boolean editCheck=false;

    public Boolean getHaveOr() {
        return haveOr;
    }

    public void setHaveOr(Boolean haveOr) {
        this.haveOr = haveOr;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public Integer getInstructionNumber() {
        return instructionNumber;
    }

    public void setInstructionNumber(Integer instructionNumber) {
        this.instructionNumber = instructionNumber;
    }

    public Boolean getIsHeaderInstruction() {
        return isHeaderInstruction;
    }

    public void setIsHeaderInstruction(Boolean isHeaderInstruction) {
        this.isHeaderInstruction = isHeaderInstruction;
    }

    public Object getListUserValidationInfoMember() {
        return listUserValidationInfoMember;
    }

    public void setListUserValidationInfoMember(Object listUserValidationInfoMember) {
        this.listUserValidationInfoMember = listUserValidationInfoMember;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperInstructionId() {
        return paperInstructionId;
    }

    public void setPaperInstructionId(String paperInstructionId) {
        this.paperInstructionId = paperInstructionId;
    }

    public Object getQuestions() {
        return questions;
    }

    public void setQuestions(Object questions) {
        this.questions = questions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }
}
