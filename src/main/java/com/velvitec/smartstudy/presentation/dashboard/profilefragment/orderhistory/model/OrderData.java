/*
 * Gson model for a single order in the order-history response. It carries the order identifiers,
 * payment status, total and coupon amounts, the chosen medium, board and class, the device and
 * currency details, and three item lists grouped by module. Every field uses a boxed or reference
 * type, so any key absent from the JSON stays null, and callers must check for null before
 * unboxing or iterating. @Expose matters only when the Gson instance is built to exclude
 * unannotated fields; SerializedName supplies the exact JSON key in every case.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderData {

    @SerializedName("PartnerID")
    @Expose
    public String partnerID;
    @SerializedName("UserID")
    @Expose
    public String userID;
    @SerializedName("OrderID")
    @Expose
    public String orderID;
    @SerializedName("PaymentStatus")
    @Expose
    public Boolean paymentStatus;
    @SerializedName("OrderDate")
    @Expose
    public String orderDate;
    @SerializedName("OrderNumber")
    @Expose
    public String orderNumber;
    /**
     * Stored as a double, so amounts are binary floating-point values rather than exact decimals.
     */
    @SerializedName("TotalAmount")
    @Expose
    public Double totalAmount;
    /**
     * Arrives as a raw integer whose meaning is not decoded here; it is returned as received.
     */
    @SerializedName("CouponType")
    @Expose
    public Integer couponType;
    @SerializedName("CouponDiscountPercent")
    @Expose
    public Double couponDiscountPercent;
    /**
     * The capitalized Java name has no effect on parsing, because SerializedName fixes the key;
     * its getter is getCouponDiscountAmount.
     */
    @SerializedName("CouponDiscountAmount")
    @Expose
    public Double CouponDiscountAmount;
    @SerializedName("CouponCode")
    @Expose
    public String couponCode;
    @SerializedName("MediumID")
    @Expose
    public String mediumID;
    @SerializedName("BoardID")
    @Expose
    public String boardID;
    @SerializedName("ClassID")
    @Expose
    public String classID;
    @SerializedName("MediumName")
    @Expose
    public String mediumName;
    @SerializedName("BoardName")
    @Expose
    public String boardName;
    @SerializedName("ClassName")
    @Expose
    public String className;
    /**
     * Carries a numeric status code next to logStatusName, its display text; both come from the
     * server and are not checked against each other.
     */
    @SerializedName("LogStatus")
    @Expose
    public Integer logStatus;
    @SerializedName("LogStatusName")
    @Expose
    public String logStatusName;
    @SerializedName("DefaultDiscountAmount")
    @Expose
    public Double defaultDiscountAmount;
    @SerializedName("FestivalCouponID")
    @Expose
    public String festivalCouponID;
    @SerializedName("DeviceType")
    @Expose
    public String deviceType;
    @SerializedName("AndroidVersion")
    @Expose
    public Integer androidVersion;
    @SerializedName("DeviceNumber")
    @Expose
    public String deviceNumber;
    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;
    @SerializedName("ModelNumber")
    @Expose
    public String modelNumber;
    /**
     * The getter for this field is named getmACAddress.
     */
    @SerializedName("MACAddress")
    @Expose
    public String mACAddress;
    @SerializedName("BrandName")
    @Expose
    public String brandName;
    @SerializedName("ManufactureName")
    @Expose
    public String manufactureName;
    @SerializedName("PartnerContractID")
    @Expose
    public String partnerContractID;
    @SerializedName("CurrencyName")
    @Expose
    public String currencyName;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("CurrencyTypeId")
    @Expose
    public String currencyTypeId;
    @SerializedName("OrderNumberOYE")
    @Expose
    public String orderNumberOYE;
    /**
     * Declared as Object, so Gson fills it with its generic JSON representation (maps, lists,
     * strings, numbers or booleans), and callers must cast to match the payload.
     */
    @SerializedName("ListOrderItemsInfoMember")
    @Expose
    public Object listOrderItemsInfoMember;
    /**
     * All three item lists use ListOrderItems, the type nested in OrderListResponse, and each
     * stays null when its key is absent rather than becoming an empty list.
     */
    @SerializedName("ListOrderItemsPreviousPapers")
    @Expose
    public List<OrderListResponse.ListOrderItems> listOrderItemsPreviousPapers = null;
    @SerializedName("ListOrderItemsExamAnalysis")
    @Expose
    public List<OrderListResponse.ListOrderItems> listOrderItemsExamAnalysis = null;
    @SerializedName("ListOrderItemsQuestionBank")
    @Expose
    public List<OrderListResponse.ListOrderItems> listOrderItemsQuestionBank = null;

    /**
     * Each getter returns its field unchanged, null included; the fields are also public, so they
     * can be read or reassigned directly.
     */
    public String getPartnerID() {
        return partnerID;
    }

    public String getUserID() {
        return userID;
    }

    public String getOrderID() {
        return orderID;
    }

    public Boolean getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public Double getCouponDiscountPercent() {
        return couponDiscountPercent;
    }

    public Double getCouponDiscountAmount() {
        return CouponDiscountAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getMediumID() {
        return mediumID;
    }

    public String getBoardID() {
        return boardID;
    }

    public String getClassID() {
        return classID;
    }

    public String getMediumName() {
        return mediumName;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getClassName() {
        return className;
    }

    public Integer getLogStatus() {
        return logStatus;
    }

    public String getLogStatusName() {
        return logStatusName;
    }

    public Double getDefaultDiscountAmount() {
        return defaultDiscountAmount;
    }

    public String getFestivalCouponID() {
        return festivalCouponID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getmACAddress() {
        return mACAddress;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public String getPartnerContractID() {
        return partnerContractID;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyTypeId() {
        return currencyTypeId;
    }

    public String getOrderNumberOYE() {
        return orderNumberOYE;
    }

    public Object getListOrderItemsInfoMember() {
        return listOrderItemsInfoMember;
    }

    public List<OrderListResponse.ListOrderItems> getListOrderItemsPreviousPapers() {
        return listOrderItemsPreviousPapers;
    }

    public List<OrderListResponse.ListOrderItems> getListOrderItemsExamAnalysis() {
        return listOrderItemsExamAnalysis;
    }

    public List<OrderListResponse.ListOrderItems> getListOrderItemsQuestionBank() {
        return listOrderItemsQuestionBank;
    }
}
