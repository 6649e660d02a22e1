/*
 * Lists the available coupons, showing each one's code, description and terms. Its apply action
 * hands the chosen coupon's code and type back to the CouponListActivity that created the adapter,
 * but only when an internet connection is present.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon.CouponCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon.CouponListActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.DataObjectHolder> {

    private Context context;
    public List<CouponListResponse.CouponListData> couponListData;
    public CouponCallBacks onApplyCoupon;

    /**
     * Because the constructor takes a CouponListActivity, that activity serves as both the Context
     * and the CouponCallBacks receiver.
     */
    public CouponAdapter(CouponListActivity context, List<CouponListResponse.CouponListData> couponListData) {
        this.context = context;
        this.couponListData = couponListData;
        this.onApplyCoupon = context;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvApplyCoupon, tvCoupaonTitle, tvCouponCode, tvCouponDesc;


        public DataObjectHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return couponListData.size();
    }


    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Declared final so the click listener below captures this coupon rather than whatever the
        // holder shows later.
        final CouponListResponse.CouponListData data = couponListData.get(position);
        holder.tvCouponCode.setText(data.getCouponCode());

        holder.tvCouponDesc.setText(data.getCouponTermCondition());
        // The title view shows the coupon description, while the description view shows the terms
        // and conditions.
        holder.tvCoupaonTitle.setText(data.getCouponDescription());
        holder.tvApplyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, nothing is sent to the callback and a snackbar with the
                // check-internet message appears on the clicked view.
                if (Utility.checkInternetConnection(context))
                    onApplyCoupon.applyCoupon(data.getCouponCode(), data.getCouponType());
                else
                    Utility.showErrorSnackBar(v, context.getString(R.string.check_internet));
            }
        });

    }

    @Override
    public CouponAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row_coupon layout must contain all four view ids looked up below.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.row_coupon, parent, false);


        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        dataObjectHolder.tvApplyCoupon = (TextView) view.findViewById(R.id.tvApplyCoupon);
        dataObjectHolder.tvCoupaonTitle = (TextView) view.findViewById(R.id.tvCoupaonTitle);
        dataObjectHolder.tvCouponCode = (TextView) view.findViewById(R.id.tvCouponCode);
        dataObjectHolder.tvCouponDesc = (TextView) view.findViewById(R.id.tvCouponDesc);

        return dataObjectHolder;
    }


}
