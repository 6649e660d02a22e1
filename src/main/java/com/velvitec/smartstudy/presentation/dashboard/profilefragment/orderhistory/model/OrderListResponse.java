/*
 * Gson model for the order-history response envelope: a success flag, a message and a list of
 * OrderData entries. It also defines ListOrderItems, the per-item type that OrderData uses for its
 * three module-specific item lists. Every field is a reference type that stays null when its key
 * is absent.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResponse {

    @SerializedName("data")
    @Expose
    public List<OrderData> data = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Boolean, so a missing flag reads as null, and unboxing it directly throws.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    public List<OrderData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }



    /**
     * A non-static inner class, so creating one in Java code needs an enclosing OrderListResponse
     * instance.
     */
    public class ListOrderItems {

        @SerializedName("OrderID")
        @Expose
        public String orderID;
        @SerializedName("ItemID")
        @Expose
        public String itemID;
        /**
         * Gross and net price are stored as sent; nothing here enforces that net is less than or
         * equal to gross.
         */
        @SerializedName("GrossPrice")
        @Expose
        public Double grossPrice;
        @SerializedName("NetPrice")
        @Expose
        public Double netPrice;
        @SerializedName("SubjectID")
        @Expose
        public String subjectID;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("PaymentModuleTypeID")
        @Expose
        public String paymentModuleTypeID;
        @SerializedName("ModuleCode")
        @Expose
        public String moduleCode;
        @SerializedName("ModuleName")
        @Expose
        public String moduleName;
        /**
         * The percentage and the amount arrive as separate values, and neither is derived from the
         * other here.
         */
        @SerializedName("DefaultDiscountPercentage")
        @Expose
        public Double defaultDiscountPercentage;
        @SerializedName("DefaultDiscountAmount")
        @Expose
        public Double defaultDiscountAmount;

        public String getOrderID() {
            return orderID;
        }

        public String getItemID() {
            return itemID;
        }

        public Double getGrossPrice() {
            return grossPrice;
        }

        public Double getNetPrice() {
            return netPrice;
        }

        public String getSubjectID() {
            return subjectID;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getPaymentModuleTypeID() {
            return paymentModuleTypeID;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public Double getDefaultDiscountPercentage() {
            return defaultDiscountPercentage;
        }

        public Double getDefaultDiscountAmount() {
            return defaultDiscountAmount;
        }

    }
}
