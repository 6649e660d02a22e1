/*
 * Binds important-question models to RecyclerView rows that show the question, the subject name
 * and a view count, and passes each row tap, with its position, to an optional listener. Rows hold
 * text only, with no image load, and the caller's list is used directly rather than copied.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model.ImportantQModel;

import java.util.List;

public class ImportantQAdapter extends RecyclerView.Adapter<ImportantQAdapter.DataObjectHolder> {

    private Context context;
    private onImportantItemClickListener mItemClickListener;
    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<ImportantQModel> mDataArray;
    private String LOG_TAG = "dImportantQAdapter";

    public ImportantQAdapter(Context context, List<ImportantQModel> dataArray) {
        this.context = context;
        this.mDataArray = dataArray;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView itself adds the row while it still picks up the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_video_imp_ques, parent, false);
        return new DataObjectHolder(view);
    }

    public void setOnItemClickListener(onImportantItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Only positions below the capped count arrive here, so models past the sixth are never
        // bound.
        ImportantQModel model = mDataArray.get(position);
        holder.tvQuestion.setText(model.getQuestion());
        holder.tvSubName.setText(model.getSubName());
        holder.tvViews.setText(model.getViews());
    }



    @Override
    public int getItemCount() {
        // At most six rows; a shorter list shows only its own items.
        return Math.min(6, mDataArray.size());
    }



    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private TextView tvSubName;
        private TextView tvQuestion;
        private TextView tvViews;

        public DataObjectHolder(View view) {
            super(view);
            this.view = view;
            tvSubName = view.findViewById(R.id.tvSubName);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            tvViews = view.findViewById(R.id.tvViews);
            // A single listener per holder, created with it; the tapped position is looked up when
            // the tap happens, not when the row is bound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // The position may be NO_POSITION (-1) during a pending removal, and it is
                        // forwarded unchanged.
                        mItemClickListener.onImportantItemClickListener(view, getAdapterPosition());
                    }
                }
            });

        }
    }


    public interface onImportantItemClickListener {
        void onImportantItemClickListener(View view, int position);
    }
}
