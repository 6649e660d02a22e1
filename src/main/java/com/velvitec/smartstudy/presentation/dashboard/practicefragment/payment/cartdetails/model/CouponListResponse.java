package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.io.Serializable;
import java.util.List;

/**
 * Response holding the coupon list and a success flag. Both fields stay null until set, so callers
 * must handle a null list and a null success.
 */
public class CouponListResponse implements Serializable{

    @tj4("data")
    @rj4
    private List<CouponListData> list = null;
    @tj4("success")
    @rj4
    private Boolean success;

    public List<CouponListData> getList() {
        return list;
    }

    public void setList(List<CouponListData> list) {
        this.list = list;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * CouponListResponse and cannot be built without one. Being Serializable, it also serializes
     * its enclosing instance, which is why the outer class is Serializable too.
     */
    public class CouponListData implements Serializable{

        @tj4("BoardID")
        @rj4
        private String boardID;
        @tj4("ClassID")
        @rj4
        private String classID;
        @tj4("CouponCode")
        @rj4
        private String couponCode;
        @tj4("CouponDescription")
        @rj4
        private String couponDescription;
        @tj4("CouponDiscount")
        @rj4
        private double couponDiscount;
        @tj4("CouponID")
        @rj4
        private String couponID;
        @tj4("CouponTermCondition")
        @rj4
        private String couponTermCondition;
        @tj4("CouponType")
        @rj4
        private Integer couponType;
        @tj4("EndDate")
        @rj4
        private String endDate;
        @tj4("MediumID")
        @rj4
        private String mediumID;
        @tj4("StartDate")
        @rj4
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
