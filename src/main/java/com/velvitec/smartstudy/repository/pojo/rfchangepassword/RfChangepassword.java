package com.velvitec.smartstudy.repository.pojo.rfchangepassword;

import exam.serial.annotation.Exposed;
import exam.serial.annotation.SerializedKey;

import java.util.List;

/**
 * Result of a password change. Message and Messages are separate keys with different types, a list
 * and a single string, and both may be present or absent independently.
 */
public class RfChangepassword {

    /**
     * Boxed, so null when the key is missing; unboxing it without a check can throw.
     */
    @Exposed
    @SerializedKey("EntryStatus")
    public Boolean entryStatus;
    @Exposed
    @SerializedKey("Message")
    public List<String> message = null;
    @Exposed
    @SerializedKey("Messages")
    public String messages;

    public Boolean getEntryStatus() {
        return entryStatus;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
