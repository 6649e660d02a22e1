/*
 * Shows a list of months as text and highlights the one whose label matches the month string given
 * at construction. Tapping a row sends that row's raw date and its display label to an optional
 * listener. The adapter never changes which month is highlighted; the highlight follows only the
 * month string passed to the constructor, which has no setter.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.myassignment.model.CalenderMonthModel;

import java.util.ArrayList;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.CalendarMonthAdapterVH> {
    private Context context;
    private OnCalenderMonthItemClickListener onCalenderMonthItemClickListener;
    private ArrayList<CalenderMonthModel> calenderMonthModelArrayList;
    /**
     * Display label of the highlighted month, compared with each item's format date; a null value
     * highlights no row.
     */
    private String month;

    public CalendarMonthAdapter(Context context, ArrayList<CalenderMonthModel> calenderMonthModelArrayList, String month) {
        this.context = context;
        this.calenderMonthModelArrayList = calenderMonthModelArrayList;
        this.month = month;
    }

    @Override
    public int getItemCount() {
        return calenderMonthModelArrayList.size();
    }


    public interface OnCalenderMonthItemClickListener {
        void onCalenderMonthItemClickedListener(String date, String format_date);

    }

    public void setOnMonthItemClickListener(OnCalenderMonthItemClickListener onCalenderMonthItemClickListener) {
        this.onCalenderMonthItemClickListener = onCalenderMonthItemClickListener;
    }


    @Override
    public void onBindViewHolder(CalendarMonthAdapterVH holder, int position) {
        CalenderMonthModel monthModel = calenderMonthModelArrayList.get(position);

        holder.monthTxt.setText(monthModel.getFormatDate());

        // Both branches set a colour, so a recycled row never keeps the blue of a previously
        // highlighted month. getFormatDate must not be null here, or equals throws.
        if (monthModel.getFormatDate().equals(month)) {
            holder.monthTxt.setTextColor(context.getResources().getColor(R.color.color_blue));
        } else {
            holder.monthTxt.setTextColor(context.getResources().getColor(R.color.color_3A5077));
        }
    }


    @Override
    public CalendarMonthAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_calender_month_popup, parent, false);
        return new CalendarMonthAdapterVH(view);
    }

    public class CalendarMonthAdapterVH extends RecyclerView.ViewHolder {
        public TextView monthTxt;
        public CalendarMonthAdapterVH(View itemView) {
            super(itemView);

            monthTxt = (TextView) itemView.findViewById(R.id.monthTxt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the date and the format date of the item at the current
                    // position, not the position the row was bound at. Taps with no listener, or
                    // at position -1, are dropped.
                    if (onCalenderMonthItemClickListener != null) {
                        if (getAdapterPosition() != -1)
                            onCalenderMonthItemClickListener.onCalenderMonthItemClickedListener(calenderMonthModelArrayList.get(getAdapterPosition()).getDate(), calenderMonthModelArrayList.get(getAdapterPosition()).getFormatDate());

                    }


                }
            });
        }
    }
}
