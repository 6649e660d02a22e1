package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

public class VerifyCouponResponse {
    @rj4
    @tj4("data")
    public Data data;
    @rj4
    @tj4("success")
    private Boolean success;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public class Data {
        @rj4
        @tj4("CouponDiscount")
        public double couponDiscount;
        @rj4
        @tj4("CouponType")
        public Integer couponType;
        @rj4
        @tj4("Message")
        public String message;
        @rj4
        @tj4("PartnerID")
        public String PartnerID;
        @rj4
        @tj4("IsSuccess")
        public Boolean isSuccess;

        public String getiD() {
            return iD;
        }

        public void setiD(String iD) {
            this.iD = iD;
        }

        @rj4
        @tj4("ID")
        public String iD;

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPartnerID() {
            return PartnerID;
        }

        public void setPartnerID(String partnerID) {
            this.PartnerID = partnerID;
        }

        public Boolean getSuccess() {
            return isSuccess;
        }

        public void setSuccess(Boolean success) {
            isSuccess = success;
        }

    }
}
