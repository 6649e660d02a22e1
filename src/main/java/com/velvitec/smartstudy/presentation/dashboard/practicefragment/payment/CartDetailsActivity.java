/*
 * Builds the cart screen from the local cart table, keeps the running price figures, and drives
 * coupon verification and payment. setCartData groups cart rows by section into an ordered map and
 * hands them to CartSectionAdapter, which reports totals back through onupdateList. Every change
 * of totals or coupon passes through updateTotals, which recomputes the coupon amount and final
 * price and refreshes the labels. A coupon picked on CouponListActivity is verified by
 * CartCallBackImpl and becomes couponCode only in onCouponSuccess. Paying builds an
 * InitializePaymentRequest from the same map, and the returned payment id is later used to look up
 * the order.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.CartCallBackImpl;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.CartCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.adapter.CartSectionAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.ccavenue.LoadingDialog;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon.CouponListActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.GetDefaultDiscountResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.orderstatus.StatusActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderData;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.SingleOrderDetailResponse;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.PaymentUtility;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The cart: its items by section with the default discount of each section, a coupon chosen on
 * CouponListActivity and verified by the server, and the payment. The order is opened on the
 * server and paid on the gateway page; when the user comes back, the order's status on the server
 * decides what StatusActivity shows.
 */
public class CartDetailsActivity extends AppCompatActivity implements CartCallBacks, View.OnClickListener {
    /**
     * Request code that ties the CouponListActivity result to onActivityResult.
     */
    public static final int REQUEST_COUPON = 7;

    public Preference preference;
    public DatabaseManager databaseManager;
    public CartCallBackImpl cartCallBackImpl;
    public CouponListResponse couponListResponse;
    /**
     * Maps each section name to its cart rows. LinkedHashMap keeps sections in the order first met
     * in the cart table, so the list and the payment items follow that order.
     */
    public HashMap<String, ArrayList<CartLocalData>> hashMap = new LinkedHashMap<>();
    /**
     * Section names in the same order as hashMap's keys; the adapter and getPaymentRequest walk
     * this list rather than the map.
     */
    public ArrayList<String> headerList = new ArrayList<>();
    /**
     * All amounts are in the cart's currency. totalPrice and defaultDiscount come from the section
     * adapters, and couponDiscount is the verified coupon value, a percent or an amount depending
     * on couponType. couponAmount and finalPrice are derived in updateTotals.
     */
    public double totalPrice, defaultDiscount, couponDiscount, couponAmount, finalPrice;
    /**
     * An empty couponCode means no coupon is applied; partnerId and couponId come from the coupon
     * picker's result.
     */
    public String couponCode = "", partnerId, couponId, currency = Constant.INR;
    /**
     * 1 marks a percentage coupon; 0 and any other value are handled as a fixed amount.
     */
    public Integer couponType = 0;
    public InitializePaymentRequest paymentRequest;
    /**
     * Both are set from the initialize-purchase response; paymentId is the key for the
     * order-status lookup.
     */
    public String paymentId, orderNumberOye;
    /**
     * True only between opening the gateway page and the next onResume.
     */
    private boolean isGatewayOpened = false;
    /**
     * The code sent for verification, kept apart from couponCode so a pending or rejected code
     * never shows as applied.
     */
    private String verifyingCouponCode = "";
    private RecyclerView recyclerViewSections;
    private TextView tvTitleHeader, tvTotal, tvDiscount, tvCouponDiscount, tvFinal, tvApplyCoupon, tvCouponCode, tvPay, txtNoData;
    private String screenEvent = "Cart Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_details);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // The controller is a static field shared with SplashActivity; it is created here when
        // null so insertDataActivity below has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        preference = Preference.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);

        recyclerViewSections = findViewById(R.id.recyclerViewSections);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvTotal = findViewById(R.id.tvTotal);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvCouponDiscount = findViewById(R.id.tvCouponDiscount);
        tvFinal = findViewById(R.id.tvFinal);
        tvApplyCoupon = findViewById(R.id.tvApplyCoupon);
        tvCouponCode = findViewById(R.id.tvCouponCode);
        tvPay = findViewById(R.id.tvPay);
        txtNoData = findViewById(R.id.txtNoData);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
        tvApplyCoupon.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvTitleHeader.setText(getString(R.string.cartDetails));
        recyclerViewSections.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewSections.setNestedScrollingEnabled(false);

        cartCallBackImpl = new CartCallBackImpl();
        cartCallBackImpl.setActivity(this);
        cartCallBackImpl.setCartCallBacks(this);
        // The cart is shown from the local table before any network call, so it appears even
        // offline.
        setCartData();
        // Coupons are fetched only when online. Otherwise couponListResponse stays null, and that
        // null is what the coupon picker receives.
        if (Utility.checkInternetConnection(this)) {
            cartCallBackImpl.getCoupons(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
        }
    }

