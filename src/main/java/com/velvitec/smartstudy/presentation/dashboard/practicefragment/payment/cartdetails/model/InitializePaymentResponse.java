/*
 * Holds the server's reply to a payment initialization as a Gson model. The top-level JSON object
 * carries a success flag and a nested "response" object. Gson fills each field from the JSON key
 * named in its @SerializedName, not from the Java field name. The nested Response groups the
 * values returned for the order, such as its access code, two order numbers, URLs and key, each
 * with a plain getter and setter.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitializePaymentResponse {
    /**
     * Stays null when the JSON has no "response" key or its value is null, so callers must check
     * it before reading the nested fields.
     */
    @Expose
    @SerializedName("response")
    public Response response;
    /**
     * A primitive, so a reply without the "success" key reads as false rather than null.
     */
    @Expose
    @SerializedName("success")
    public boolean success;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so each instance belongs to an outer InitializePaymentResponse.
     * Every field maps to a capitalised JSON key, and a key spelled any other way than written
     * here leaves its field null.
     */
    public class Response {
        @Expose
        @SerializedName("AccessCode")
        public String accessCode;
        @Expose
        @SerializedName("CancleUrl")
        public String cancleUrl;
        /**
         * Typed as Object, so Gson keeps whatever JSON type arrives, for example a String for text
         * or a Double for a number. Callers must check the type before casting.
         */
        @Expose
        @SerializedName("MechantId")
        public Object mechantId;
        @Expose
        @SerializedName("OrderNumber")
        public String orderNumber;
        /**
         * A separate value from orderNumber, read from its own "OrderNumberOYE" key.
         */
        @Expose
        @SerializedName("OrderNumberOYE")
        public String orderNumberOYE;
        @Expose
        @SerializedName("PaymenId")
        public String paymenId;
        @Expose
        @SerializedName("ResponseUrl")
        public String responseUrl;
        @Expose
        @SerializedName("RsaKey")
        public String rsaKey;
        @Expose
        @SerializedName("TranUrl")
        public String tranUrl;

        public String getAccessCode() {
            return accessCode;
        }

        public void setAccessCode(String accessCode) {
            this.accessCode = accessCode;
        }

        public String getCancleUrl() {
            return cancleUrl;
        }

        public void setCancleUrl(String cancleUrl) {
            this.cancleUrl = cancleUrl;
        }

        public Object getMechantId() {
            return mechantId;
        }

        public void setMechantId(Object mechantId) {
            this.mechantId = mechantId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderNumberOYE() {
            return orderNumberOYE;
        }

        public void setOrderNumberOYE(String orderNumberOYE) {
            this.orderNumberOYE = orderNumberOYE;
        }

        public String getPaymenId() {
            return paymenId;
        }

        public void setPaymenId(String paymenId) {
            this.paymenId = paymenId;
        }

        public String getResponseUrl() {
            return responseUrl;
        }

        public void setResponseUrl(String responseUrl) {
            this.responseUrl = responseUrl;
        }

        public String getRsaKey() {
            return rsaKey;
        }

        public void setRsaKey(String rsaKey) {
            this.rsaKey = rsaKey;
        }

        public String getTranUrl() {
            return tranUrl;
        }

        public void setTranUrl(String tranUrl) {
            this.tranUrl = tranUrl;
        }

    }
}
