/*
 * Shows one row per series, each with its capitalized name, a "See All(n)" label and a horizontal
 * list of its videos. That list is drawn by a VideoSeriousAdapter made for the row at bind time. A
 * tap on a video is passed up, with both the video's index and the row's index, to the listener
 * set through setmItemMainSeriesListClickListener. Tapping the See All label opens
 * VideoSeeAllActivity with that series' video list, its name and the row position, and rows whose
 * series has no videos are hidden.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall.VideoSeeAllActivity;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideosListBySubject;
import com.velvitec.smartstudy.utility.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoSeriousMainAdapter extends RecyclerView.Adapter<VideoSeriousMainAdapter.DataObjectHolder> {

    private String LOG_TAG = "dRelatedVideoAdapter";
    public Context context;
    private List<ListVideosListBySubject> videoSeriesMainModels;
    /**
     * Points at the video list of the row bound most recently, and starts empty.
     */
    private List<ListVideoURLInfomember> videoSeriesList;
    /**
     * Replaced on every bind of a non-empty row, so after binding it holds the adapter of the last
     * row bound, not of any one row.
     */
    public VideoSeriousAdapter videoSeriousAdapter;
    private onRecyclerViewItemClickListener mItemMainSeriesListClickListener;
    private onRecyclerViewItemClickListener seeAllVideoClickListener;


    public interface onRecyclerViewItemClickListener {
        /**
         * position is the video's index inside its row, and main_position is the row's index in
         * the series list.
         */
        void onItemSerieVideoMainClickListener(View v, int position, int main_position);

        void onItemSeeAllVideoClickListener(View view, int position);
    }

    public VideoSeriousMainAdapter(Context context, List<ListVideosListBySubject> videoSeriesMainModels) {
        this.context = context;
        this.videoSeriesMainModels = videoSeriesMainModels;
        videoSeriesList = new ArrayList<>();
        videoSeriousAdapter = new VideoSeriousAdapter(context, videoSeriesList);

    }

    @Override
    public int getItemCount() {
        return videoSeriesMainModels.size();
    }


    public void setMseeAllVideoClickListener(onRecyclerViewItemClickListener mseeAllVideoClickListener) {
        this.seeAllVideoClickListener = mseeAllVideoClickListener;
    }


    public void setmItemMainSeriesListClickListener(onRecyclerViewItemClickListener itemMainSeriesListClickListener) {
        this.mItemMainSeriesListClickListener = itemMainSeriesListClickListener;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final ListVideosListBySubject videoSeriesModel = videoSeriesMainModels.get(position);
        // The count is set before the empty check, so a hidden row still carries "See All(0)", and
        // a series with 5 videos shows "See All(5)".
        holder.tx_relatedSeeAll.setText("See All(" + videoSeriesModel.getVideoSeriesModels().size() + ")");
        holder.tx_subjectName.setText(Utility.capitalize("" + videoSeriesModel.getVideoSeriesName()));
        if (videoSeriesModel.getVideoSeriesModels().size() > 0) {
            // a recycled row may have been hidden for an empty list before
            holder.ll_main.setVisibility(View.VISIBLE);
            holder.recycle_viewMain.setVisibility(View.VISIBLE);
            videoSeriesList = videoSeriesModel.getVideoSeriesModels();
            // A new inner adapter is made on each bind, so a recycled row never shows the videos
            // of the series it held before.
            videoSeriousAdapter = new VideoSeriousAdapter(context, videoSeriesList);
            holder.recycle_viewMain.setAdapter(videoSeriousAdapter);
        } else {
            holder.ll_main.setVisibility(View.GONE);// Hide for empty video list
            holder.recycle_viewMain.setVisibility(View.GONE);
            return;
        }

        // The listener goes to the adapter just created for this row. An empty series returns
        // before this point.
        videoSeriousAdapter.setmItemSeriesVideoClickListener((v, position1) -> {
            if (mItemMainSeriesListClickListener != null) {
                mItemMainSeriesListClickListener.onItemSerieVideoMainClickListener(v, position1, position);
            }
        });


    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(context);

        View mainGroup = mInflater.inflate(R.layout.row_related_video, parent, false);
        DataObjectHolder holder = new DataObjectHolder(mainGroup);
        return holder;

    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        public View view;
        private TextView tx_subjectName, tx_relatedSeeAll;
        private RecyclerView recycle_viewMain;
        private ImageView imgVideo;
        private LinearLayout ll_main;

        public DataObjectHolder(View itemView) {
            super(itemView);

            view = itemView;

            ll_main = (LinearLayout) itemView.findViewById(R.id.ll_main);//hide if list is empty
            recycle_viewMain = (RecyclerView) itemView.findViewById(R.id.recycle_viewMain);
            tx_subjectName = (TextView) itemView.findViewById(R.id.tx_relatedVideo);
            tx_relatedSeeAll = (TextView) itemView.findViewById(R.id.tx_relatedSeeAll);

            // Set once per holder because the layout manager stays with the inner RecyclerView
            // when the row is recycled. A fixed size lets changes to the inner list skip resizing
            // it.
            recycle_viewMain.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recycle_viewMain.setHasFixedSize(true);

            tx_relatedSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    Intent intent = new Intent(context, VideoSeeAllActivity.class);
                    // The cast needs the series' video list to be Serializable at run time, or it
                    // throws ClassCastException.
                    intent.putExtra("videolist", (Serializable) videoSeriesMainModels.get(getAdapterPosition()).getVideoSeriesModels());
                    intent.putExtra("title", videoSeriesMainModels.get(getAdapterPosition()).getVideoSeriesName());
                    intent.putExtra("positionMain", getAdapterPosition());
                    context.startActivity(intent);
                }
            });

        }

    }
}
