/*
 * Shows at most the first three sample-paper entries as rows, each with a title-cased subject name
 * and a paper count whose label is singular or plural. A tap on a row goes to the listener set
 * through setOnItemClickListener, along with the row position and the type string given to the
 * constructor. That string lets the caller tell which list the tap came from. Rows are inflated
 * from the shared chapter-row layout.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfpractice.SamplePaper;
import com.velvitec.smartstudy.utility.Utility;

import java.util.List;

public class SamplePaperAdapter extends RecyclerView.Adapter<SamplePaperAdapter.DataObjectHolder> {

    private Context context;
    private List<SamplePaper> mDataArray;
    /**
     * Passed back unchanged with every click and not read anywhere else in the adapter.
     */
    private String type;
    private onRecyclerViewItemClickListener mItemClickListener;

    public SamplePaperAdapter(Context context, List<SamplePaper> mDataArray, String type) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        // Caps the visible rows at three: a list of 5 shows 3, a list of 2 shows 2, and a null
        // list shows none. So onBindViewHolder is never asked for a position past the third.
        if (mDataArray == null) {
            return 0;
        } else if (mDataArray.size() >= 3) {
            return 3;
        } else {
            return mDataArray.size();
        }
    }


    public void setOnItemClickListener(onRecyclerViewItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        SamplePaper samplePaper = mDataArray.get(position);

        holder.tvChapName.setText(Utility.toTitleCase(samplePaper.getSubjectName()));

        // Counts of 0 and 1 both take the singular label, so 0 gives "0 Paper" and 4 gives "4
        // Papers".
        if (samplePaper.getSamplePaperCount() <= 1) {
            holder.tvNumActivity.setText(samplePaper.getSamplePaperCount() + " Paper");
        } else {
            holder.tvNumActivity.setText(samplePaper.getSamplePaperCount() + " Papers");
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_ind_topic_chap, parent, false);
        return new DataObjectHolder(view);
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        private TextView tvChapName, tvNumActivity;
        public View view;

        public DataObjectHolder(final View itemView) {
            super(itemView);
            view = itemView;

            tvChapName = view.findViewById(R.id.tvChapName);
            tvNumActivity = view.findViewById(R.id.tvNumActivity);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition is read at tap time rather than captured at bind
                        // time, so the reported position follows later changes to the adapter. The
                        // listener is optional, and a tap does nothing when none is set.
                        mItemClickListener.onItemSolutionClickListener(v, getAdapterPosition(), type);
                    }
                }
            });
        }
    }

    public interface onRecyclerViewItemClickListener {
        void onItemSolutionClickListener(View v, int position, String type);
    }
}
