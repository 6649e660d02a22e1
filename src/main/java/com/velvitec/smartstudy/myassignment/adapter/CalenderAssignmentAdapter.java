/*
 * Shows one row per assignment with its subject name and a status line whose colours and text
 * depend on the numeric homework status. Each holder captures the row's default background,
 * subject text colours and status text from the freshly inflated layout. Each binding first
 * restores those defaults and then applies the status-specific look, so a recycled row does not
 * carry the colours of the item it showed before. Row clicks go to an optional listener with the
 * adapter position.
 */
package com.velvitec.smartstudy.myassignment.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class CalenderAssignmentAdapter extends RecyclerView.Adapter<CalenderAssignmentAdapter.ViewHolder> {
    public Context context;
    public List<RfMyAssignMentList> rfMyAssignmentLists;
    private OnSubjectClcick mItemClickListener;

    public CalenderAssignmentAdapter(Context context, List<RfMyAssignMentList> rfMyAssignmentLists) {
        this.context = context;
        this.rfMyAssignmentLists = rfMyAssignmentLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view; the RecyclerView attaches the returned row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_calender_assignment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.classSubjectTxt.setText(Utility.capitalLetterFirst(rfMyAssignmentLists.get(position).getSubjectName()));

        // The default background is copied again for each binding, so the view gets its own
        // instance and the stored default is left as captured. Without this, a holder last bound
        // to status 6 would keep its red background and subject colour when rebound to status 2.
        holder.frameLinLay.setBackground(copyOf(holder.defaultBg));
        holder.classSubjectTxt.setTextColor(holder.defaultSubjectColors);
        holder.assignmentStatusTxt.setText(holder.defaultStatusText);
        holder.assignmentStatusTxt.setVisibility(View.VISIBLE);
        // Statuses 1 to 4 and 9 to 11 change no colours, so they keep the layout's default colours
        // restored above. An unboxed null status would throw here.
        switch (rfMyAssignmentLists.get(position).getStudentHomeworkStatus()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            // Statuses 5, 6, 7, 12, 13 and 14 each replace the background via Utility.setBgColor
            // with a pair of colours, set the subject colour to the second colour of that pair and
            // show a fixed status label.
            case 5:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_ECF6FA), context.getResources().getColor(R.color.color_41ADD4));
                holder.assignmentStatusTxt.setText("Assignment Approved");
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_41ADD4));
                break;
            case 6:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_FCE8ED), context.getResources().getColor(R.color.color_E52254));
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_E52254));
                holder.assignmentStatusTxt.setText("Assignment Rejected");
                break;
            case 7:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_FFF4F4), context.getResources().getColor(R.color.color_FF2222));
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_FF2222));
                holder.assignmentStatusTxt.setText("Assignment Pending");
                break;
            case 9:
                holder.assignmentStatusTxt.setText("Completed");
                break;
            case 10:
                holder.assignmentStatusTxt.setText("InProcess");
                break;
            case 11:
                holder.assignmentStatusTxt.setText("Duplicate");
                break;
            case 12:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_EDF2FC), context.getResources().getColor(R.color.color_5381E3));
                holder.assignmentStatusTxt.setText("Assignment Received");
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_5381E3));
                break;
            case 13:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_F2FCF9), context.getResources().getColor(R.color.color_02C386));
                holder.assignmentStatusTxt.setText("Assignment Submitted");
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_02C386));
                break;
            case 14:
                Utility.setBgColor(holder.frameLinLay, context.getResources().getColor(R.color.color_F3F9FF), context.getResources().getColor(R.color.color_198EFF));
                holder.assignmentStatusTxt.setText("Assignment Re-submitted");
                holder.classSubjectTxt.setTextColor(context.getResources().getColor(R.color.color_198EFF));
                break;
            // Status 8, and any value below 1 or above 14, lands here.
            default:
                // Hidden for unknown statuses; it is made visible again at the start of each
                // binding.
                holder.assignmentStatusTxt.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Returns an independent copy built from the drawable's constant state and mutated, so later
     * changes to the copy do not reach other drawables sharing that state. A null drawable, or one
     * without a constant state, is returned as is and stays shared.
     */
    private static Drawable copyOf(Drawable d) {
        if (d == null || d.getConstantState() == null) {
            return d;
        }
        return d.getConstantState().newDrawable().mutate();
    }

    public void setmItemClickListener(OnSubjectClcick mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    @Override
    public int getItemCount() {
        return rfMyAssignmentLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(view) has set itemView, so these lookups find the
         * inflated row's views. The three defaults are read here, before any binding, from the
         * layout as inflated.
         */
        private TextView assignmentStatusTxt = (TextView) itemView.findViewById(R.id.assignmentStatusTxt);
        private TextView classSubjectTxt = (TextView) itemView.findViewById(R.id.classSubjectTxt);
        private RelativeLayout frameLinLay = itemView.findViewById(R.id.frameLinLay);
        private final Drawable defaultBg = copyOf(frameLinLay.getBackground());
        private final ColorStateList defaultSubjectColors = classSubjectTxt.getTextColors();
        private final CharSequence defaultStatusText = assignmentStatusTxt.getText();
        public ViewHolder(@NonNull View view) {
            super(view);
            itemView.setOnClickListener(view1 -> onItemClicked(view1));
        }
        private void onItemClicked(View view) {
            if (mItemClickListener != null) {
                // The position is passed as getAdapterPosition returns it, which is -1 when the
                // row is no longer tied to an item.
                mItemClickListener.onItemSubjectClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Callback for row clicks, receiving the clicked view and its adapter position.
     */
    public interface OnSubjectClcick {
        void onItemSubjectClick(View view, int position);
    }

}
