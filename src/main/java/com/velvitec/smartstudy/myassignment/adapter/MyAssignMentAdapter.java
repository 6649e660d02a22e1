/*
 * Binds assignment records to rows that show the subject, the creator's name and a status badge,
 * and forwards row taps to an optional listener along with the tapped position. Each holder
 * captures the badge's layout-defined background, text colours and text once, when it is created.
 * Every binding first restores those defaults and then lets the record's status code override
 * them. This restore step matters because holders are recycled: without it, a row reused from,
 * say, a Rejected item would keep that item's colours and label. Subject and name pass through
 * Utility.capitalLetterFirst before they are shown.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class MyAssignMentAdapter extends RecyclerView.Adapter<MyAssignMentAdapter.ViewHolder> {
    public Context context;
    public List<RfMyAssignMentList> rfMyAssignMentLists;
    /**
     * Set through setmItemClickListener. While it is null, row taps are ignored.
     */
    private OnSubjectClcick mItemClickListener;


    public MyAssignMentAdapter(Context context, List<RfMyAssignMentList> rfMyAssignMentLists) {
        this.context = context;
        this.rfMyAssignMentLists = rfMyAssignMentLists;
    }

    @Override
    public int getItemCount() {
        return rfMyAssignMentLists.size();
    }

    public void setmItemClickListener(OnSubjectClcick mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSubjecName.setText(Utility.capitalLetterFirst(rfMyAssignMentLists.get(position).getSubjectName()));
        holder.tvName.setText(Utility.capitalLetterFirst(rfMyAssignMentLists.get(position).getCreatedbyName()));
        holder.tvStatus.setVisibility(View.VISIBLE);
        // A fresh copy is built from the captured constant state on every binding and then
        // mutated. As a result, changes to this row's drawable stay on that copy and do not reach
        // drawable state shared with other rows.
        holder.ll_status.setBackground(holder.defaultStatusBg.newDrawable().mutate());
        holder.tvStatus.setTextColor(holder.defaultStatusColors);
        holder.tvStatus.setText(holder.defaultStatusText);
        // Status codes 1, 2, 3 and 4 leave the badge text and colours at the layout's defaults
        // restored above, and 9, 10 and 11 set only the text.
        switch (rfMyAssignMentLists.get(position).getStudentHomeworkStatus()){
            // Codes 5, 6, 7, 12, 13 and 14 each pass the same colour twice to Utility.setBgColor
            // for the badge and also set their own text colour and label. For example, code 7
            // produces the Pending badge and code 6 the Rejected one.
            case 7:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_FFE8E8),context.getResources().getColor(R.color.color_FFE8E8));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF2222));
                holder.tvStatus.setText("Pending");
                break;
            case 11:
                holder.tvStatus.setText("Duplicate");
                break;
            case 9:
                holder.tvStatus.setText("Completed");
                break;
            case 5:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_E3F3F9),context.getResources().getColor(R.color.color_E3F3F9));
                holder.tvStatus.setText("Approved");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_41ADD4));
                break;
            case 3:
                break;
            case 1:
                break;
            case 10:
                holder.tvStatus.setText("InProcess");
                break;
            case 6:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_FCE8ED),context.getResources().getColor(R.color.color_FCE8ED));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_E52254));
                holder.tvStatus.setText("Rejected");
                break;
            case 12:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_EDF2FC),context.getResources().getColor(R.color.color_EDF2FC));
                holder.tvStatus.setText("Received");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_5381E3));
                break;
            case 13:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_E5F9F2),context.getResources().getColor(R.color.color_E5F9F2));
                holder.tvStatus.setText("Submitted");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_02C386));
                break;
            case 2:
                break;
            case 4:
                break;
            case 14:
                Utility.setBgColor(holder.ll_status,context.getResources().getColor(R.color.color_E8F3FF),context.getResources().getColor(R.color.color_E8F3FF));
                holder.tvStatus.setText("Re-submitted");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_198EFF));
                break;
            // An unknown status hides the badge; it is made visible again at the start of each
            // binding.
            default:
                holder.tvStatus.setVisibility(View.GONE);
        }
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root element's layout_ attributes have nothing to be resolved
        // against. The RecyclerView's layout manager therefore supplies the row's layout
        // parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_assignment, null);
        return new ViewHolder(v);
    }

    /**
     * Holds the row's views, plus the badge defaults read from the freshly inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSubjecName, tvStatus, tvName;
        private LinearLayout ll_status;
        /**
         * Constant state of the badge background as inflated, kept so that each binding can
         * rebuild an untouched copy from it.
         */
        private Drawable.ConstantState defaultStatusBg;
        private ColorStateList defaultStatusColors;
        private CharSequence defaultStatusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSubjecName = itemView.findViewById(R.id.tvSubjecName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvName = itemView.findViewById(R.id.tvName);
            ll_status = itemView.findViewById(R.id.ll_status);
            // Read before any binding has changed the views, so these values are the layout
            // defaults that onBindViewHolder restores. The layout must give ll_status a
            // background; otherwise getBackground() returns null here.
            defaultStatusBg = ll_status.getBackground().getConstantState();
            defaultStatusColors = tvStatus.getTextColors();
            defaultStatusText = tvStatus.getText();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {

                        // The position is read at tap time rather than captured at bind time, so
                        // it reflects items inserted or removed since the row was last bound.
                        int currentPosition = MyAssignMentAdapter.ViewHolder.this.getAdapterPosition();
                        mItemClickListener.onItemSubjectClick(view, currentPosition);

                    }
                }
            });
        }
    }

    /**
     * Callback for row taps. It receives the tapped row view and that row's adapter position.
     */
    public interface OnSubjectClcick {
        void onItemSubjectClick(View view, int position);
    }

}
