/*
 * Holds the parsed reply of a coupon list call. Gson fills the "data" array into a list of
 * CouponListData entries and the "success" flag into a boxed Boolean. Callers read the list
 * through getList, then read each coupon's code, description, discount, type and terms through
 * that coupon's getters.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponListResponse implements Serializable{

    @SerializedName("data")
    @Expose
    private List<CouponListData> list = null;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<CouponListData> getList() {
        return list;
    }

    public void setList(List<CouponListData> list) {
        this.list = list;
    }

    /**
     * Boxed, so it returns null when "success" is missing, and unboxing that null in a condition
     * throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * Non-static inner class, so each coupon carries a hidden reference to an enclosing
     * CouponListResponse. Java serialization writes that response along with the coupon whenever
     * the reference is set.
     */
    public class CouponListData implements Serializable{

        @SerializedName("BoardID")
        @Expose
        private String boardID;
        @SerializedName("ClassID")
        @Expose
        private String classID;
        @SerializedName("CouponCode")
        @Expose
        private String couponCode;
        @SerializedName("CouponDescription")
        @Expose
        private String couponDescription;
        /**
         * Primitive double, so a coupon without a "CouponDiscount" key reads as 0.0 rather than
         * null.
         */
        @SerializedName("CouponDiscount")
        @Expose
        private double couponDiscount;
        @SerializedName("CouponID")
        @Expose
        private String couponID;
        @SerializedName("CouponTermCondition")
        @Expose
        private String couponTermCondition;
        @SerializedName("CouponType")
        @Expose
        private Integer couponType;
        /**
         * Kept as the raw string from the reply, as is StartDate; nothing in this class parses
         * either one.
         */
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("MediumID")
        @Expose
        private String mediumID;
        @SerializedName("StartDate")
        @Expose
        private String startDate;

        public String getBoardID() {
            return boardID;
        }

        public void setBoardID(String boardID) {
            this.boardID = boardID;
        }

        public String getClassID() {
            return classID;
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponDescription() {
            return couponDescription;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public String getCouponTermCondition() {
            return couponTermCondition;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public String getMediumID() {
            return mediumID;
        }

        public void setMediumID(String mediumID) {
            this.mediumID = mediumID;
        }
    }
}
