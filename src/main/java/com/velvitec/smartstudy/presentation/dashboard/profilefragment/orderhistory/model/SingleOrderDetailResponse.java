package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply for one order, the single-order counterpart of OrderListResponse: the order under "data",
 * a message and a success flag.
 */
public class SingleOrderDetailResponse {

    @SerializedName("data")
    @Expose
    public OrderData data;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * This is a Boolean and is null when the reply omits "success". Check it for null before
     * unboxing.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    public OrderData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
