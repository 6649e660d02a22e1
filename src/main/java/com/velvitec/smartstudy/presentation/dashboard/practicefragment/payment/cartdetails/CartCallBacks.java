package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;

/**
 * Results of CartCallBackImpl's requests and the cart rows' changes (PreviousPapaerAdapter),
 * delivered to the cart screen.
 */
public interface CartCallBacks {
    /**
     * The list is later handed to CouponListActivity.
     */
    void onGetCoupons(CouponListResponse couponListResponse);

    void onInitializePurchaseSuccess(InitializePaymentResponse initializePaymentResponse);

    void onInitializePurchaseFail();

    void onCouponSuccess(VerifyCouponResponse verifyCouponResponse);

    /**
     * The message is shown to the user, and the applied coupon is cleared.
     */
    void onCouponFailed(String message);

    /**
     * The receiver deletes the stored row and rebuilds the cart.
     */
    void onRemoveItem(CartLocalData cartLocalData);

    /**
     * The cart's total price and total default discount, once every row is shown.
     */
    void onupdateList(double total, double defaultDiscount);
}
