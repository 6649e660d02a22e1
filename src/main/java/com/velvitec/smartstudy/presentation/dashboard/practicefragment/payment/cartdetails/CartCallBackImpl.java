/*
 * Sends coupon-list, coupon-verification and payment-initialization requests through Retrofit and
 * turns each HTTP result into a call on a CartCallBacks receiver. setActivity or setCartCallBacks
 * builds the RfApi client, and both must run before a request: every request needs apiInterface
 * and cartCallBacks, and the two that show a progress dialog also need the activity. Status 200
 * leads to the receiver, 401 logs the user out, 500 shows a snackbar and other codes are ignored.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails;

import android.app.Activity;
import android.app.ProgressDialog;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.CartDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Utility;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartCallBackImpl {
/**
 * Static, so every instance and any other class share these totals; nothing here reads or writes
 * them.
 */
public static double TOTAL_PRICE = 0;
public static double TOTAL_DEFAULT_DISCOUNT = 0;
private CompositeDisposable disposable = new CompositeDisposable();
public Activity activity;
public RfApi apiInterface;
private ProgressDialog progressDialog;
/**
 * Receives results; set only through setCartCallBacks, which accepts a CartDetailsActivity, so
 * that activity implements this interface.
 */
public CartCallBacks cartCallBacks;

public Activity getActivity() {
return activity;
}

/**
 * Shows no progress dialog; a network failure only cancels the call, and a 200 reply with a null
 * body or false success gives the receiver nothing.
 */
public void getCoupons(String studentId, String boardId, String classId, String mediumId) {
Call<CouponListResponse> couponListResponseCall = apiInterface.rfGetPaymentCouponlist(studentId,
boardId, classId, mediumId);
couponListResponseCall.enqueue(new Callback<CouponListResponse>() {
@Override
public void onFailure(Call<CouponListResponse> call, Throwable t) {
call.cancel();
}

@Override
public void onResponse(Call<CouponListResponse> call, Response<CouponListResponse> response) {
CouponListResponse couponListResponse = response.body();
int statusCode = response.code();
switch (statusCode) {
case 200:
if (couponListResponse != null && couponListResponse.getSuccess())
cartCallBacks.onGetCoupons(couponListResponse);

break;
// A 401 in any of the three requests logs out through Utility.logout with the current activity,
// which must already have been set.
case 401:
Utility.logout(activity);
break;
case 500:
Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
break;
default:
break;
}
}
});


}

/**
 * Shows a modal "Please wait..." dialog built from the activity, which each callback dismisses
 * before dispatching a result.
 */
public void initializePurchase(String studentId, InitializePaymentRequest initializePaymentRequest) {

progressDialog = new ProgressDialog(getActivity());
progressDialog.setMessage("Please wait...");
progressDialog.show();
Call<InitializePaymentResponse> initializePaymentResponseCall = apiInterface.rfInitializePayment(studentId,
initializePaymentRequest);
initializePaymentResponseCall.enqueue(new Callback<InitializePaymentResponse>() {
@Override
public void onFailure(Call<InitializePaymentResponse> call, Throwable t) {
call.cancel();
if (progressDialog != null && progressDialog.isShowing()) {
progressDialog.dismiss();
}
}

@Override
public void onResponse(Call<InitializePaymentResponse> call, Response<InitializePaymentResponse> response) {
InitializePaymentResponse initializePaymentResponse = response.body();
if (progressDialog != null && progressDialog.isShowing()) {
progressDialog.dismiss();
}
int statusCode = response.code();
switch (statusCode) {
case 200:
if (initializePaymentResponse != null && initializePaymentResponse.isSuccess()) {
cartCallBacks.onInitializePurchaseSuccess(initializePaymentResponse);
} else {
// Reached for a 200 reply whose body is null or reports no success; non-200 codes never call the
// fail callback.
cartCallBacks.onInitializePurchaseFail();
}
break;
case 401:
Utility.logout(activity);
break;
case 500:
Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
break;
default:
break;
}
}
});
}

/**
 * Also creates apiInterface, as setCartCallBacks does, so whichever runs last leaves a fresh
 * client in place.
 */
public void setActivity(Activity activity) {
this.activity = activity;
apiInterface = ApiClient.getClient().create(RfApi.class);
}

public void setCartCallBacks(CartDetailsActivity cartCallBacks) {
this.cartCallBacks = cartCallBacks;
apiInterface = ApiClient.getClient().create(RfApi.class);
}

/**
 * The price is passed on as a String, unparsed; the progressDialog field it fills is the same one
 * initializePurchase uses.
 */
public void verifyCoupons(String coupopnCode, String studentId, String packageId, String price) {

progressDialog = new ProgressDialog(getActivity());
progressDialog.setMessage("Please wait...");
progressDialog.show();
Call<VerifyCouponResponse> verifyCouponResponseCall = apiInterface.rfVerifyCouponList(coupopnCode, studentId, packageId, price);
verifyCouponResponseCall.enqueue(new Callback<VerifyCouponResponse>() {
@Override
public void onFailure(Call<VerifyCouponResponse> call, Throwable t) {
call.cancel();
if (progressDialog != null && progressDialog.isShowing()) {
progressDialog.dismiss();
}

}

@Override
public void onResponse(Call<VerifyCouponResponse> call, Response<VerifyCouponResponse> response) {
VerifyCouponResponse verifyCouponResponse = response.body();
if (progressDialog != null && progressDialog.isShowing()) {
progressDialog.dismiss();
}
int statusCode = response.code();
switch (statusCode) {
case 200:
if (verifyCouponResponse != null && verifyCouponResponse.getSuccess()) {
cartCallBacks.onCouponSuccess(verifyCouponResponse);
} else {
// A failed verification passes the message from data when data is present, otherwise an empty
// string.
if (verifyCouponResponse != null && verifyCouponResponse.getData() != null) {
cartCallBacks.onCouponFailed(verifyCouponResponse.getData().getMessage());
} else {
cartCallBacks.onCouponFailed("");
}

}
break;
case 401:
Utility.logout(activity);
break;
case 500:
Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));
break;
default:
break;
}
}
});
}
}
