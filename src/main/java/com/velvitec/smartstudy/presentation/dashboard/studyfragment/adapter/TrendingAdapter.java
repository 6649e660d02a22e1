/*
 * Lists trending videos in a RecyclerView, one row per item of the given list, with no cap on the
 * count. Each row shows the description, a view count followed by "k Views", and a thumbnail that
 * Glide loads from the item's image address. Row taps are wired once per holder in its
 * constructor. They report the holder's current adapter position to the listener set with
 * setOnItemClickListener, if one is set at tap time.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.model.TrendingModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.DataObjectHolder> {
    private String LOG_TAG = "dTrendingAdapter";
    public Context context;
    private List<TrendingModel> mDataArray;
    private onRecyclerViewTrending mItemClickListener;

    public TrendingAdapter(Context context, List<TrendingModel> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    public void setOnItemClickListener(onRecyclerViewTrending myClickListener) {
        mItemClickListener = myClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder dataObjectHolder, int pos) {

        TrendingModel object = mDataArray.get(pos);
        dataObjectHolder.tvDesc.setText(object.getVideoDesc());

        // The suffix is appended to the stored value without any scaling, so a value of 12 reads
        // "12k Views" and a value of 1500 reads "1500k Views".
        dataObjectHolder.tvViews.setText(object.getViews() + "k Views");

        // Glide.with(context) ties the load to that context's lifecycle. The placeholder shows
        // while the thumbnail loads, so a recycled row does not briefly show the previous video's
        // image.
        DrawableTypeRequest<String> imageManager = Glide.with(context).load(object.getImgVideo());
        imageManager.placeholder(R.drawable.ic_workflow_dummy);
        imageManager.into(dataObjectHolder.imgVideo);
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_trending_videos, viewGroup, false);
        return new DataObjectHolder(view);
    }


    /**
     * Receives the tapped row view and its adapter position at tap time.
     */
    public interface onRecyclerViewTrending {
        void onItemClickListener(View view, int position);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private ImageView imgVideo;
        private TextView tvDesc, tvViews;

        public DataObjectHolder(View itemView) {
            super(itemView);

            view = itemView;
            imgVideo = view.findViewById(R.id.imgVideo);
            tvDesc = view.findViewById(R.id.tvDesc);
            tvViews = view.findViewById(R.id.tvViews);


            // Because this listener is attached once per holder, getAdapterPosition is read when
            // the tap happens. It can be NO_POSITION while the row is being removed, and the value
            // reaches the listener as it is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickListener(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
