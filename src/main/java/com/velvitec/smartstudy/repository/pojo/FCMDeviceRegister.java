package com.velvitec.smartstudy.repository.pojo;

import exam.accountkit.internal.Expose;
import exam.accountkit.internal.SerializedName;

/**
 * The server key "Message" is exposed through getResponse/setResponse, despite the different name.
 */
public class FCMDeviceRegister {

    @SerializedName("Message")
    @Expose
    public String message;

    public FCMDeviceRegister() {
    }

    public String getResponse() {
        return message;
    }

    public void setResponse(String response) {
        this.message = response;
    }
}
