/*
 * Shows the outcome of a payment from values passed in the starting Intent, mainly a serialized
 * InitializePaymentRequest carrying the cart items grouped by section header, the totals and the
 * currency. onCreate reads those extras and picks the currency symbol. inItUi binds the views and
 * hands the grouped cart to a sectioned RecyclerView adapter, and setUIData fills in the totals
 * and reacts to the status. Only a "Success" status marks each bought item in the local practice
 * database, empties the cart and asks the server to send an invoice. The static isSuccess flag set
 * there decides where back navigation goes.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.orderstatus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.PracticeDBController;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.SendInvoiceResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.adapter.OrderHistorySectionAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport.NeedSupportActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.PaymentUtility;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StatusActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Cart items keyed by section header, taken from paymentRequest in onCreate. The keys become
     * the adapter's section headers, and the values are walked on success to record each purchase.
     */
    public HashMap<String, ArrayList<CartLocalData>> hashMap;
    public Intent mainIntent;
    public String o_id, status, msg, transDate, amount, currency, paymentMode, orderNumber, curren;
    public OrderHistorySectionAdapter orderSectionAdapter;
    public ImageView imgOrderStatus, im_back;
    public LinearLayout ll_bottom;
    public InitializePaymentRequest paymentRequest;
    /**
     * Static, so every instance shares it and it stays readable after this screen closes. onCreate
     * resets it to false, and setUIData sets it true only for a "Success" status.
     */
    public static boolean isSuccess;
    public DatabaseManager databaseManager;
    public RfApi apiInterface;
    private RelativeLayout rlDefaultDiscount, rlCouponDiscount;
    public PracticeDBController practiceDBController;
    public ArrayList<String> headerList = new ArrayList<>();
    private RecyclerView recyclerViewSections;
    private TextView tvHeader, tvTotal, tvDiscount, tvPayment, tvOrderStatus, tvFinal, tvCouponDiscount;
    private TextView txtCouponDiscount;
    private CompositeDisposable disposable = new CompositeDisposable();


    /**
     * Must run after onCreate has set hashMap, paymentRequest and curren, because setData reads
     * all three to build the adapter.
     */
    private void inItUi() {

        recyclerViewSections = findViewById(R.id.recyclerViewSections);
        tvHeader = findViewById(R.id.tvTitleHeader);
        tvTotal = findViewById(R.id.tvTotal);
        tvPayment = findViewById(R.id.tvPayment);
        tvOrderStatus = findViewById(R.id.tvOrderStatus);
        tvDiscount = findViewById(R.id.tvDiscount);
        imgOrderStatus = findViewById(R.id.imgOrderStatus);
        txtCouponDiscount = findViewById(R.id.txtCouponDiscount);
        rlDefaultDiscount = findViewById(R.id.rlDefaultDiscount);
        tvCouponDiscount = findViewById(R.id.tvCouponDiscount);
        ll_bottom = findViewById(R.id.ll_bottom);
        tvFinal = findViewById(R.id.tvFinal);
        rlCouponDiscount = findViewById(R.id.rlCouponDiscount);
        im_back = findViewById(R.id.im_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewSections.setLayoutManager(layoutManager);
        recyclerViewSections.setNestedScrollingEnabled(false);
        recyclerViewSections.setHasFixedSize(true);
        practiceDBController = PracticeDBController.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        setData();

        tvHeader.setText(getString(R.string.cartDetails));
        im_back.setVisibility(View.VISIBLE);

        ll_bottom.setOnClickListener(this);
        im_back.setOnClickListener(this);

    }

    private void setData() {
        // HashMap keys come out in no guaranteed order, so the section headers may not match the
        // order in which items were added to the cart.
        Iterator it = hashMap.keySet().iterator();
        // Cleared first so that a repeated call does not add the same headers twice.
        headerList.clear();
        while (it.hasNext()) {
            String eventType = (String) it.next();
            headerList.add(eventType);
        }
        orderSectionAdapter = new OrderHistorySectionAdapter(StatusActivity.this, hashMap, headerList, paymentRequest.getCouponType(),curren);
        recyclerViewSections.setAdapter(orderSectionAdapter);


    }

    private void setUIData() {
        tvHeader.setText("Order ID : " + o_id);
        tvTotal.setText(curren + (PaymentUtility.format(paymentRequest.getTotalMRP())));
        tvDiscount.setText(curren + PaymentUtility.format(paymentRequest.getDefaultDiscountAmount()));
        tvCouponDiscount.setText(curren + (PaymentUtility.format(paymentRequest.getTotalCouponDiscountPrice())));
        tvFinal.setText(curren + (PaymentUtility.format(paymentRequest.getTotalAmount())));

        // The coupon row's label depends on whether a default discount applied. For example, a
        // default discount of 50 with a coupon percent of 10 shows the default-discount row and
        // labels the coupon row with the additionalDiscount string plus " (10%)". A default
        // discount of 0 hides that row and uses the couponDiscount string instead.
        if (paymentRequest.getDefaultDiscountAmount() > 0) {
            tvDiscount.setText(curren + PaymentUtility.format(paymentRequest.getDefaultDiscountAmount()));
            rlDefaultDiscount.setVisibility(View.VISIBLE);
            txtCouponDiscount.setText(getString(R.string.additionalDiscount) + " (" + paymentRequest.getCouponDiscountPercent() + "%)");
        } else {
            rlDefaultDiscount.setVisibility(View.GONE);
            txtCouponDiscount.setText(getString(R.string.couponDiscount) + " (" + paymentRequest.getCouponDiscountPercent() + "%)");
        }

        // A coupon type of 0 hides the coupon row, whatever coupon discount amount was written
        // above.
        if (paymentRequest.getCouponType() == 0) {
            rlCouponDiscount.setVisibility(View.GONE);
        } else {
            rlCouponDiscount.setVisibility(View.VISIBLE);
        }

        // Only a case-insensitive "Success" records the purchase. "Failure" and any other value
        // both show the failed state, so an unexpected status never marks items as bought.
        if (status.equalsIgnoreCase("Failure")) {
            isSuccess = false;
            imgOrderStatus.setImageResource(R.drawable.ic_failed);

            tvOrderStatus.setText("Payment of " + curren + PaymentUtility.format(paymentRequest.getTotalAmount())
                    + " is failed!");
            tvPayment.setText("" + getString(R.string.paymentFailed));

        } else if (status.equalsIgnoreCase("Success")) {
            isSuccess = true;
            imgOrderStatus.setImageResource(R.drawable.ic_success);
            tvPayment.setText("" + getString(R.string.paymentSucces));

            tvOrderStatus.setText("Payment of " + curren + PaymentUtility.format(paymentRequest.getTotalAmount())
                    + " is successful!");

            // mark every purchased section as bought in the local database
            for (ArrayList<CartLocalData> s : hashMap.values()) {


                for (int i = 0; i < s.size(); i++) {
                    // Each item sets the buy flag for its subject ID under the status matching its
                    // section. An item whose section matches none of the four constants is left
                    // unchanged.
                    if (s.get(i).getSection().equalsIgnoreCase(Constant.VALUE_CART_SOLVED))
                        practiceDBController.updateBuyStatusSolved(true, s.get(i).getSubjectID());
                    if (s.get(i).getSection().equalsIgnoreCase(Constant.VALUE_CART_QUESTION_BANK))
                        practiceDBController.updateBuyStatusBank(true, s.get(i).getSubjectID());
                    if (s.get(i).getSection().equalsIgnoreCase(Constant.COLUMN_CART_EXAM_ANALYSIS))
                        practiceDBController.updateBuyStatusAnalysis(true, s.get(i).getSubjectID());
                    if (s.get(i).getSection().equalsIgnoreCase(Constant.VALUE_CART_SAMPLE_PAPER))
                        practiceDBController.updateBuyStatusSample(true, s.get(i).getSubjectID());

                }

            }

            // The cart is emptied only after every item's buy flag has been written. The invoice
            // request uses the ORDER_ID extra, not the orderOye value shown in the header.
            databaseManager.deleteCart();
            sendInvoice(Preference.getInstance(this).getHeader(), orderNumber);

        } else {

            isSuccess = false;
            imgOrderStatus.setImageResource(R.drawable.ic_failed);
            tvOrderStatus.setText("Payment of " + curren + PaymentUtility.format(paymentRequest.getTotalAmount())
                    + " is failed!");
            tvPayment.setText("" + getString(R.string.paymentFailed));


        }
    }

    @Override
    public void onBackPressed() {
        // A failed or unrecognised payment just closes this screen and returns to whatever
        // launched it.
        if (!isSuccess) {
            finish();
            return;
        }
        // A "refresh" extra of 0, or no such extra, starts HomeTabActivity, resets the flag and
        // calls finishAffinity to drop every activity beneath it in the task. Any other value
        // closes only this screen and leaves isSuccess true for code that reads it afterwards.
        int source = getIntent().getIntExtra("refresh", 0);

        if (source == 0) {
            Intent i = new Intent(this, HomeTabActivity.class);
            startActivity(i);
            isSuccess = false;
            finishAffinity();
        } else {
            isSuccess = true;
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:

                // Routes the toolbar back icon through onBackPressed so that it follows the same
                // success-dependent navigation as the system back button.
                onBackPressed();
                break;

            case R.id.ll_bottom:
                Intent intentNeedSupport = new Intent(StatusActivity.this, NeedSupportActivity.class);
                startActivity(intentNeedSupport);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        mainIntent = getIntent();
        // Creates the shared controller on SplashActivity's static field when it is still null, so
        // the call below always has an instance.
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        SplashActivity.fireBaseDataController.insertDataActivity();
        // Reset here because the flag is static and can still be true from an earlier status
        // screen.
        isSuccess = false;
        // The whole request arrives as a Serializable extra. hashMap and the currency are read
        // from it below, so a missing extra stops the screen with a NullPointerException.
        paymentRequest = (InitializePaymentRequest) mainIntent.getSerializableExtra("paymentRequest");
        msg = mainIntent.getStringExtra("MESSAGE");
        transDate = mainIntent.getStringExtra("trans_date");
        paymentMode = mainIntent.getStringExtra("payment_mode");
        // Compared in setUIData against "Success" and "Failure" to choose the result shown.
        status = mainIntent.getStringExtra("status");
        amount = mainIntent.getStringExtra("AMOUNT");
        currency = mainIntent.getStringExtra("CURRENCY");
        o_id = mainIntent.getStringExtra("orderOye");
        orderNumber = mainIntent.getStringExtra("ORDER_ID");
        hashMap = paymentRequest.getHashMap();
        // A currency equal to Constant.INR, ignoring case, uses the Rs string resource; every
        // other currency shows "$".
        if(paymentRequest.getCurrency().equalsIgnoreCase(Constant.INR))
            curren = getString(R.string.Rs);
        else
            curren="$";

        // inItUi must bind the views before setUIData writes to them.
        inItUi();
        setUIData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void sendInvoice(String header, String oId) {
        // The dialog is shown before the request and dismissed in both callbacks, whether the call
        // returns a body or fails.
        final ProgressDialog progressDialog = new ProgressDialog(StatusActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can update views directly.
        apiInterface.rfSendInvoice(header, oId).enqueue(new Callback<SendInvoiceResponse>() {
            @Override
            public void onResponse(Call<SendInvoiceResponse> call, Response<SendInvoiceResponse> response) {
                SendInvoiceResponse resource = response.body();

                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

                // A null body, which Retrofit returns for a non-2xx response, or a false success
                // flag shows the error snackbar with the server message or an empty string.
                if (resource != null && resource.getSuccess()) {
                    Utility.showSnackBar(StatusActivity.this.findViewById(android.R.id.content), resource.getMessage() + "");
                } else
                    Utility.showErrorSnackBar(StatusActivity.this.findViewById(android.R.id.content), (resource != null ? resource.getMessage() : "") + "");
            }

            @Override
            public void onFailure(Call<SendInvoiceResponse> call, Throwable t) {
                // A network or parsing failure only hides the dialog; no message is shown to the
                // user.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

            }
        });
    }
}
