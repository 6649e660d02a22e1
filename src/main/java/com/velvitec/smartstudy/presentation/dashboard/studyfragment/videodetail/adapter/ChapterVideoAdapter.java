/*
 * Binds a list of chapter video models to RecyclerView rows that show a thumbnail, a description
 * and a view count, and passes each row tap, with its position, to an optional listener. The list
 * is kept by reference, not copied, so changes the caller makes appear once the adapter is
 * notified.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model.ChapterVideoModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChapterVideoAdapter extends RecyclerView.Adapter<ChapterVideoAdapter.DataObjectHolder> {

    public Context context;
    private onRecyclerViewItemClickListener mItemClickListener;
    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<ChapterVideoModel> mDataArray;
    private String LOG_TAG = "dRelatedVideoAdapter";

    public ChapterVideoAdapter(Context context, List<ChapterVideoModel> dataArray) {
        this.context = context;
        this.mDataArray = dataArray;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.row_chapter_video, parent, false);
        return new DataObjectHolder(view);
    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Positions stay below getItemCount, so only the first six models are ever read.
        ChapterVideoModel model = mDataArray.get(position);

        holder.tvDesc.setText(model.getVideoDesc());
        holder.tvViews.setText(model.getViews());
        // Glide loads the image asynchronously and replaces any earlier request on a recycled
        // holder's ImageView, so an old thumbnail is not left on a reused row.
        Glide.with(context)                 // Context
                .load(model.getImgVideo())            // Image URL
                .into(holder.imgVideo);               // ImageView holder

    }

    @Override
    public int getItemCount() {
        // At most six rows; a shorter list shows only its own items.
        return Math.min(6, mDataArray.size());
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private ImageView imgVideo;
        private TextView tvDesc;
        private TextView tvViews;

        public DataObjectHolder(View view) {
            super(view);
            this.view = view;
            imgVideo = view.findViewById(R.id.imgVideo);
            tvDesc = view.findViewById(R.id.tvDesc);
            tvViews = view.findViewById(R.id.tvViews);
            // Set once per holder; the position is read at tap time, so a recycled row reports the
            // item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // getAdapterPosition returns NO_POSITION (-1) if the row was removed and
                        // layout has not yet run; the listener receives that value unchanged.
                        mItemClickListener.onItemSolutionClickListener(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onRecyclerViewItemClickListener {
        void onItemSolutionClickListener(View view, int position);
    }
}
