/*
 * Four callbacks carry the coupon flow: a loaded coupon list, a verify result that passed or
 * failed, and a row tap that asks for a coupon code to be applied.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;

import java.util.List;

/**
 * Results of CouponsCallBackImpl's requests and the apply taps of CouponAdapter, delivered to
 * CouponListActivity.
 */
public interface CouponCallBacks {
    void onGetCoupons(List<CouponListResponse.CouponListData> couponListData);

    /**
     * Passes the applied code together with the reply, because the reply alone does not carry the
     * code.
     */
    void onApplyCoupon(VerifyCouponResponse response, String couponCode);

    void onCouponFailed(VerifyCouponResponse response);

    void applyCoupon(String couponCode, int couponType);
}
