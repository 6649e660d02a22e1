/*
 * Maps a response with an EntryStatus flag that is null when absent, plus two differently typed
 * message keys.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormResult {

    @SerializedName("EntryStatus")
    @Expose
    private Boolean entryStatus;
    @SerializedName("Messages")
    @Expose
    private String messages;
    /**
     * Gson fills a List<Object> with generic values: strings stay String, numbers become Double (5
     * arrives as 5.0) and objects become maps, so callers must cast each element.
     */
    @SerializedName("Message")
    @Expose
    private List<Object> message = null;

    public Boolean getEntryStatus() {
        return entryStatus;
    }

    public List<Object> getMessage() {
        return message;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessage(List<Object> message) {
        this.message = message;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
