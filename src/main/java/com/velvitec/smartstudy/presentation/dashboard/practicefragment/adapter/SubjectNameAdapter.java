/*
 * Draws a row of subject filter buttons and keeps one selected, starting with position 0. Tapping
 * a different button stores its position in selectedPos and sets s to that subject's id, or to an
 * empty string for position 0. It then reports s to the listener and rebinds all rows, so only the
 * selected button shows the highlighted style. Binding also clears the model's selected flag on
 * every unselected row. Both s and selectedPos are public, so callers can read or change the
 * current filter.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.SyllabusList;
import com.velvitec.smartstudy.utility.AnalyticsUtil;

import java.util.List;

public class SubjectNameAdapter extends RecyclerView.Adapter<SubjectNameAdapter.DataObjectHolder> {

    private Context context;
    private onImportantItemClickListener mItemClickListener;
    private List<SyllabusList> mDataArray;
    /**
     * The current filter id, read by both click paths; it is empty when the first button is
     * selected.
     */
    public String s = "";
    /**
     * Position of the highlighted button. It starts at the first button, which stands for no
     * filter.
     */
    public int selectedPos = 0;

    public SubjectNameAdapter(Context context, List<SyllabusList> mDataArray, onImportantItemClickListener itemClickListener) {
        this.context = context;
        this.mItemClickListener = itemClickListener;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    public void setOnItemClickListener(onImportantItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {

        SyllabusList syllabusList = mDataArray.get(position);

        holder.btnSubject.setText(syllabusList.getSubjectName());

        // Only the selected position gets the highlighted style. The model's selected flag is
        // cleared for the other rows but is never read here.
        if (selectedPos == position) {
            holder.btnSubject.setBackgroundResource(R.drawable.imp_sub_selected_btn);
            holder.btnSubject.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.btnSubject.setBackgroundResource(R.drawable.imp_btn_subject_not_select);
            holder.btnSubject.setTextColor(Color.parseColor("#FF537991"));
            syllabusList.setSelected(false);
        }

        holder.btnSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An analytics event is sent on every tap, including a tap on the button that is
                // already selected.
                AnalyticsUtil.getInstance().trackEvent("Filter ", "Filter " + holder.btnSubject.getText().toString(), "");
                // Tapping the selected button again changes nothing and calls no listener. For
                // example, with selectedPos at 0, tapping position 2 sets s to that subject's id,
                // passes it to the listener and rebinds every row.
                if (position != selectedPos) {
                    selectedPos = position;
                    if (position == 0) {
                        s = "";
                    } else {
                        s = mDataArray.get(position).getSubjectID();
                    }
                    // Called without a null check; the constructor normally supplies the listener.
                    mItemClickListener.onImportantItemClickListener(s);
                    notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_imp_btn_subject, parent, false);
        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        private Button btnSubject;
        public View view;

        public DataObjectHolder(final View itemView) {
            super(itemView);
            view = itemView;

            btnSubject = view.findViewById(R.id.btnSubject);

            // A tap on the row outside the button sends the current value of s to the listener
            // again without changing the selection.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onImportantItemClickListener(s);
                    }
                }
            });
        }
    }

    public interface onImportantItemClickListener {
        void onImportantItemClickListener(String subjectId);
    }
}
