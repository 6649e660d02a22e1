/*
 * Lists video subjects in a RecyclerView, one row per entry of the given list. Each row shows a
 * subject image, the capitalised subject name and a video count. Each bind builds the image
 * address from the subject id and loads it with Picasso. Tapping the row's subject layout reports
 * a position to the listener set through setRecycleItemClickListener. The handler reads that field
 * at tap time, so a listener set after binding still receives taps, and with no listener set taps
 * do nothing.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfstudy.VideoList;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SeeAllVideoSubjectAdapter extends RecyclerView.Adapter<SeeAllVideoSubjectAdapter.DataObjectHolder> {
    public static LayoutInflater inflater;
    private recycleItemClick recycleItemClickListener;
    private List<VideoList> videoModels;
    private Context context;

    public SeeAllVideoSubjectAdapter(Context context, List<VideoList> videoModels) {
        this.context = context;
        this.videoModels = videoModels;
    }

    @Override
    public int getItemCount() {
        return videoModels.size();
    }

    public void setRecycleItemClickListener(recycleItemClick recycleItemClickListener) {
        this.recycleItemClickListener = recycleItemClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder dataObjectHolder, int position) {

        VideoList video = videoModels.get(position);

        // The subject id fills both the folder and the file name, placed between Constant.UPLOAD
        // and Constant.JPG. Unlike the other adapters here, no placeholder or error drawable is
        // given to the request.
        String path = "https://media.example" + Constant.UPLOAD + "Subject_Syllabus/" + video.getSubjectId() + "/Syllabus_SpecificImage_" + video.getSubjectId() +  Constant.JPG;

        RequestCreator imageRequest = Picasso.get().load(path);

        imageRequest.into(dataObjectHolder.imgVideo);

        dataObjectHolder.tvSubName.setText(Utility.capitalize(video.getSubjectName()));

        // The singular word is used only for exactly one. For example, 1 gives "1 video", while 0
        // or 5 give "0 videos" and "5 videos".
        if (video.getVideoCount() == 1) {
            dataObjectHolder.tvVidSize.setText(String.valueOf(video.getVideoCount() + " video"));
        } else {
            dataObjectHolder.tvVidSize.setText(String.valueOf(video.getVideoCount() + " videos"));
        }


        // A new listener is set on every bind and captures this bind's position parameter. A tap
        // therefore reports the position the row had when it was last bound, not a position looked
        // up at tap time.
        dataObjectHolder.ll_subjectVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleItemClickListener != null) {
                    recycleItemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_video_new, viewGroup, false);
        return new DataObjectHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so repeated binds of a recycled row do not search
     * the layout again.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public View view;
        private ImageView imgVideo;
        private TextView tvVidSize, tvSubName;
        private LinearLayout ll_subjectVideoLayout;

        public DataObjectHolder(View itemView) {
            super(itemView);

            view = itemView;
            tvVidSize = view.findViewById(R.id.tvVidSize);
            tvSubName = view.findViewById(R.id.tvSubName);
            imgVideo = view.findViewById(R.id.imgVideo);
            ll_subjectVideoLayout = view.findViewById(R.id.ll_subjectVideoLayout);

        }
    }

    /**
     * Receives the tapped subject layout view and the captured row position.
     */
    public interface recycleItemClick {
        void onItemClickListener(View view, int position);
    }
}
