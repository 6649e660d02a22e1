package com.velvitec.smartstudy.repository.pojo.rfsignup;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * All flags are boxed Booleans and may be null. The key "isExecption" is spelled as written and
 * must match that spelling.
 */
public class FormMessage {
    @rj4
    @tj4("EntryStatus")
    public Boolean entryStatus;
    @rj4
    @tj4("error")
    public String error;
    @rj4
    @tj4("error_description")
    public String errorDescription;
    @rj4
    @tj4("isExecption")
    public Boolean isExecption;
    @rj4
    @tj4("isReadData")
    public Boolean isReadData;
    /**
     * MessageHtml is typed Object, so its runtime type depends on what was parsed into it.
     */
    @rj4
    @tj4("MessageHtml")
    public Object messageHtml;
    /**
     * "Message" holds a list, while "Messages" holds a single string. They are separate fields.
     */
    @rj4
    @tj4("Message")
    public List<String> message;
    @rj4
    @tj4("Messages")
    public String messages;
    @rj4
    @tj4("ReturnID")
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

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
