/*
 * Binds a list of PurchaseHistory records into rows of R.layout.row_purchase_history, showing the
 * order id, a currency-prefixed price and a date formatted by PaymentUtility. The list passed to
 * the constructor is kept by reference and read on every getItemCount and bind, so the caller must
 * notify the adapter after changing it. Clicks on a row's details area pass the row's adapter
 * position to an optional listener set through setOnRecyclerViewItemClickListener.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.purchase.model.PurchaseHistory;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.PaymentUtility;

import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<PurchaseHistoryAdapter.ViewHolder> {

    private List<PurchaseHistory> purchaseHistoryList;
    /**
     * Overwritten on every bind, so it holds whichever item was bound last, not a particular
     * visible row.
     */
    public PurchaseHistory purchaseHistory;
    /**
     * Null until a listener is set; clicks are ignored while it is null.
     */
    private onRecyclerViewItemClickListener itemClickListener;
    public Context context;

    @Override
    public int getItemCount() {
        return purchaseHistoryList.size();
    }

    public interface onRecyclerViewItemClickListener {
        void OnItemViewClickListner(int position);
    }

    public PurchaseHistoryAdapter(Context context, List<PurchaseHistory> purchaseHistoryList) {
        this.context = context;
        this.purchaseHistoryList = purchaseHistoryList;
    }

    public void setOnRecyclerViewItemClickListener(onRecyclerViewItemClickListener mListener) {
        this.itemClickListener = mListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tx_orderId, tx_rupies;
        private TextView tvDate;
        private LinearLayout linDetails, ll_purchase_row;

        public ViewHolder(View itemView) {
            super(itemView);
            tx_orderId = itemView.findViewById(R.id.tx_orderId);
            tx_rupies = itemView.findViewById(R.id.tx_rupies);
            tvDate = itemView.findViewById(R.id.tvDate);

            linDetails = itemView.findViewById(R.id.linDetails);
            ll_purchase_row = itemView.findViewById(R.id.ll_purchase_row);


        linDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be RecyclerView.NO_POSITION while the holder is being
                // removed or rebound, and the listener receives that value as is.
                if (itemClickListener != null)
                    itemClickListener.OnItemViewClickListner(getAdapterPosition());
            }
        });
    }

}

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        purchaseHistory = purchaseHistoryList.get(position);

        holder.tx_orderId.setText(purchaseHistory.getOrderId());

        // Currency must be non-null because equalsIgnoreCase is called on it; a match with
        // Constant.INR in any letter case gets the R.string.Rs prefix, and any other currency gets
        // a dollar sign, so price "499" in another currency shows "$499".
        if (purchaseHistory.getCurrency().equalsIgnoreCase(Constant.INR)) {
            holder.tx_rupies.setText(context.getResources().getString(R.string.Rs) + purchaseHistory.getPrice());


        } else {

            holder.tx_rupies.setText("$" + purchaseHistory.getPrice());
        }

        holder.tvDate.setText(PaymentUtility.getHistoryDateFormat(purchaseHistory.getDate()));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_purchase_history, null);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

}
