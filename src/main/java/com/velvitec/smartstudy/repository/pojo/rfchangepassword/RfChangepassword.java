/*
 * Holds a change-password response: an entry status plus two separate message fields read from
 * distinct JSON keys.
 */
package com.velvitec.smartstudy.repository.pojo.rfchangepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfChangepassword {

    @Expose
    @SerializedName("EntryStatus")
    public Boolean entryStatus;
    /**
     * Message is a JSON array of strings, while Messages below is a single string. The two are
     * mapped independently, and either is null when its key is absent.
     */
    @Expose
    @SerializedName("Message")
    public List<String> message = null;
    @Expose
    @SerializedName("Messages")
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
