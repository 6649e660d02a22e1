/*
 * Holds the single capitalised Message key of a response; getResponse and setResponse read and
 * write that same message field.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
