/*
 * Shows order history as a list of titled sections, each holding its own nested vertical list of
 * cart items. headerList sets the order and the titles of the sections, and hashMap maps each
 * title to that section's CartLocalData list. Each bind creates a fresh SectionRowAdapter for the
 * section and passes it the type and currency given to this adapter, so the price format is the
 * same across all sections. The default discount data is read from Preference once, when the
 * adapter is built.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.GetDefaultDiscountResponse;
import com.velvitec.smartstudy.utility.Preference;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderHistorySectionAdapter extends RecyclerView.Adapter<OrderHistorySectionAdapter.DataObjectHolder> {


    public SectionRowAdapter sectionRowAdapter;
    /**
     * Keyed by the same strings as headerList, so every header must be a key here; otherwise get
     * returns null and the inner adapter is handed a null list.
     */
    public HashMap<String, ArrayList<CartLocalData>> hashMap;
    public ArrayList<String> headerList;
    public GetDefaultDiscountResponse getDefaultDiscountResponse;
    /**
     * Passed unchanged to every SectionRowAdapter; a value of 1 there turns off the
     * discounted-price display.
     */
    private int type = 0;
    private Activity context;
    private String currency;


    public OrderHistorySectionAdapter(Activity context, HashMap<String, ArrayList<CartLocalData>> hashMap,
                                      ArrayList<String> headerList, int Type,
                                      String Currency) {
        this.context = context;
        this.hashMap = hashMap;
        this.headerList = headerList;
        this.type = Type;
        this.currency = Currency;
        getDefaultDiscountResponse = Preference.getDefaultDiscountData(context);

    }

    @Override
    public int getItemCount() {
        // The count comes from the map, but onBindViewHolder indexes headerList, so both must hold
        // the same number of sections or binding reads past the end of headerList.
        return hashMap.size();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Concatenating with an empty string turns a null header into the text "null" rather than
        // throwing.
        holder.tvTitle.setText("" + headerList.get(position));

        // A LayoutManager can be attached to only one RecyclerView, so each bind needs a new
        // instance instead of a shared one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.recyclerViewPreviousPapers.setLayoutManager(linearLayoutManager);
        holder.recyclerViewPreviousPapers.setHasFixedSize(true);
        // Turning off nested scrolling lets the outer list scroll the inner rows as one piece, so
        // the inner list does not scroll on its own.
        holder.recyclerViewPreviousPapers.setNestedScrollingEnabled(false);

        // The inner adapter is rebuilt on every bind, so a recycled holder never keeps the
        // previous section's items.
        holder.sectionRowAdapter = new SectionRowAdapter(context, hashMap.get(headerList.get(position)),
                type, currency);
        holder.recyclerViewPreviousPapers.setAdapter(holder.sectionRowAdapter);

        // The shared row_cart_sections layout contains an add-another control and a divider, and
        // this adapter always hides both.
        holder.ll_addAnother.setVisibility(View.GONE);
        holder.viewRow.setVisibility(View.GONE);
    }


    @Override
    public OrderHistorySectionAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_cart_sections, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);

        dataObjectHolder.recyclerViewPreviousPapers = view.findViewById(R.id.recyclerViewPreviousPapers);
        dataObjectHolder.tvTitle = view.findViewById(R.id.tvTitle);
        dataObjectHolder.tvMsg = view.findViewById(R.id.tvMsg);

        dataObjectHolder.ll_addAnother = view.findViewById(R.id.ll_addAnother);
        dataObjectHolder.viewRow = view.findViewById(R.id.viewRow);

        return dataObjectHolder;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerViewPreviousPapers;
        public SectionRowAdapter sectionRowAdapter;
        public TextView tvTitle, tvMsg;
        private LinearLayout ll_addAnother;
        private View viewRow;

        public DataObjectHolder(View view) {
            super(view);
        }


    }
}
