/*
 * Lists ExamAnalysis items in a RecyclerView, at most six of them. Each row shows the subject name
 * capitalized and an analysis image loaded through Picasso. A tap on a row is passed, with its
 * adapter position, to an optional listener that can be registered after construction.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfpractice.ExamAnalysis;
import com.velvitec.smartstudy.utility.Utility;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AnalysisAdapter extends RecyclerView.Adapter<AnalysisAdapter.DataObjectHolder> {

    private Context context;
    private List<ExamAnalysis> mDataArray;
    private onRecyclerSolutionClickListener mItemClickListener;

    public AnalysisAdapter(Context context, List<ExamAnalysis> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        // Caps the list at six rows: a list of 10 shows 6, a list of 4 shows 4. Entries after the
        // sixth are never bound.
        if (mDataArray.size() < 6) {
            return mDataArray.size();
        } else {
            return 6;
        }
    }

    /**
     * Holders read this field at click time, so a listener set later also applies to rows already
     * on screen.
     */
    public void setOnItemExamAnalysisClickListener(onRecyclerSolutionClickListener myClickListener) {
        this.mItemClickListener = myClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {/* Here set the data to the views */
        final ExamAnalysis insDataObject = mDataArray.get(position);
        holder.tvSubName.setText(Utility.capitalize(insDataObject.getSubName()));
        // The same placeholder drawable is shown while the image loads and again if loading fails.
        RequestCreator requestCreator = Picasso.get().load(insDataObject.getImgAnalysis());
        requestCreator.placeholder(R.drawable.ic_video_placeholder);
        requestCreator.error(R.drawable.ic_video_placeholder);
        requestCreator.into(holder.imgAnalysis);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_analysis, parent, false); /*Inflate the Layout xml for listed rows*/
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);/*Applied the layout to the view holder*/
        return dataObjectHolder;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvSubName;
        private ImageView imgAnalysis;
        public View view;

        public DataObjectHolder(View view) {
            super(view);
            this.view = view;
            tvSubName = view.findViewById(R.id.tvSubName);
            imgAnalysis = view.findViewById(R.id.imgAnalysis);
            view.setOnClickListener(new View.OnClickListener() {// Code used to handle the view clicks.
                @Override
                public void onClick(View view) {
                    // With no listener registered, taps are ignored.
                    if (mItemClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // holder is detached during a layout pass, and that value is passed on
                        // unchanged.
                        mItemClickListener.onItemExamAnalysisClickListener(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onRecyclerSolutionClickListener {
        void onItemExamAnalysisClickListener(View view, int position);
    }

}
