/*
 * Supplies grid cells for a list of VideoSeriesModel entries, each showing a subject image, the
 * subject name and a video count. Cell taps are forwarded with their position to a listener set
 * through setOnItemClickListener. getView reuses a passed-in view when there is one and otherwise
 * inflates row_video.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.model.VideoSeriesModel;
import com.velvitec.smartstudy.utility.Constant;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class VideoAllAdapter extends BaseAdapter {
    private List<VideoSeriesModel> dataModel;
    private Context context;
    /**
     * Null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private VideoAllAdapter.onGridViewClick mCallItemClickListener;

    public VideoAllAdapter(Context context, List<VideoSeriesModel> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor. The adapter keeps that reference
        // rather than a copy, so changes show after notifyDataSetChanged.
        return dataModel.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TextView tvSubName, tvVidSize;
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when no recycled view is passed in, but the child views are still looked
        // up on every call.
        if (view == null) {
            view = mInflater.inflate(R.layout.row_video, null);
        }
        tvVidSize = view.findViewById(R.id.tvVidSize);
        tvSubName = view.findViewById(R.id.tvSubName);

        ImageView imgVideo = view.findViewById(R.id.imgVideo);
        VideoSeriesModel model = dataModel.get(position);
        // The image path is built from Constant.UPLOAD, a fixed folder and the subject id used
        // twice, ending with Constant.JPG. An empty id skips the request, and a null id would
        // throw at length().
        if (model.getSubjectId().length() > 0) {
            DrawableTypeRequest<String> imge_load = Glide.with(context).load("https://media.example" + Constant.UPLOAD + "Subject_Syllabus/" + model.getSubjectId() + "/Syllabus_SpecificImage_" + model.getSubjectId() + Constant.JPG);
            imge_load.placeholder(R.drawable.ic_workflow_dummy);
            imge_load.into(imgVideo);
        }
        tvSubName.setText(model.getSubjectName());
        // String.valueOf stops setText from treating the int as a resource id.
        tvVidSize.setText(String.valueOf(model.getVideoCount()));

        // A new listener is set on every bind, so the captured position matches the row this view
        // now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallItemClickListener != null) {
                    mCallItemClickListener.onItemGridClickListener(v, position);
                }
            }
        });

        return view;
    }

    public void setOnItemClickListener(VideoAllAdapter.onGridViewClick callItemClickListener) {
        mCallItemClickListener = callItemClickListener;
    }

    public interface onGridViewClick {
        void onItemGridClickListener(View v, int position);
    }
}
