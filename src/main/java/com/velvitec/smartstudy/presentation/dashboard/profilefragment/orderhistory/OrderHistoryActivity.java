/*
 * Loads the user's orders from the API for the board, medium and class stored in preference, maps
 * each OrderData to a PurchaseHistory row and shows them with PurchaseHistoryAdapter. The adapter
 * is attached to an empty list in initilized, and getOrderList later refills that same list and
 * notifies the adapter. An empty result shows the noDataFound layout.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderData;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderListResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.adapter.PurchaseHistoryAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.model.PurchaseHistory;

import java.util.ArrayList;

/**
 * The user's orders for the board, medium and class in Preference: order number, amount and date.
 */
public class OrderHistoryActivity extends ApiHeaderActivity {

    private RelativeLayout noDataFound;
    private RecyclerView recyclerViewOrders;
    /**
     * Shared with the adapter by reference; getOrderList clears and refills it instead of
     * replacing it, because the adapter would not see a new list.
     */
    public ArrayList<PurchaseHistory> purchaseHistories;
    public PurchaseHistoryAdapter purchaseHistoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        initilized();
        insertDataActivity();
    }

    private void initilized() {
        initHeader(getResources().getString(R.string.order_history));
        noDataFound = findViewById(R.id.noDataFound);
        recyclerViewOrders = findViewById(R.id.recyclerViewOrders);
        recyclerViewOrders.setLayoutManager(new LinearLayoutManager(this));
        purchaseHistories = new ArrayList<>();
        purchaseHistoryAdapter = new PurchaseHistoryAdapter(this, purchaseHistories);
        recyclerViewOrders.setAdapter(purchaseHistoryAdapter);
        // The request is handed to requestIfOnline as a method reference instead of being called
        // directly.
        requestIfOnline(this::getOrderList);
    }

    public void getOrderList() {
        apiInterface.getOrderList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), 1).enqueue(new ApiCallback<OrderListResponse>() {
            @Override
            protected void onOk(OrderListResponse orderListResponse) {
                // The list is cleared before the checks, so a reply that is not successful or has
                // no data empties the list and shows noDataFound.
                purchaseHistories.clear();
                if (orderListResponse != null && orderListResponse.getSuccess() != null && orderListResponse.getSuccess()
                        && orderListResponse.getData() != null) {
                    for (OrderData orderData : orderListResponse.getData()) {
                        // The amount is converted with String.valueOf, so it appears in Java's
                        // default text form for its type; the currency code is passed separately.
                        purchaseHistories.add(new PurchaseHistory(orderData.getOrderNumber(),
                                String.valueOf(orderData.getTotalAmount()), orderData.getOrderDate(), orderData.getCurrencyCode()));
                    }
                }
                purchaseHistoryAdapter.notifyDataSetChanged();
                // Visibility follows the final list size, for both filled and empty replies.
                noDataFound.setVisibility(purchaseHistories.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onOtherCode() {
                // The order list shows no error for other answers.
            }
        });
    }
}
