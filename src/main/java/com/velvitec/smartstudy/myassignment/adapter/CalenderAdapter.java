/*
 * Draws a month grid in which the first seven cells are headers showing getCalenderMonth text and
 * every later cell is a day. A day cell's colours come from its type and from whether its date is
 * a key in a shared selection map. A tap parses today's date and the cell's date with the same
 * pattern and passes the cell date to the listener only when it is today or earlier; a future date
 * shows a toast instead. The selection map is the caller's own instance, so the caller changes the
 * selection by editing that map and re-binding rows; the adapter never writes to it.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.myassignment.model.CalenderModel;
import com.velvitec.smartstudy.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.CalenderAdapterVH> {
    private Context context;
    private OnCalenderItemClickListener onCalenderItemClickListener;
    private ArrayList<CalenderModel> calenderModelArrayList;
    /**
     * Keyed by date string; a key with a non-null value marks that day as selected. The empty map
     * created here is replaced by the constructor argument, and a null argument would make binding
     * of day cells throw.
     */
    public HashMap<String, String> selectedDate = new HashMap<>();

    public CalenderAdapter(Context context, ArrayList<CalenderModel> calenderModelArrayList, HashMap<String, String> selectedDate) {
        this.context = context;
        this.calenderModelArrayList = calenderModelArrayList;
        this.selectedDate = selectedDate;
    }


    @Override
    public int getItemCount() {
        return calenderModelArrayList.size();
    }

    /**
     * Formats the current time as yyyy-MM-dd with the US locale and compares the text exactly, so
     * the argument must use the same pattern with zero-padded month and day. Null and any
     * non-matching text give false.
     */
    public Boolean matchCurrentDate(String date) {
        if (date != null) {
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = df.format(currentTime);
            if (formattedDate.equals(date)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public interface OnCalenderItemClickListener {
        void onCalenderItemClickedListener(String date);

    }

    public void setOnCalendarItemClickListener(CalenderAdapter.OnCalenderItemClickListener onCalenderItemClickListener) {
        this.onCalenderItemClickListener = onCalenderItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CalenderAdapterVH holder, int position) {
        CalenderModel calenderModel = calenderModelArrayList.get(position);
        // the first seven cells are the weekday header row
        if (position < 7) {
            // Header cells hide the day layout and day cells hide the header layout, so a recycled
            // holder shows only the part for its current position.
            holder.monthRelLay.setVisibility(View.VISIBLE);
            holder.parenLinLay.setVisibility(View.GONE);
            holder.monthTxt.setText(calenderModel.getCalenderMonth());


        } else {

            holder.parenLinLay.setVisibility(View.VISIBLE);
            holder.monthRelLay.setVisibility(View.GONE);
            holder.dayTxt.setText(calenderModel.getDays());

            // Types 1 and 3 reset the circle to white. Type 2 sets only the text colour and the
            // dot, so the circle keeps the background from the holder's last binding. Any other
            // type changes no colours.
            switch (calenderModel.getType()) {
                case 1:
                    holder.dayTxt.setTextColor(context.getResources().getColor(R.color.grey_color_calendar));
                    holder.parenLinLay.setBackgroundResource(R.drawable.bg_circular_white);
                    Utility.setBgWithOutStrokeColor(holder.dotLinLay,context.getResources().getColor(R.color.white));
                    break;

                case 2:
                    holder.dayTxt.setTextColor(context.getResources().getColor(R.color.gray_solid));
                    Utility.setBgWithOutStrokeColor(holder.dotLinLay,context.getResources().getColor(R.color.white));
                    break;

                case 3:
                    holder.parenLinLay.setBackgroundResource(R.drawable.bg_circular_white);
                    holder.dayTxt.setTextColor(context.getResources().getColor(R.color.gray_solid));
                    Utility.setBgWithOutStrokeColor(holder.dotLinLay,context.getResources().getColor(R.color.white));
                    break;
            }
            // Checked after the type switch so that selection overrides it: a selected day of any
            // type gets the blue circle and white text.
            if (selectedDate.get(calenderModel.getDate()) != null) {
                holder.parenLinLay.setBackgroundResource(R.drawable.bg_circular_blue);
                Utility.setBgWithOutStrokeColor(holder.dotLinLay,context.getResources().getColor(R.color.white));
                holder.dayTxt.setTextColor(context.getResources().getColor(R.color.white));
            }

        }

    }

    @Override
    public CalenderAdapter.CalenderAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_calender, parent, false);
        return new CalenderAdapter.CalenderAdapterVH(view);
    }

    public class CalenderAdapterVH extends RecyclerView.ViewHolder {
        public TextView monthTxt, dayTxt;
        public RelativeLayout parenLinLay, monthRelLay;
        public LinearLayout dotLinLay;

        public CalenderAdapterVH(View itemView) {
            super(itemView);

            monthTxt = (TextView) itemView.findViewById(R.id.monthTxt);
            monthRelLay = (RelativeLayout) itemView.findViewById(R.id.monthRelLay);
            dayTxt = (TextView) itemView.findViewById(R.id.dayTxt);
            parenLinLay = (RelativeLayout) itemView.findViewById(R.id.parenLinLay);
            dotLinLay = itemView.findViewById(R.id.dotLinLay);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps do nothing at all, not even the future-date
                    // toast.
                    if (onCalenderItemClickListener != null) {
                        // only today or past dates may be selected
                        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date date1;
                        Date date2;
                        try {
                            // Both dates are parsed with the same pattern, so each is midnight of
                            // its day and equals holds for today's cell. For a cell dated the day
                            // before today, date1.after(date2) is true and the listener runs; for
                            // the day after, the toast shows. A date that fails to parse is only
                            // printed, and the tap does nothing.
                            date1 = myFormat.parse(Utility.getCurrentDateIn_YYYY_MM_DD());
                            // A click while the item is being removed returns before the list is
                            // read.
                            if (getAdapterPosition() == -1)
                                return;
                            date2 = myFormat.parse(calenderModelArrayList.get(getAdapterPosition()).getDate());
                            if (date1.after(date2)) {
                                if (getAdapterPosition() != -1)
                                    onCalenderItemClickListener.onCalenderItemClickedListener(calenderModelArrayList.get(getAdapterPosition()).getDate());
                            } else if (date1.equals(date2)) {
                                if (getAdapterPosition() != -1)
                                    onCalenderItemClickListener.onCalenderItemClickedListener(calenderModelArrayList.get(getAdapterPosition()).getDate());
                            } else {
                                Toast.makeText(context, "You can not select future date", Toast.LENGTH_SHORT).show();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }


                }
            });
        }
    }
}