    /**
     * Groups the stored cart rows by section; the section adapters add up the totals again while
     * they bind, so the shared totals start from 0.
     */
    private void setCartData() {
        hashMap.clear();
        headerList.clear();
        for (CartLocalData cartLocalData : databaseManager.getCartList()) {
            if (!hashMap.containsKey(cartLocalData.getSection())) {
                hashMap.put(cartLocalData.getSection(), new ArrayList<CartLocalData>());
                headerList.add(cartLocalData.getSection());
            }
            hashMap.get(cartLocalData.getSection()).add(cartLocalData);
            // Each row overwrites currency, so the last row read sets the currency for the whole
            // cart.
            currency = cartLocalData.getCurrency();
        }
        CartCallBackImpl.TOTAL_PRICE = 0;
        CartCallBackImpl.TOTAL_DEFAULT_DISCOUNT = 0;
        totalPrice = 0;
        defaultDiscount = 0;
        txtNoData.setVisibility(hashMap.size() == 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on each call, so removing an item redraws every section and
        // recomputes totals through onupdateList.
        recyclerViewSections.setAdapter(new CartSectionAdapter(this, hashMap, headerList, 0));
        // Labels are refreshed at once with zero totals; the real figures arrive when the adapter
        // reports.
        updateTotals();
    }

    private String getCurrencySymbol() {
        // Any currency other than INR, compared without case, is shown with a dollar sign.
        return Constant.INR.equalsIgnoreCase(currency) ? getString(R.string.Rs) : "$";
    }

    /**
     * A coupon of type 1 takes its percentage of the price after the default discount; any other
     * coupon takes its amount, at most that price.
     */
    private void updateTotals() {
        // Example: totalPrice 500 and defaultDiscount 50 give a net of 450.
        double net = PaymentUtility.round(totalPrice - defaultDiscount);
        if (couponCode.isEmpty()) {
            couponAmount = 0;
        } else if (couponType != null && couponType == 1) {
            // With couponDiscount 10, Math.round(450 * 10) / 100.0 = 4500 / 100.0 = 45.0, which
            // rounds the coupon amount to two decimals.
            couponAmount = Math.round(net * couponDiscount) / 100.0;
        } else {
            // A fixed coupon of 600 on a net of 450 gives min(600, 450) = 450, so the final price
            // becomes 0.
            couponAmount = Math.min(couponDiscount, net);
        }
        // The floor at 0 keeps a negative final price out of the labels and the payment request.
        finalPrice = Math.max(0, PaymentUtility.round(net - couponAmount));
        String symbol = getCurrencySymbol();
        tvTotal.setText(symbol + PaymentUtility.format(totalPrice));
        tvDiscount.setText(symbol + PaymentUtility.format(defaultDiscount));
        tvCouponDiscount.setText(symbol + PaymentUtility.format(couponAmount));
        tvFinal.setText(symbol + PaymentUtility.format(finalPrice));
        tvCouponCode.setText(couponCode.isEmpty() ? "" : couponCode);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        } else if (id == R.id.tvApplyCoupon) {
            // Both the coupon picker and payment refuse an empty cart, since there is then nothing
            // to discount or buy.
            if (hashMap.size() == 0) {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.cart_empty));
                return;
            }
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("CouponData", couponListResponse);
            // The picker gets the price after default discounts, the same base on which the coupon
            // is verified and computed.
            intent.putExtra("totalPrice", String.valueOf(PaymentUtility.round(totalPrice - defaultDiscount)));
            startActivityForResult(intent, REQUEST_COUPON);
        } else if (id == R.id.tvPay) {
            if (hashMap.size() == 0) {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.cart_empty));
            } else if (Utility.checkInternetConnection(this)) {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Pay", null);
                // The request is kept in the field so showStatus can hand the same request to
                // StatusActivity later.
                paymentRequest = getPaymentRequest();
                cartCallBackImpl.initializePurchase(preference.getHeader(), paymentRequest);
            } else {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.check_internet));
            }
        }
    }

    /**
     * The default discount percentage of a section with the given number of items.
     */
    private int getSectionPercent(String section, int count) {
        // Without stored discount data, or without a tier for this count, the section gets 0
        // percent.
        GetDefaultDiscountResponse getDefaultDiscountResponse = Preference.getDefaultDiscountData(this);
        if (getDefaultDiscountResponse == null) {
            return 0;
        }
        // The tier is chosen by the section's item count, so the percent can differ between a
        // section with one item and one with several.
        GetDefaultDiscountResponse.Datum datum = PaymentUtility.getDefaultDiscountData(count, getDefaultDiscountResponse);
        if (datum == null) {
            return 0;
        }
        Integer percent = null;
        if (section.equals(Constant.VALUE_CART_QUESTION_BANK)) {
            percent = datum.getQuestionBank();
        } else if (section.equals(Constant.COLUMN_CART_EXAM_ANALYSIS)) {
            percent = datum.getPatternAnalysis();
        } else if (section.equals(Constant.VALUE_CART_SOLVED)) {
            percent = datum.getPreviousPapers();
        } else if (section.equals(Constant.VALUE_CART_SAMPLE_PAPER) || section.equals(Constant.VALUE_CART_WORKSHEET)) {
            percent = datum.getSamplePapers();
        }
        return percent != null ? percent : 0;
    }

    /**
     * The payment module an item of the section is sold under.
     */
    private String getPaymentModule(String section) {
        if (section.equals(Constant.VALUE_CART_QUESTION_BANK)) {
            return "QB";
        } else if (section.equals(Constant.COLUMN_CART_EXAM_ANALYSIS)) {
            return "EA";
        }
        // Every section other than question bank and exam analysis, including solved, sample paper
        // and worksheet, is sold as PP.
        return "PP";
    }

    private InitializePaymentRequest getPaymentRequest() {
        InitializePaymentRequest request = new InitializePaymentRequest();
        List<InitializePaymentRequest.ListOrderItemsInfoMember> items = new ArrayList<>();
        for (String section : headerList) {
            ArrayList<CartLocalData> sectionItems = hashMap.get(section);
            // The percent is looked up per section and applied to each item in it.
            int percent = getSectionPercent(section, sectionItems.size());
            for (CartLocalData cartLocalData : sectionItems) {
                // Example: a price of 200 at 10 percent gives a discount of 20 and a net price of
                // 180.
                double discount = PaymentUtility.round(cartLocalData.getPrice() * percent / 100);
                InitializePaymentRequest.ListOrderItemsInfoMember item = new InitializePaymentRequest.ListOrderItemsInfoMember();
                item.setGrossPrice(cartLocalData.getPrice());
                item.setDefaultDiscountPercentage((double) percent);
                item.setDefaultDiscountAmount(discount);
                item.setNetPrice(PaymentUtility.round(cartLocalData.getPrice() - discount));
                item.setSubjectID(cartLocalData.getSubjectID());
                item.setSubjectName(cartLocalData.getSubject());
                item.setPaymentModuleTypeID(getPaymentModule(section));
                items.add(item);
            }
        }
        request.setListOrderItemsInfoMember(items);
        request.setUserID(preference.getUserId());
        request.setBoardID(preference.getBoardId());
        request.setMediumID(preference.getMediumId());
        request.setClassID(preference.getClassId());
        // Coupon fields are sent as updateTotals last computed them; with no coupon the code is
        // empty and the amount 0.
        request.setCouponCode(couponCode);
        request.setCouponType(couponType);
        request.setCouponDiscountAmount(couponAmount);
        double net = totalPrice - defaultDiscount;
        // The percent is derived back from the amount: 45 on a net of 450 gives 10. A net of 0 or
        // less sends 0 instead of dividing.
        request.setCouponDiscountPercent(net > 0 ? PaymentUtility.round(couponAmount * 100 / net) : 0.0);
        request.setDefaultDiscountAmount(defaultDiscount);
        request.setTotalMRP(totalPrice);
        request.setTotalCouponDiscountPrice(couponAmount);
        request.setTotalAmount(finalPrice);
        request.setCurrency(currency);
        request.setPartnerID(partnerId);
        request.setFestivalCouponID(couponId);
        request.setDeviceType("Android");
        request.setAndroidVersion(Build.VERSION.SDK_INT);
        request.setBrandName(Build.BRAND);
        request.setModelNumber(Build.MODEL);
        request.setManufactureName(Build.MANUFACTURER);
        // The same device id fills both the serial number and the device number.
        request.setSerialNumber(preference.getDeviceID());
        request.setDeviceNumber(preference.getDeviceID());
        request.setHashMap(hashMap);
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK && data != null) {
            // The partner and coupon ids are stored at once, before the server has accepted the
            // coupon.
            partnerId = data.getStringExtra("parterID");
            couponId = data.getStringExtra("couponID");
            // the coupon is checked again against this cart's total before it is applied
            verifyingCouponCode = data.getStringExtra("couponCode");
            // The coupon type arrives as an int extra and is sent as text, 0 when absent, together
            // with the cart's net price to verify against.
            cartCallBackImpl.verifyCoupons(preference.getHeader(), verifyingCouponCode,
                    String.valueOf(data.getIntExtra("couponType", 0)), String.valueOf(PaymentUtility.round(totalPrice - defaultDiscount)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the gateway page: the server tells whether the order was paid
        if (isGatewayOpened) {
            // Cleared first so a later resume does not query the status a second time.
            isGatewayOpened = false;
            checkOrderStatus();
        }
    }

    private void checkOrderStatus() {
        // The dialog stays up until one of the two callbacks cancels it.
        LoadingDialog.showLoadingDialog(this, getString(R.string.pleasewait));
        ApiClient.getClient().create(RfApi.class).rfOrderDetail(preference.getHeader(), paymentId).enqueue(new Callback<SingleOrderDetailResponse>() {
            @Override
            public void onResponse(Call<SingleOrderDetailResponse> call, Response<SingleOrderDetailResponse> response) {
                LoadingDialog.cancelLoading();
                // A 401 logs the user out before the body is read.
                if (response.code() == 401) {
                    Utility.logout(CartDetailsActivity.this);
                    return;
                }
                SingleOrderDetailResponse detail = response.body();
                // A missing body, a false or missing success flag, or missing data shows the
                // server's message when there is one, otherwise the generic error.
                if (detail == null || detail.getSuccess() == null || !detail.getSuccess() || detail.getData() == null) {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), detail != null && detail.getMessage() != null
                            ? detail.getMessage() : getString(R.string.something_wrong));
                    return;
                }
                showStatus(detail.getData());
            }

            @Override
            public void onFailure(Call<SingleOrderDetailResponse> call, Throwable t) {
                call.cancel();
                LoadingDialog.cancelLoading();
                // Any transport failure is reported as a connectivity problem.
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.check_internet));
            }
        });
    }

    private void showStatus(OrderData orderData) {
        // A null payment status counts as unpaid.
        boolean isPaid = orderData.getPaymentStatus() != null && orderData.getPaymentStatus();
        Intent intent = new Intent(this, StatusActivity.class);
        intent.putExtra("paymentRequest", paymentRequest);
        intent.putExtra("MESSAGE", orderData.getLogStatusName());
        intent.putExtra("trans_date", orderData.getOrderDate());
        intent.putExtra("payment_mode", "");
        // A paid order shows "Success"; otherwise the server's log status name is passed as the
        // status.
        intent.putExtra("status", isPaid ? "Success" : orderData.getLogStatusName());
        intent.putExtra("AMOUNT", String.valueOf(orderData.getTotalAmount()));
        intent.putExtra("CURRENCY", currency);
        intent.putExtra("orderOye", orderNumberOye);
        intent.putExtra("ORDER_ID", paymentId);
        intent.putExtra("refresh", 1);
        startActivity(intent);
        // Only a paid order closes the cart; after an unpaid one the user comes back to the same
        // cart and can pay again.
        if (isPaid) {
            finish();
        }
    }

    @Override
    public void onGetCoupons(CouponListResponse couponListResponse) {
        this.couponListResponse = couponListResponse;
    }

    /**
     * The order is open on the server: the gateway page takes the payment. Where no app can show
     * it, the order's status is read at once.
     */
    @Override
    public void onInitializePurchaseSuccess(InitializePaymentResponse initializePaymentResponse) {
        // The payment id and order number are saved before leaving, so checkOrderStatus and
        // showStatus can use them after the user returns.
        paymentId = initializePaymentResponse.getResponse().getPaymenId();
        orderNumberOye = initializePaymentResponse.getResponse().getOrderNumberOYE();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(initializePaymentResponse.getResponse().getTranUrl()));
        // resolveActivity gives null when no installed app handles the URL. The flag is set just
        // before starting so onResume knows to check the status.
        if (intent.resolveActivity(getPackageManager()) != null) {
            isGatewayOpened = true;
            startActivity(intent);
        } else {
            checkOrderStatus();
        }
    }

    @Override
    public void onInitializePurchaseFail() {
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong));
    }

    @Override
    public void onCouponSuccess(VerifyCouponResponse verifyCouponResponse) {
        // The pending code becomes the applied code only here.
        couponCode = verifyingCouponCode;
        couponDiscount = verifyCouponResponse.getData().getCouponDiscount();
        couponType = verifyCouponResponse.getData().getCouponType();
        // Recomputes couponAmount with the new type and value against the current net.
        updateTotals();
    }

    @Override
    public void onCouponFailed(String message) {
        // A rejected coupon clears any earlier applied coupon too, so the totals fall back to
        // default discounts only.
        couponCode = "";
        couponType = 0;
        couponDiscount = 0;
        updateTotals();
        Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
    }

    @Override
    public void onRemoveItem(CartLocalData cartLocalData) {
        databaseManager.deleteCartItem(cartLocalData);
        // Rebuilding resets the totals and recreates the adapter. An applied coupon code is kept,
        // and its amount is recomputed on the new net once the adapter reports.
        setCartData();
    }

    @Override
    public void onupdateList(double total, double defaultDiscount) {
        // Called by the section adapter with the sums of all rows; this is where the totals get
        // their real values.
        this.totalPrice = total;
        this.defaultDiscount = defaultDiscount;
        updateTotals();
    }
}
