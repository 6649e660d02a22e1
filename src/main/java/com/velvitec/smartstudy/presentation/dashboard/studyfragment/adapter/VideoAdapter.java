/*
 * Feeds a RecyclerView with at most six VideoList entries. Each entry becomes a row_video card
 * showing the capitalized subject name, a video count and a subject image fetched with Glide. The
 * list is held by reference, so each row shows what the list holds when it is bound. Row taps go
 * to one optional listener, which receives the tapped view and the holder's adapter position at
 * tap time.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.VideoList;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.DataObjectHolder>{

    private String LOG_TAG = "dVideoAdapter";
    /**
     * Held by reference, not copied; only positions 0 to 5 are ever bound, because getItemCount
     * caps the row count.
     */
    private List<VideoList> mDataArray;
    public Context context;
    /**
     * Stays null until setOnItemClickListener is called, and taps before that are dropped by the
     * null check in the holder.
     */
    private onRecyclerViewItemClickListener mItemClickListener;

    public interface onRecyclerViewItemClickListener {
        void onItemVideoClickListener(View view, int position);
    }

    public VideoAdapter(Context context, List<VideoList> mDataArray) {
        this.context = context;
        this.mDataArray = mDataArray;
    }

    // Shows at most six subjects.
    @Override
    public int getItemCount() {
        // For example, 10 entries give 6 rows, 4 entries give 4 rows and an empty list gives none.
        if(mDataArray.size()<6)
            return mDataArray.size();
        else
            return  6;

    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        final VideoList data = mDataArray.get(position);

        holder.tvSubName.setText(Utility.capitalize(data.getSubjectName()));

        // Only counts above one get the plural: 3 shows "3 videos", while both 1 and 0 take the
        // singular branch.
        if(data.getVideoCount()>1 ){
            holder.tvVidSize.setText(data.getVideoCount()+" videos");
        }else {
            holder.tvVidSize.setText(data.getVideoCount()+" video");
        }

        // The subject id appears twice in the URL, once as the folder and once in the file name.
        String  imageUrl =  "https://portal.learning.example"
                + Constant.UPLOAD+"Subject_Syllabus/"+data.getSubjectId()
                +"/Syllabus_SpecificImage_"+data.getSubjectId()+Constant.JPG;

        // One placeholder drawable covers both loading and a failed load. into() on a recycled
        // ImageView replaces Glide's earlier request for that view.
        DrawableTypeRequest<String> imageRequest = Glide.with(context).load(imageUrl);
        imageRequest.placeholder(R.drawable.ic_video_placeholder);
        imageRequest.error(R.drawable.ic_video_placeholder);
        imageRequest.into(holder.imgVideo);


    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);

        return new DataObjectHolder(view);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public TextView tvSubName;
        public TextView tvVidSize;
        public CardView cardView;
        public ImageView imgVideo;
        public View view;

        public DataObjectHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvVidSize = (TextView)  view.findViewById(R.id.tvVidSize);
            tvSubName = (TextView)  view.findViewById(R.id.tvSubName);
            cardView = (CardView)  view.findViewById(R.id.cardView);
            imgVideo = (ImageView)  view.findViewById(R.id.imgVideo);
            // The listener is set once per holder. getAdapterPosition is read at tap time, so it
            // follows rebinding, and it can be RecyclerView.NO_POSITION, which is passed on
            // unchecked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemVideoClickListener(view, getAdapterPosition());
                    }
                }
            });
        }

    }



}
