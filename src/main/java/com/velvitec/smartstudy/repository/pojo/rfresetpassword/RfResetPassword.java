package com.velvitec.smartstudy.repository.pojo.rfresetpassword;

import exam.accountkit.internal.JsonExpose;
import exam.accountkit.internal.JsonName;

import java.util.List;

/**
 * Reset-password response. Message (a list) and Messages (a string) are separate keys with
 * different types, so the two must not be merged or swapped.
 */
public class RfResetPassword {

    @JsonExpose
    @JsonName("EntryStatus")
    public Boolean entryStatus;
    @JsonExpose
    @JsonName("isExecption")
    public Boolean isExecption;
    @JsonExpose
    @JsonName("isReadData")
    public Boolean isReadData;
    @JsonExpose
    @JsonName("Message")
    public List<String> message = null;
    @JsonExpose
    @JsonName("MessageHtml")
    public String messageHtml;
    @JsonExpose
    @JsonName("Messages")
    public String messages;
    @JsonExpose
    @JsonName("ReturnID")
    public String returnID;

    /**
     * 
     * @return
     *     An entryStatus
     */
    public Boolean getEntryStatus() {
        return entryStatus;
    }

    /**
     * 
     * @param entryStatus
     *     The EntryStatus
     */
    public void setEntryStatus(Boolean entryStatus) {
        this.entryStatus = entryStatus;
    }

    /**
     * 
     * @return
     *     An isExecption
     */
    public Boolean getIsExecption() {
        return isExecption;
    }

    /**
     * 
     * @param isExecption
     *     The isExecption
     */
    public void setIsExecption(Boolean isExecption) {
        this.isExecption = isExecption;
    }

    /**
     * 
     * @return
     *     An isReadData
     */
    public Boolean getIsReadData() {
        return isReadData;
    }

    /**
     * 
     * @param isReadData
     *     The isReadData
     */
    public void setIsReadData(Boolean isReadData) {
        this.isReadData = isReadData;
    }

    /**
     * 
     * @return
     *     The message
     */
    public List<String> getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The Message
     */
    public void setMessage(List<String> message) {
        this.message = message;
    }


    /**
     * 
     * @return
     *     The messageHtml
     */
    public String getMessageHtml() {
        return messageHtml;
    }

    /**
     * 
     * @param messageHtml
     *     The MessageHtml
     */
    public void setMessageHtml(String messageHtml) {
        this.messageHtml = messageHtml;
    }


    /**
     * 
     * @return
     *     The messages
     */
    public String getMessages() {
        return messages;
    }

    /**
     * 
     * @param messages
     *     The Messages
     */
    public void setMessages(String messages) {
        this.messages = messages;
    }


    /**
     * 
     * @return
     *     The returnID
     */
    public String getReturnID() {
        return returnID;
    }

    /**
     * 
     * @param returnID
     *     The ReturnID
     */
    public void setReturnID(String returnID) {
        this.returnID = returnID;
    }

}
