package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderData;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderListResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.adapter.PurchaseHistoryAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.model.PurchaseHistory;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's orders for the board, medium and class in Preference: order number, amount and date.
 */
public class OrderHistoryActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    private ImageView im_back;
    private TextView tvTitleHeader;
    private RelativeLayout noDataFound;
    private RecyclerView recyclerViewOrders;
    public ArrayList<PurchaseHistory> purchaseHistories;
    public PurchaseHistoryAdapter purchaseHistoryAdapter;
    public Preference preference;
    public RfApi apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        im_back = findViewById(R.id.im_back);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        noDataFound = findViewById(R.id.noDataFound);
        recyclerViewOrders = findViewById(R.id.recyclerViewOrders);
        recyclerViewOrders.setLayoutManager(new LinearLayoutManager(this));
        im_back.setVisibility(View.VISIBLE);
        tvTitleHeader.setText(getResources().getString(R.string.order_history));
        im_back.setOnClickListener(this);
        purchaseHistories = new ArrayList<>();
        purchaseHistoryAdapter = new PurchaseHistoryAdapter(this, purchaseHistories);
        recyclerViewOrders.setAdapter(purchaseHistoryAdapter);
        loadOrders();
    }

    private void loadOrders() {
        if (Utility.checkInternetConnection(this)) {
            getOrderList();
        } else {
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    public void getOrderList() {
        apiInterface.getOrderList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), 1).enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                OrderListResponse orderListResponse = response.body();
                switch (response.code()) {
                    case 200:
                        purchaseHistories.clear();
                        if (orderListResponse != null && orderListResponse.getSuccess() != null && orderListResponse.getSuccess()
                                && orderListResponse.getData() != null) {
                            for (OrderData orderData : orderListResponse.getData()) {
                                purchaseHistories.add(new PurchaseHistory(orderData.getOrderNumber(),
                                        String.valueOf(orderData.getTotalAmount()), orderData.getOrderDate(), orderData.getCurrencyCode()));
                            }
                        }
                        purchaseHistoryAdapter.notifyDataSetChanged();
                        noDataFound.setVisibility(purchaseHistories.size() == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 401:
                        Utility.logout(OrderHistoryActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }

    @Override
    public void onRetryClick() {
        loadOrders();
    }
}
