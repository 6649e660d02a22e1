/*
 * Holds the inner result object of an institute-code update reply. Gson fills each field from the
 * JSON key named in its @SerializedName, and the enclosing reply class carries it as its
 * FormResult member. There is no logic: getters return the stored field and setters overwrite it,
 * with no checks.
 */
package com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormResult {

    /**
     * Boolean wrappers stay null when the key is absent or null, so unboxing entryStatus,
     * isExecption or isReadData into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("EntryStatus")
    private Boolean entryStatus;
    @Expose
    @SerializedName("isExecption")
    private Boolean isExecption;
    @Expose
    @SerializedName("isReadData")
    private Boolean isReadData;
    /**
     * Gson builds Message elements with its generic Object handling: a string becomes String and a
     * number becomes Double, so ["ok", 1] yields "ok" and 1.0.
     */
    @Expose
    @SerializedName("Message")
    private List<Object> message = null;
    @Expose
    @SerializedName("MessageHtml")
    private String messageHtml;
    @Expose
    @SerializedName("Messages")
    private String messages;
    @Expose
    @SerializedName("ReturnID")
    private String returnID;

    public Boolean getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(Boolean entryStatus) {
        this.entryStatus = entryStatus;
    }

    public Boolean getIsExecption() {
        return isExecption;
    }

    public void setIsExecption(Boolean isExecption) {
        this.isExecption = isExecption;
    }

    public Boolean getIsReadData() {
        return isReadData;
    }

    public void setIsReadData(Boolean isReadData) {
        this.isReadData = isReadData;
    }

    public List<Object> getMessage() {
        return message;
    }

    public void setMessage(List<Object> message) {
        this.message = message;
    }

    public String getMessageHtml() {
        return messageHtml;
    }

    public void setMessageHtml(String messageHtml) {
        this.messageHtml = messageHtml;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getReturnID() {
        return returnID;
    }

    public void setReturnID(String returnID) {
        this.returnID = returnID;
    }

}
