/*
 * Builds the JSON body that starts a payment. The body holds order and user identifiers, board,
 * class and medium, device details, coupon and default discount figures, currency, partner ids and
 * a list of per-item order lines. Callers fill it through setters or public fields, and Gson
 * writes each annotated field under its @SerializedName key. Four extra fields, currency,
 * totalMRP, totalCouponDiscountPrice and the cart map, carry no Gson annotations. The class and
 * its item type implement Serializable, so Java serialization can write a request together with
 * its items.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InitializePaymentRequest implements Serializable {

    @SerializedName("OrderID")
    @Expose
    public String orderID;
    @SerializedName("BoardID")
    @Expose
    public String boardID;
    @SerializedName("BrandName")
    @Expose
    public String brandName;
    @SerializedName("ClassID")
    @Expose
    public String classID;
    @SerializedName("CouponCode")
    @Expose
    public String couponCode;

    /**
     * Boxed Double, like the other amounts here. It stays null until set, and Gson by default
     * leaves null fields out of the JSON it writes.
     */
    @SerializedName("CouponDiscountPercent")
    @Expose
    public Double couponDiscountPercent;
    /**
     * The field name starts with a capital letter, so its setter assigns it without this. The JSON
     * key comes from the annotation either way.
     */
    @SerializedName("CouponDiscountAmount")
    @Expose
    public Double CouponDiscountAmount;


    @SerializedName("CouponType")
    @Expose
    public Integer couponType;
    @SerializedName("DefaultDiscountAmount")
    @Expose
    public Double defaultDiscountAmount;
    @SerializedName("DeviceNumber")
    @Expose
    public String deviceNumber;
    @SerializedName("DeviceType")
    @Expose
    public String deviceType;
    @SerializedName("FestivalCouponID")
    @Expose
    public String festivalCouponID;
    /**
     * Stays null until setListOrderItemsInfoMember is called. Each entry carries an OrderID of its
     * own besides the request's.
     */
    @SerializedName("ListOrderItemsInfoMember")
    @Expose
    public List<ListOrderItemsInfoMember> listOrderItemsInfoMember = null;
    @SerializedName("ManufactureName")
    @Expose
    public String manufactureName;
    @SerializedName("MediumID")
    @Expose
    public String mediumID;
    @SerializedName("MACAddress")
    @Expose
    public String mACAddress;
    @SerializedName("ModelNumber")
    @Expose
    public String modelNumber;
    @SerializedName("OrderDate")
    @Expose
    public String orderDate;
    @SerializedName("PaymentStatus")
    @Expose
    public Boolean paymentStatus;
    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;
    @SerializedName("AndroidVersion")
    @Expose
    public Integer androidVersion;
    /**
     * Set through setTotalAmount(double), which autoboxes; getTotalAmount returns null if the
     * setter was never called.
     */
    @SerializedName("TotalAmount")
    @Expose
    public Double totalAmount;
    @SerializedName("UserID")
    @Expose
    public String userID;
    @SerializedName("CurrencyTypeId")
    @Expose
    public String CurrencyTypeId;
    @SerializedName("PartnerContractID")
    @Expose
    public String partnerContractID;
    @SerializedName("PartnerID")
    @Expose
    public String partnerID;

    public String currency;
    /**
     * Primitive, so it reads 0.0 until set, unlike the boxed Double amounts above.
     */
    public double totalMRP;
    public double totalCouponDiscountPrice;
    /**
     * Java serialization of the request also walks this map when it is set. Every CartLocalData in
     * it must then be Serializable, or writing fails with NotSerializableException.
     */
    public HashMap<String, ArrayList<CartLocalData>> hashMap;

    public String getCouponCode() {
        return couponCode;
    }

    public Double getCouponDiscountAmount() {
        return CouponDiscountAmount;
    }

    public Double getCouponDiscountPercent() {
        return couponDiscountPercent;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyTypeId() {
        return CurrencyTypeId;
    }

    public Double getDefaultDiscountAmount() {
        return defaultDiscountAmount;
    }

    public String getFestivalCouponID() {
        return festivalCouponID;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it show up in this
     * request.
     */
    public HashMap<String, ArrayList<CartLocalData>> getHashMap() {
        return hashMap;
    }

    public List<ListOrderItemsInfoMember> getListOrderItemsInfoMember() {
        return listOrderItemsInfoMember;
    }

    public String getPartnerContractID() {
        return partnerContractID;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalCouponDiscountPrice() {
        return totalCouponDiscountPrice;
    }

    public double getTotalMRP() {
        return totalMRP;
    }

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDiscountAmount(Double couponDiscountAmount) {
        CouponDiscountAmount = couponDiscountAmount;
    }

    public void setCouponDiscountPercent(Double couponDiscountPercent) {
        this.couponDiscountPercent = couponDiscountPercent;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyTypeId(String currencyTypeId) {
        CurrencyTypeId = currencyTypeId;
    }

    public void setDefaultDiscountAmount(Double defaultDiscountAmount) {
        this.defaultDiscountAmount = defaultDiscountAmount;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFestivalCouponID(String festivalCouponID) {
        this.festivalCouponID = festivalCouponID;
    }

    public void setHashMap(HashMap<String, ArrayList<CartLocalData>> hashMap) {
        this.hashMap = hashMap;
    }

    public void setListOrderItemsInfoMember(List<ListOrderItemsInfoMember> listOrderItemsInfoMember) {
        this.listOrderItemsInfoMember = listOrderItemsInfoMember;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public void setMediumID(String mediumID) {
        this.mediumID = mediumID;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setPartnerContractID(String partnerContractID) {
        this.partnerContractID = partnerContractID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Takes a primitive double and autoboxes it into the Double field, so this setter never stores
     * null.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCouponDiscountPrice(double totalCouponDiscountPrice) {
        this.totalCouponDiscountPrice = totalCouponDiscountPrice;
    }

    public void setTotalMRP(double totalMRP) {
        this.totalMRP = totalMRP;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setmACAddress(String mACAddress) {
        this.mACAddress = mACAddress;
    }


    /**
     * Static nested class, so an item can be created and serialized on its own, without an
     * enclosing request.
     */
    public static class ListOrderItemsInfoMember implements Serializable {

        /**
         * The item type has only setters. Gson reads these public fields directly when writing the
         * body, and drops unset prices because they are null.
         */
        @SerializedName("GrossPrice")
        @Expose
        public Double grossPrice;
        @SerializedName("NetPrice")
        @Expose
        public Double netPrice;
        @SerializedName("ItemID")
        @Expose
        public String itemID;
        @SerializedName("OrderID")
        @Expose
        public String orderID;
        @SerializedName("PaymentModuleTypeID")
        @Expose
        public String paymentModuleTypeID;
        @SerializedName("SubjectID")
        @Expose
        public String subjectID;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("DefaultDiscountAmount")
        @Expose
        public Double defaultDiscountAmount;

        @SerializedName("DefaultDiscountPercentage")
        @Expose
        public Double defaultDiscountPercentage;

        public void setDefaultDiscountAmount(Double defaultDiscountAmount) {
            this.defaultDiscountAmount = defaultDiscountAmount;
        }

        public void setDefaultDiscountPercentage(Double defaultDiscountPercentage) {
            this.defaultDiscountPercentage = defaultDiscountPercentage;
        }

        public void setGrossPrice(Double grossPrice) {
            this.grossPrice = grossPrice;
        }

        public void setItemID(String itemID) {
            this.itemID = itemID;
        }

        public void setNetPrice(Double netPrice) {
            this.netPrice = netPrice;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setPaymentModuleTypeID(String paymentModuleTypeID) {
            this.paymentModuleTypeID = paymentModuleTypeID;
        }

        public void setSubjectID(String subjectID) {
            this.subjectID = subjectID;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }

}
