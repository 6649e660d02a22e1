/*
 * Runs the two coupon network requests, fetching the coupon list and verifying one code, each
 * behind a "Please wait..." progress dialog, and routes the outcome to a CouponCallBacks listener.
 * setActivity must be called before either request, since it supplies the dialog's context and
 * creates apiInterface; setCartCallBacks sets the listener that the success and failure paths
 * call. Responses are handled by HTTP status: 200 goes to the listener, 500 shows a generic error
 * snackbar on the activity, and 401 logs the user out. Any other status or a network failure only
 * closes the dialog.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon;

import android.app.ProgressDialog;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

import javax.net.ssl.HttpsURLConnection;

public class CouponsCallBackImpl {

    private CompositeDisposable disposable;
    /**
     * Shared by both requests and replaced on each call, so a response dismisses whichever dialog
     * was opened last.
     */
    private ProgressDialog progressDialog;
    public RfApi apiInterface;
    public CouponListActivity activity;
    public CouponCallBacks couponCallBacks;

    public CouponsCallBackImpl() {
        disposable = new CompositeDisposable();
    }

    public void getCoupons(String authorization, String boardId, String mediumId, String classId) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        Call<CouponListResponse> couponListResponseCall = apiInterface.rfGetPaymentCouponlist(authorization, boardId, mediumId, classId);
        couponListResponseCall.enqueue(new Callback<CouponListResponse>() {
            @Override
            public void onResponse(Call<CouponListResponse> call, Response<CouponListResponse> res) {
                // Retrofit leaves the body null for non-2xx statuses, so it is read here but used
                // only in the 200 branch.
                CouponListResponse response = res.body();

                // The dialog is closed before dispatching, so it goes away whatever status
                // follows.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (res.code()) {
                    case HttpsURLConnection.HTTP_OK:
                        // A 200 whose success flag is false, or whose body is null, is dropped
                        // with no callback, unlike in verifyCoupons.
                        if (response != null && response.getSuccess()) {
                            System.out.println("coupon_response..." + new Gson().toJson(response));
                            String result = " result" + new Gson().toJson(response);
                            couponCallBacks.onGetCoupons(response.getList());
                        }
                        break;
                    case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                        Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
                        break;
                    case HttpsURLConnection.HTTP_UNAUTHORIZED:
                        Utility.logout(activity);
                        break;
                }

            }

            @Override
            public void onFailure(Call<CouponListResponse> call, Throwable t) {
                // Covers connection or parsing failures where no usable HTTP response exists; only
                // the dialog is closed and the listener gets no callback.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }


    /**
     * helperType carries the coupon type as a string: CouponListActivity sends 1 or 2 for typed
     * codes, or the type given to its applyCoupon.
     */
    public void verifyCoupons(String authorization, String couponCode, String helperType, String totalPrice) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        Call<VerifyCouponResponse> verifyCouponResponseCall = apiInterface.rfVerifyCouponList(authorization, couponCode, helperType, totalPrice);
        verifyCouponResponseCall.enqueue(new Callback<VerifyCouponResponse>() {
            @Override
            public void onResponse(Call<VerifyCouponResponse> call, Response<VerifyCouponResponse> res) {
                VerifyCouponResponse response = res.body();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (res.code()) {
                    case HttpsURLConnection.HTTP_OK:
                        if (response != null && response.getSuccess()) {
                            System.out.println("coupon_response..." + new Gson().toJson(response));
                            String result = " result" + new Gson().toJson(response);
                            couponCallBacks.onApplyCoupon(response, couponCode);
                        } else {
                            couponCallBacks.onCouponFailed(response);
                        }
                        break;
                    case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                        Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
                        break;
                    case HttpsURLConnection.HTTP_UNAUTHORIZED:
                        Utility.logout(activity);
                        break;
                }

            }

            @Override
            public void onFailure(Call<VerifyCouponResponse> call, Throwable t) {
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    public CouponListActivity getActivity() {
        return activity;
    }

    public void setActivity(CouponListActivity context) {
        activity = context;
        // Both setters build an RfApi instance, so either one makes apiInterface usable; requests
        // still need activity set for the dialog context and for the error and logout paths.
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    public void setCartCallBacks(CouponCallBacks couponCallBacks) {
        this.couponCallBacks = couponCallBacks;
        disposable = new CompositeDisposable();
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    public CouponCallBacks getCouponCallBacks() {
        return couponCallBacks;
    }
}
