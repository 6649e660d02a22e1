package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonKey;

import java.util.List;

/**
 * One order from the order list response; fields are filled from the JSON keys named in the
 * annotations.
 */
public class OrderData {

    @JsonKey("PartnerID")
    @Exposed
    public String partnerID;
    @JsonKey("UserID")
    @Exposed
    public String userID;
    @JsonKey("OrderID")
    @Exposed
    public String orderID;
    /**
     * Boxed type, so null when the key is missing; unboxing it without a check throws.
     */
    @JsonKey("PaymentStatus")
    @Exposed
    public Boolean paymentStatus;
    @JsonKey("OrderDate")
    @Exposed
    public String orderDate;
    @JsonKey("OrderNumber")
    @Exposed
    public String orderNumber;
    /**
     * Boxed numbers here are null, not zero, when the server leaves them out.
     */
    @JsonKey("TotalAmount")
    @Exposed
    public Double totalAmount;
    @JsonKey("CouponType")
    @Exposed
    public Integer couponType;
    @JsonKey("CouponDiscountPercent")
    @Exposed
    public Double couponDiscountPercent;
    /**
     * The field name is capitalised, but the getter still follows the lowercase getter style.
     */
    @JsonKey("CouponDiscountAmount")
    @Exposed
    public Double CouponDiscountAmount;
    @JsonKey("CouponCode")
    @Exposed
    public String couponCode;
    @JsonKey("MediumID")
    @Exposed
    public String mediumID;
    @JsonKey("BoardID")
    @Exposed
    public String boardID;
    @JsonKey("ClassID")
    @Exposed
    public String classID;
    @JsonKey("MediumName")
    @Exposed
    public String mediumName;
    @JsonKey("BoardName")
    @Exposed
    public String boardName;
    @JsonKey("ClassName")
    @Exposed
    public String className;
    @JsonKey("LogStatus")
    @Exposed
    public Integer logStatus;
    @JsonKey("LogStatusName")
    @Exposed
    public String logStatusName;
    @JsonKey("DefaultDiscountAmount")
    @Exposed
    public Double defaultDiscountAmount;
    @JsonKey("FestivalCouponID")
    @Exposed
    public String festivalCouponID;
    @JsonKey("DeviceType")
    @Exposed
    public String deviceType;
    @JsonKey("AndroidVersion")
    @Exposed
    public Integer androidVersion;
    @JsonKey("DeviceNumber")
    @Exposed
    public String deviceNumber;
    @JsonKey("SerialNumber")
    @Exposed
    public String serialNumber;
    @JsonKey("ModelNumber")
    @Exposed
    public String modelNumber;
    @JsonKey("MACAddress")
    @Exposed
    public String mACAddress;
    @JsonKey("BrandName")
    @Exposed
    public String brandName;
    @JsonKey("ManufactureName")
    @Exposed
    public String manufactureName;
    @JsonKey("PartnerContractID")
    @Exposed
    public String partnerContractID;
    @JsonKey("CurrencyName")
    @Exposed
    public String currencyName;
    @JsonKey("CurrencyCode")
    @Exposed
    public String currencyCode;
    @JsonKey("CurrencyTypeId")
    @Exposed
    public String currencyTypeId;
    @JsonKey("OrderNumberOYE")
    @Exposed
    public String orderNumberOYE;
    /**
     * Kept as a plain Object because its shape is not given a type here.
     */
    @JsonKey("ListOrderItemsInfoMember")
    @Exposed
    public Object listOrderItemsInfoMember;
    /**
     * Item lists start as null, so an order whose response has no such key returns null rather
     * than an empty list.
     */
    @JsonKey("ListOrderItemsPreviousPapers")
    @Exposed
    public List<OrderListResponse.ListOrderItems> listOrderItemsPreviousPapers = null;
    @JsonKey("ListOrderItemsExamAnalysis")
    @Exposed
    public List<OrderListResponse.ListOrderItems> listOrderItemsExamAnalysis = null;
    @JsonKey("ListOrderItemsQuestionBank")
    @Exposed
    public List<OrderListResponse.ListOrderItems> listOrderItemsQuestionBank = null;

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
