/*
 * Renders one section's cart items as rows showing the subject name and a price prefixed with the
 * currency string. The type given by the parent adapter picks the price format: with type 1 only
 * the plain price is shown. Any other type shows the plain price when the item's percent is zero,
 * and otherwise the net price followed by the struck-out original price and the percent off. The
 * remove link in the shared row layout is always hidden here.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.utility.PaymentUtility;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class SectionRowAdapter extends RecyclerView.Adapter<SectionRowAdapter.DataObjectHolder> {

    public ArrayList<CartLocalData> cartLocalDataArrayList;
    public String currency;
    public BottomSheetDialog dialogInternet;
    private Context context;
    private int type = 0;

    public SectionRowAdapter(Activity context, ArrayList<CartLocalData> cartLocalDataArrayList,
                             int Type, String currencyData) {
        this.context = context;
        this.cartLocalDataArrayList = cartLocalDataArrayList;
        this.type = Type;
        // Prepended verbatim to every formatted price, with no separator added.
        this.currency = currencyData;

    }

    @Override
    public SectionRowAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_cart_details, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);

        dataObjectHolder.tvRemove = view.findViewById(R.id.tvRemove);
        dataObjectHolder.tvSubName = view.findViewById(R.id.tvSubName);
        dataObjectHolder.tvSellPrice = view.findViewById(R.id.tvSellPrice);
        dataObjectHolder.tvActualPrice = view.findViewById(R.id.tvActualPrice);
        // Hidden at creation and never shown by bind, so rows cannot offer removal.
        dataObjectHolder.tvRemove.setVisibility(View.GONE);

        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(SectionRowAdapter.DataObjectHolder holder, int position) {
        CartLocalData cartLocalData = cartLocalDataArrayList.get(position);
        holder.tvSubName.setText(cartLocalData.getSubject());

        // Type 1 ignores the percent and net price entirely and shows only getPrice.
        if (type == 1) {
            // Every branch sets tvActualPrice's visibility explicitly because holders are
            // recycled; a row that once showed a discount would otherwise keep its struck-out
            // price.
            holder.tvActualPrice.setVisibility(View.GONE);
            holder.tvSellPrice.setText(currency + PaymentUtility.format(cartLocalData.getPrice()));
        } else {
            // Exact comparison with zero; any nonzero percent, even a fractional one, takes the
            // discount branch.
            if (cartLocalData.getPercent() == 0) {
                holder.tvActualPrice.setVisibility(View.GONE);
                holder.tvSellPrice.setText(currency + PaymentUtility.format(cartLocalData.getPrice()));
            } else {
                // The net price is taken from the data as it is, not computed from price and
                // percent.
                holder.discountedPrice = cartLocalData.getNetPrice();
                holder.tvSellPrice.setText(currency + PaymentUtility.format(holder.discountedPrice));
                holder.percentage = cartLocalData.getPercent();
                holder.tvActualPrice.setVisibility(View.VISIBLE);
                // Html.fromHtml renders del as a strikethrough span. With price 200, percent 10
                // and net price 180, tvSellPrice shows the currency plus format(180), and this
                // line shows the currency plus format(200) struck out, then "  (10.0% OFF)". The
                // percent prints as 10.0 because percentage is a double.
                holder.tvActualPrice.setText(Html.fromHtml("<del>" + currency + PaymentUtility.format(cartLocalData.getPrice()) +
                        "</del>  ("
                        + holder.percentage + "% OFF)"));

            }
        }
    }

    @Override
    public int getItemCount() {
        return cartLocalDataArrayList.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvRemove;
        public TextView tvSubName, tvActualPrice, tvSellPrice;
        /**
         * Scratch values written during the discount bind only; they are not read anywhere else in
         * this file.
         */
        public double percentage, discountedPrice;

        public DataObjectHolder(View itemView) {
            super(itemView);

        }
    }
}
