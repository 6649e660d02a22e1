/*
 * Shows one row per paper-year entry in a RecyclerView, as "Year <year>" and "<count> Sets", and
 * passes row taps with their position to an optional listener. The click handler is attached once,
 * in the holder's constructor, and reads getAdapterPosition when the tap happens. So it reports
 * the row's current position, not the position at bind time, and binding does not create new
 * listeners.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfpaperyear.ListPaperSetBySubject;
import com.velvitec.smartstudy.utility.Preference;

import java.util.List;

public class PaperSetYearAdapter extends RecyclerView.Adapter<PaperSetYearAdapter.DataObjectHolder> {

    private List<ListPaperSetBySubject> mDataArray;
    private Context context;
    private onPaperSetClick mItemClickListener;
    public Preference preference;

    public PaperSetYearAdapter(Context context, List<ListPaperSetBySubject> mDataArray, Preference preference) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.preference = preference;
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvYear, tvPaperSetCount;
        public View view;

        public DataObjectHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvYear = itemView.findViewById(R.id.tvPaperSetName);
            tvPaperSetCount = itemView.findViewById(R.id.tvPaperSetCount);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or has not been laid out yet. The listener receives
                        // that value as is.
                        mItemClickListener.onItemClickListener(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return mDataArray != null ? mDataArray.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, final int position) {
        ListPaperSetBySubject model = mDataArray.get(position);
        holder.tvYear.setText("Year "+model.getYear());
        // Example: a count of 5 becomes "5 Sets".
        holder.tvPaperSetCount.setText(model.getPaperSetCount()+" Sets");
    }

    public void setOnItemClickListener(PaperSetYearAdapter.onPaperSetClick mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public interface onPaperSetClick {
        void onItemClickListener(View view, int position);
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_paper_year_dropdown,
                parent, false);
        return new DataObjectHolder(view);
    }

}
