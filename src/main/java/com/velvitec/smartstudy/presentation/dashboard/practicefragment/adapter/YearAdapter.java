/*
 * Shows each YearModel as a row of R.layout.row_paper_year, with its year and paper set name. The
 * list is kept by reference, so the caller and this adapter see the same items. A tap looks up the
 * item at the holder's current adapter position. It hands that item, with the adapter's context,
 * to the static PracticeFragment.openSolvedPaper, so no listener object has to be passed in.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.PracticeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.YearModel;
import com.velvitec.smartstudy.utility.Preference;

import java.util.List;

/**
 * Years of one solved-paper subject, in a horizontal list inside SolvedPaperAdapter's row. A tap
 * opens that year's paper through PracticeFragment.openSolvedPaper.
 */
public class YearAdapter extends RecyclerView.Adapter<YearAdapter.DataObjectHolder> {

    private Context context;
    private List<YearModel> mDataArray;
    public Preference preference;

    public YearAdapter(Context context, List<YearModel> mDataArray, Preference preference) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.preference = preference;
    }

    @Override
    public int getItemCount() {
        // A null list simply shows no years.
        return mDataArray != null ? mDataArray.size() : 0;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        YearModel yearModel = mDataArray.get(position);
        // Both labels are set on every bind because holders are recycled between years.
        holder.tvYear.setText(yearModel.getYear());
        holder.tvPaperSetCount.setText(yearModel.getPaperSetName());
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_paper_year, parent, false);
        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvYear, tvPaperSetCount;
        public View view;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvYear = view.findViewById(R.id.tvYear);
            tvPaperSetCount = view.findViewById(R.id.tvPaperSetCount);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION when the row has been removed, or the data
                    // changed and layout has not run yet. Indexing the list with it would throw,
                    // so such a tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    PracticeFragment.openSolvedPaper(context, mDataArray.get(getAdapterPosition()));
                }
            });
        }
    }
}
