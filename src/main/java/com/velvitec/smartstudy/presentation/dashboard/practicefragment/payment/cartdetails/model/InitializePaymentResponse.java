package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

public class InitializePaymentResponse {
    @rj4
    @tj4("response")
    public Response response;
    @rj4
    @tj4("success")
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

    public class Response {
        @rj4
        @tj4("AccessCode")
        public String accessCode;
        @rj4
        @tj4("CancleUrl")
        public String cancleUrl;
        @rj4
        @tj4("MechantId")
        public Object mechantId;
        @rj4
        @tj4("OrderNumber")
        public String orderNumber;
        @rj4
        @tj4("OrderNumberOYE")
        public String orderNumberOYE;
        @rj4
        @tj4("PaymenId")
        public String paymenId;
        @rj4
        @tj4("ResponseUrl")
        public String responseUrl;
        @rj4
        @tj4("RsaKey")
        public String rsaKey;
        @rj4
        @tj4("TranUrl")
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
