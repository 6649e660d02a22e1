/*
 * Carries the status and message part of a server reply, with an entry status, error text and
 * description, exception and read flags, HTML and plain message content, and a returned ID. Result
 * holds one of these under "FormMessage"; only the error, description and Messages string have
 * accessors, while the rest are read through the public fields.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormMessage {
    @Expose
    @SerializedName("EntryStatus")
    public Boolean entryStatus;
    @Expose
    @SerializedName("error")
    public String error;
    @Expose
    @SerializedName("error_description")
    public String errorDescription;
    @Expose
    @SerializedName("isExecption")
    public Boolean isExecption;
    @Expose
    @SerializedName("isReadData")
    public Boolean isReadData;
    /**
     * Typed Object, so Gson builds whatever JSON shape arrives: a string, number, boolean, map or
     * list, and callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("MessageHtml")
    public Object messageHtml;
    /**
     * "Message" (a list of strings) and "Messages" (a single string) are separate keys;
     * getMessages returns only the latter.
     */
    @Expose
    @SerializedName("Message")
    public List<String> message;
    @Expose
    @SerializedName("Messages")
    public String messages;
    @Expose
    @SerializedName("ReturnID")
    public String returnID;


    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessages() {
        return messages;
    }

    /**
     * These two setters let code fill in error text on an instance after parsing, for example
     * before passing it on.
     */
    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
