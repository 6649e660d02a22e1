/*
 * Lets the user pick or type a discount coupon and hands the verified coupon back to the screen
 * that opened this one. On start it shows coupons passed in the launch intent, or asks
 * CouponsCallBackImpl to fetch them using the stored board, medium and class ids; that helper
 * reports back through the CouponCallBacks methods implemented here. Verifying a typed or listed
 * coupon sends the code, a coupon type and the cart total to the server. Success returns the
 * discount details as an activity result and closes the screen, and failure shows the server's
 * message.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.adapter.CouponAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class CouponListActivity extends AppCompatActivity implements CouponCallBacks, View.OnClickListener {

    private RecyclerView recyclerViewCoupon;
    private TextView tvHeader, tvApplyCoupon;
    private ImageView im_back;
    private EditText etCoupon;
    public Preference preference;
    public CouponsCallBackImpl couponCallBackImpl;
    public CouponListResponse couponListResponse;
    /**
     * Cart total read from the launch intent's "totalPrice" extra and sent unchanged with every
     * verify request.
     */
    private String totalPrice;

    private String screenEvent = "CouponList Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupan_list);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);

        // inItUi must run first because it creates preference and couponCallBackImpl, which the
        // fetch branch below uses.
        inItUi();
        couponListResponse = (CouponListResponse) getIntent().getSerializableExtra("CouponData");
        // A missing, null or empty list in the intent falls through to a server fetch.
        if (couponListResponse != null && couponListResponse.getList() != null && couponListResponse.getList().size() != 0) {
            onGetCoupons(couponListResponse.getList());
        } else {
            couponCallBackImpl.getCoupons(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
        }


    }

    private void inItUi() {
        recyclerViewCoupon = findViewById(R.id.recyclerViewCoupon);
        tvHeader = findViewById(R.id.tvTitleHeader);
        im_back = findViewById(R.id.im_back);
        tvApplyCoupon = findViewById(R.id.tvApplyCoupon);
        etCoupon = findViewById(R.id.etCoupon);
        preference = Preference.getInstance(this);
        couponCallBackImpl = new CouponsCallBackImpl();
        couponCallBackImpl.setActivity(this);
        couponCallBackImpl.setCartCallBacks(this);
        tvHeader.setText(getString(R.string.moreCouponsHeading));
        im_back.setVisibility(View.VISIBLE);
        im_back.setOnClickListener(this);
        tvApplyCoupon.setOnClickListener(this);
        totalPrice = getIntent().getStringExtra("totalPrice");
    }


    /**
     * Static and public, so the value from the last apply click is shared across instances; it is
     * 1 when the typed code matches a listed coupon and 2 otherwise.
     */
    public static Integer PARTNER_COUPON_TYPE = 2;

    @Override
    public void onGetCoupons(List<CouponListResponse.CouponListData> couponListData) {
        // Only a non-empty list is stored and bound; otherwise couponListData keeps its old value,
        // and while it is null every typed code is sent with type 2.
        if (couponListData != null && couponListData.size() > 0) {
            this.couponListData = couponListData;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CouponListActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewCoupon.setLayoutManager(linearLayoutManager);
            recyclerViewCoupon.setNestedScrollingEnabled(false);
            recyclerViewCoupon.setHasFixedSize(true);
            recyclerViewCoupon.setAdapter(new CouponAdapter(CouponListActivity.this, couponListData));

        }
    }

    @Override
    public void onApplyCoupon(VerifyCouponResponse response, String couponCode) {
        // Builds the result the caller reads when this activity finishes: the code, plus the
        // discount, type, partner id and coupon id taken from the verify response's data.
        Intent intent = new Intent();
        intent.putExtra("couponCode", "" + couponCode);
        intent.putExtra("couponDiscount", response.getData().getCouponDiscount());
        intent.putExtra("couponType", response.getData().getCouponType());
        intent.putExtra("parterID", response.getData().getPartnerID());
        intent.putExtra("couponID", response.getData().getiD());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCouponFailed(VerifyCouponResponse response) {
        // Reopens the keyboard on the view remembered from the last click so the user can correct
        // the code.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);

        // The error message is shown only when the response carries data; otherwise nothing is
        // displayed.
        if (response != null && response.getData() != null) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), response.getData().getMessage());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.tvApplyCoupon:
                // An empty field shows a prompt and makes no server call.
                if (!("" + etCoupon.getText().toString()).equals("")) {
                    // When the button shows the edit label, it only switches back to apply mode,
                    // makes the field focusable and puts the cursor after the existing text; no
                    // request is sent.
                    if (tvApplyCoupon.getText().toString().equals(getString(R.string.edit))) {
                        tvApplyCoupon.setText("" + getString(R.string.applyCoupon));
                        etCoupon.setFocusable(true);
                        etCoupon.setSelection(("" + etCoupon.getText().toString()).length());

                    } else {
                        if (Utility.checkInternetConnection(this)) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Apply Coupon", null);
                            // Reset to 2 on each apply, then set to 1 on a case-insensitive match,
                            // e.g. with "SAVE10" listed, typing "save10" sends 1 and "NEW5" sends
                            // 2.
                            PARTNER_COUPON_TYPE = 2;
                            if (couponListData != null) {
                                for (int i = 0; i < couponListData.size(); i++) {
                                    if (etCoupon.getText().toString().equalsIgnoreCase(couponListData.get(i).getCouponCode())) {
                                        PARTNER_COUPON_TYPE = 1;
                                        break;
                                    }
                                }
                            }
                            couponCallBackImpl.verifyCoupons(preference.getHeader(), etCoupon.getText().toString(), "" + PARTNER_COUPON_TYPE, String.valueOf(totalPrice));
                        } else {
                            Utility.showErrorSnackBar(v, getString(R.string.check_internet));
                        }

                    }
                    // Runs after both the edit and apply paths, but not after the empty-field
                    // prompt.
                    hideKeyboard();

                } else {
                    Utility.showErrorSnackBar(v, "Please enter coupon code");
                }
                break;

        }
        // Stored after every click so that onCouponFailed can later aim its keyboard request at
        // that view.
        this.v = v;
    }

    public List<CouponListResponse.CouponListData> couponListData;
    public View v;

    @Override
    public void applyCoupon(String couponCode, int couponType) {
        // Unlike the typed path, the coupon type comes from the caller instead of a lookup in
        // couponListData.
        couponCallBackImpl.verifyCoupons(preference.getHeader(), couponCode, couponType + "", String.valueOf(totalPrice));
    }

    private void hideKeyboard() {
        try {
            // getCurrentFocus can return null when nothing has focus; the catch swallows that and
            // any other failure so hiding the keyboard never stops the click handling.
            View view = getCurrentFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        } catch (Exception e) {
            //ignoring exception
        }
    }
}
