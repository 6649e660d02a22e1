/*
 * Serializable data holder for one past purchase: order id, date, status, price and currency,
 * default and coupon discounts with their percentages, a coupon code and type, and a map of cart
 * items grouped under string keys. Amounts are kept as strings exactly as set, with no parsing or
 * validation. Being Serializable lets it travel in Intent extras or Bundles, which only succeeds
 * if every CartLocalData in the map is serializable too.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.model;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseHistory implements Serializable
{
    private String orderId,  currency, price, date, status, defaultDiscountPercent, defaultDiscount, couponDiscount, couponDiscountPercent, couponCode;
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCouponDiscountPercent() {
        return couponDiscountPercent;
    }

    public void setCouponDiscountPercent(String couponDiscountPercent) {
        this.couponDiscountPercent = couponDiscountPercent;
    }

    /**
     * Public and 0 when never set, so the getter and setter add no checks over direct access.
     */
    public int couponType;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDefaultDiscount() {
        return defaultDiscount;
    }

    public void setDefaultDiscount(String defaultDiscount) {
        this.defaultDiscount = defaultDiscount;
    }

    public String getDefaultDiscountPercent() {
        return defaultDiscountPercent;
    }

    public void setDefaultDiscountPercent(String defaultDiscountPercent) {
        this.defaultDiscountPercent = defaultDiscountPercent;
    }

    /**
     * Null until setHashMap is called, so readers must handle a missing map.
     */
    private HashMap<String,ArrayList<CartLocalData>> hashMap=null;

    public HashMap<String,ArrayList<CartLocalData>> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String,ArrayList<CartLocalData>> hashMap) {
        this.hashMap = hashMap;
    }


    public PurchaseHistory() {
    }

    /**
     * Leaves price and currency null, so a record built this way throws in PurchaseHistoryAdapter,
     * which calls equalsIgnoreCase on the currency.
     */
    public PurchaseHistory(String orderId, String date) {
        this.orderId = orderId;
        this.date = date;
    }

    public PurchaseHistory(String orderId,  String price, String date,String currency) {
        this.orderId = orderId;
        this.price = price;
        this.date = date;
        this.currency=currency;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the date field, the same value as getDate.
     */
    public String getPaper() {
        return date;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String  getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
