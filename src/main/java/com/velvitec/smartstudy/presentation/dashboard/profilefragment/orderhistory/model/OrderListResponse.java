package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import exam.accountkit.internal.Exposed;
import exam.accountkit.internal.JsonKey;

import java.util.List;

/**
 * Top-level reply for the order list request, with the orders, a message and a success flag.
 */
public class OrderListResponse {

    @JsonKey("data")
    @Exposed
    public List<OrderData> data = null;
    @JsonKey("message")
    @Exposed
    public String message;
    @JsonKey("success")
    @Exposed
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
     * Inner class that is not static, so creating one needs an enclosing OrderListResponse
     * instance.
     */
    public class ListOrderItems {

        @JsonKey("OrderID")
        @Exposed
        public String orderID;
        @JsonKey("ItemID")
        @Exposed
        public String itemID;
        @JsonKey("GrossPrice")
        @Exposed
        public Double grossPrice;
        /**
         * Set apart from the gross price and the default discount; none of these fields is checked
         * against the others here.
         */
        @JsonKey("NetPrice")
        @Exposed
        public Double netPrice;
        @JsonKey("SubjectID")
        @Exposed
        public String subjectID;
        @JsonKey("SubjectName")
        @Exposed
        public String subjectName;
        @JsonKey("PaymentModuleTypeID")
        @Exposed
        public String paymentModuleTypeID;
        @JsonKey("ModuleCode")
        @Exposed
        public String moduleCode;
        @JsonKey("ModuleName")
        @Exposed
        public String moduleName;
        @JsonKey("DefaultDiscountPercentage")
        @Exposed
        public Double defaultDiscountPercentage;
        @JsonKey("DefaultDiscountAmount")
        @Exposed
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
