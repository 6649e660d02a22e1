/*
 * Renders the items of one cart section, each with its subject, selling price and, when a discount
 * percentage applies, the struck-through original price. Binding adds each row's price and
 * discount to the static totals in CartCallBackImpl, counting a row only once through
 * COUNTED_ROWS. When the last position is bound, it reports the rounded totals to the hosting
 * activity through CartCallBacks. Tapping remove opens a bottom sheet, and confirming it hands the
 * item to onRemoveItem and sets both totals back to zero.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.CartCallBackImpl;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.CartCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.PaymentUtility;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class PreviousPapaerAdapter extends RecyclerView.Adapter<PreviousPapaerAdapter.DataObjectHolder> {
    private Context context;
    private int type = 0;
    public ArrayList<CartLocalData> cartLocalDataArrayList;
    /**
     * The percentage discount for every row in this section, where 0 means no discount is shown.
     */
    public int number;
    public CartCallBacks cartCallBacksAndConstants;
    public BottomSheetDialog dialogInternet;
    /**
     * The rows already added to the totals; CartDetailsActivity reads the rows afresh whenever it
     * resets the totals, so the old ones drop out.
     */
    private static final Set<CartLocalData> COUNTED_ROWS = Collections.newSetFromMap(new WeakHashMap<CartLocalData, Boolean>());

    public PreviousPapaerAdapter(Activity context, ArrayList<CartLocalData> cartLocalDataArrayList, int number, int type) {
        this.context = context;
        // The activity that creates this adapter must implement CartCallBacks, or this cast throws
        // ClassCastException.
        this.cartCallBacksAndConstants = (CartCallBacks) context;
        this.cartLocalDataArrayList = cartLocalDataArrayList;
        this.number = number;
        this.type = type;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvRemove, tvSubName, tvSellPrice,
                tvActualPrice;
        /**
         * These per-holder values are kept so the remove dialog can show the same price figures as
         * the row.
         */
        public String currency;
        public double percentage, discountedPrice;

        public DataObjectHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return cartLocalDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        final CartLocalData cartLocalData = cartLocalDataArrayList.get(position);
        // Set.add returns true only the first time this exact object is seen, so firstBind is
        // false on every later bind of the same row.
        final boolean firstBind = COUNTED_ROWS.add(cartLocalData);
        holder.tvSubName.setText(cartLocalData.getSubject());
        // Any currency other than INR is shown with a dollar sign.
        if (cartLocalData.getCurrency().equalsIgnoreCase(Constant.INR))
            holder.currency = context.getString(R.string.Rs);
        else
            holder.currency = "$";
        if (type != 1) {
            if (number == 0) {
                holder.tvActualPrice.setVisibility(View.GONE);
                holder.tvSellPrice.setText(holder.currency + PaymentUtility.format(cartLocalData.getPrice()));
            } else {
                // For example, a price of 500 with number 20 gives val 100 and a selling price of
                // 400, and the 100 goes into the discount total.
                double val = (cartLocalData.getPrice() * number) / 100;
                holder.discountedPrice = (cartLocalData.getPrice() - val);
                // Totals go up on a row's first bind only, so a row bound again after scrolling or
                // a redraw is not counted twice.
                if (firstBind)
                    CartCallBackImpl.TOTAL_DEFAULT_DISCOUNT = CartCallBackImpl.TOTAL_DEFAULT_DISCOUNT + val;
                holder.tvSellPrice.setText(holder.currency + PaymentUtility.format(holder.discountedPrice));
                holder.percentage = number;

                holder.tvActualPrice.setVisibility(View.VISIBLE);
                // The original price here is the raw value, not passed through
                // PaymentUtility.format like the selling price.
                holder.tvActualPrice.setText(Html.fromHtml("<strike>" + holder.currency + cartLocalData.getPrice() + "</strike>  (" + holder.percentage + "% OFF)"));
            }
        } else {
            holder.tvActualPrice.setVisibility(View.GONE);
            holder.tvSellPrice.setText(holder.currency + PaymentUtility.format(cartLocalData.getPrice()));
        }

        // The full undiscounted price is added whatever the type or discount, so the discount
        // total can be subtracted from it separately.
        if (firstBind)
            CartCallBackImpl.TOTAL_PRICE = CartCallBackImpl.TOTAL_PRICE + cartLocalData.getPrice();
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveAlert(cartLocalData, number, holder.percentage, holder.discountedPrice, holder.currency);

            }
        });
        // Report the accumulated totals once the last row is bound
        if (position == (cartLocalDataArrayList.size() - 1)) {
            // Because the totals are static and shared across every section's adapter, the figures
            // reported here include every row counted so far in all sections, not just this one.
            cartCallBacksAndConstants.onupdateList(PaymentUtility.round(CartCallBackImpl.TOTAL_PRICE), PaymentUtility.round(CartCallBackImpl.TOTAL_DEFAULT_DISCOUNT));
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.row_cart_details, parent, false);


        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        dataObjectHolder.tvRemove = (TextView) view.findViewById(R.id.tvRemove);
        dataObjectHolder.tvSubName = (TextView) view.findViewById(R.id.tvSubName);
        dataObjectHolder.tvSellPrice = (TextView) view.findViewById(R.id.tvSellPrice);
        dataObjectHolder.tvActualPrice = (TextView) view.findViewById(R.id.tvActualPrice);


        return dataObjectHolder;
    }

    /**
     * The values passed in come from the row's holder at the moment of the click.
     */
    private void showRemoveAlert(CartLocalData cartLocalData, int num, double percentage, double discountedPrice, String currency) {
        dialogInternet = new BottomSheetDialog(context);
        dialogInternet.setContentView(R.layout.dailog_remove_coupon_popup);
        final TextView tvSellPrice;

        final ImageView im_back;

        final Button btnRemove, btnCancel;
        final TextView tvSubName, tvActualPrice;

        im_back = dialogInternet.findViewById(R.id.im_back);
        btnRemove = dialogInternet.findViewById(R.id.btnRemove);
        btnCancel = dialogInternet.findViewById(R.id.btnCancel);
        tvSubName = dialogInternet.findViewById(R.id.tvSubName);
        tvSellPrice = dialogInternet.findViewById(R.id.tvSellPrice);
        tvActualPrice = dialogInternet.findViewById(R.id.tvActualPrice);
        tvSubName.setText(cartLocalData.getSubject());
        // A discountedPrice of 0 marks a holder that never took the discount branch, so the dialog
        // shows the plain formatted price.
        if (num == 1 || discountedPrice == 0) {
            tvActualPrice.setVisibility(View.GONE);
            tvSellPrice.setText(currency + PaymentUtility.format(cartLocalData.getPrice()));
        } else {
            tvSellPrice.setText(currency + PaymentUtility.format(discountedPrice));
            tvActualPrice.setVisibility(View.VISIBLE);
            tvActualPrice.setText(Html.fromHtml("<del>" + currency + PaymentUtility.format(cartLocalData.getPrice()) + "</del>  (" + percentage + "% OFF)"));
        }
        dialogInternet.show();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reuses the back button's handler, so both simply dismiss the sheet.
                im_back.performClick();
            }
        });
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInternet.dismiss();
            }
        });
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item is handed to the callback before the totals are zeroed.
                cartCallBacksAndConstants.onRemoveItem(cartLocalData);
                dialogInternet.dismiss();
                // Zeroing both totals lets the refreshed cart start its sums again from the rows
                // that are bound afresh.
                CartCallBackImpl.TOTAL_PRICE = 0;
                CartCallBackImpl.TOTAL_DEFAULT_DISCOUNT = 0;

            }
        });
    }
}
