/*
 * Carries the result of a password reset call as parsed by Gson: status flags, a returned ID, and
 * the server's messages in three forms. Each field maps to the exact JSON key in its
 * @SerializedName. Every value is boxed or a reference, so any key absent from the JSON leaves its
 * field null. The getters and setters only pass values through.
 */
package com.velvitec.smartstudy.repository.pojo.rfresetpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfResetPassword {

    /**
     * This is a boxed Boolean, so testing it with if (entryStatus) throws NullPointerException
     * when the key was missing.
     */
    @Expose
    @SerializedName("EntryStatus")
    public Boolean entryStatus;
    /**
     * Renaming the field keeps the mapping, since Gson matches on the annotation value. Changing
     * that value breaks the mapping unless the JSON changes too.
     */
    @Expose
    @SerializedName("isExecption")
    public Boolean isExecption;
    @Expose
    @SerializedName("isReadData")
    public Boolean isReadData;
    /**
     * Message is a JSON array of strings, separate from the Messages string and the MessageHtml
     * key below. The three are filled independently, and any of them may be null.
     */
    @Expose
    @SerializedName("Message")
    public List<String> message = null;
    @Expose
    @SerializedName("MessageHtml")
    public String messageHtml;
    @Expose
    @SerializedName("Messages")
    public String messages;
    @Expose
    @SerializedName("ReturnID")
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
