/*
 * Binds video models from other chapters to RecyclerView rows that show a thumbnail, a description
 * and a view count, and passes each row tap, with its position, to an optional listener. The
 * adapter reads the caller's list directly, so the caller's later changes appear after a notify
 * call.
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
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model.OtherChapVidModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class OtherChapVideoAdapter extends RecyclerView.Adapter<OtherChapVideoAdapter.DataObjectHolder> {

    private Context context;
    private onRecyclerViewItemClickListener mItemClickListener;
    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<OtherChapVidModel> mDataArray;
    private String LOG_TAG = "dRelatedVideoAdapter";

    public OtherChapVideoAdapter(Context context, List<OtherChapVidModel> dataArray) {
        this.context = context;
        this.mDataArray = dataArray;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_other_chapter_video, parent, false);
        return new DataObjectHolder(view);
    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Only the first six models are bound, because getItemCount never reports more.
        OtherChapVidModel model = mDataArray.get(position);
        holder.tvDesc.setText(model.getVideoDesc());
        holder.tvViews.setText(model.getViews());
        // Each bind starts a new Glide request that replaces the previous one on the same
        // ImageView, so a recycled row does not keep another item's thumbnail.
        Glide.with(context)                 // Context
                .load(model.getImgVideo())            // Image URL
                .into(holder.imgVideo);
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
            // The holder's listener reads the position on each tap, so it stays correct after the
            // row is recycled.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // Forwards NO_POSITION (-1) unchanged if the row is tapped while its
                        // removal is still pending.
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
