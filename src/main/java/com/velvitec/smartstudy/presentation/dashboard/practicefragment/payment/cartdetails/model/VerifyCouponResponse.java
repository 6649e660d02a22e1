/*
 * Holds the server's reply to a coupon check as a Gson model. A top-level success flag sits beside
 * a nested "data" object. That object carries the coupon's discount, type, message, partner and
 * ID, plus its own "IsSuccess" flag. Each field maps to the JSON key named in its @SerializedName
 * and is read and written through plain accessors.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyCouponResponse {
    @Expose
    @SerializedName("data")
    public Data data;
    /**
     * A Boolean wrapper, so a reply without "success" leaves it null, and unboxing it into a
     * boolean would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("success")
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
        /**
         * A primitive double, so a missing "CouponDiscount" reads as 0.0. couponType and isSuccess
         * are wrappers and stay null when their keys are absent.
         */
        @Expose
        @SerializedName("CouponDiscount")
        public double couponDiscount;
        @Expose
        @SerializedName("CouponType")
        public Integer couponType;
        @Expose
        @SerializedName("Message")
        public String message;
        @Expose
        @SerializedName("PartnerID")
        public String PartnerID;
        @Expose
        @SerializedName("IsSuccess")
        public Boolean isSuccess;

        public String getiD() {
            return iD;
        }

        public void setiD(String iD) {
            this.iD = iD;
        }

        /**
         * Filled from the "ID" key; it is declared after its accessors, which makes no difference
         * to Gson.
         */
        @Expose
        @SerializedName("ID")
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

        /**
         * Returns the inner "IsSuccess" value, not the outer "success" flag; the two come from
         * separate keys and can hold different values.
         */
        public Boolean getSuccess() {
            return isSuccess;
        }

        public void setSuccess(Boolean success) {
            isSuccess = success;
        }

    }
}
