/*
 * Fills a grid with one tile per video from the given list. Each tile shows a capitalized title, a
 * view-count label and a thumbnail loaded with Glide. The thumbnail source depends on the video
 * URL: Google Drive links load a portal-hosted thumbnail image, and other links load a thumbnail
 * derived from the video URL. A tap on a tile is passed with its position to the listener given
 * through setOnGridViewClick, if one is set.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.utility.Utility;

import com.bumptech.glide.Glide;

import java.util.List;

public class SeeAllVideoGridAdapter extends BaseAdapter {

    /**
     * Holds the item last bound by getView. It is overwritten on every call, so it only reflects
     * the tile built most recently.
     */
    public ListVideoURLInfomember VideoSeriesModel;
    public List<ListVideoURLInfomember> VideoSeriesModels;
    public Context context;
    private onGridViewClick onGridViewClick;

    /**
     * Callback for tile taps, where position is the index into the list passed to the constructor.
     */
    public interface onGridViewClick {

        void onItemSeeAllClickListener(View v, int position);
    }

    public void setOnGridViewClick(com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter.SeeAllVideoGridAdapter.onGridViewClick onGridViewClick) {
        this.onGridViewClick = onGridViewClick;
    }

    /**
     * Static, so every instance shares it, and each constructor call replaces it with an inflater
     * from that call's context.
     */
    private static LayoutInflater inflater = null;

    public SeeAllVideoGridAdapter(Context context, List<ListVideoURLInfomember> videoSeriesModels) {
        this.context = context;
        VideoSeriesModels = videoSeriesModels;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return VideoSeriesModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the list entry, so callers must index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {

        public TextView titleVideo, tvViews;
        public ImageView imgVideothumb;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.row_trending_videos, null);
        VideoSeriesModel = VideoSeriesModels.get(position);
        holder.titleVideo = (TextView) rowView.findViewById(R.id.tvDesc);
        holder.tvViews = (TextView) rowView.findViewById(R.id.tvViews);
        holder.imgVideothumb = (ImageView) rowView.findViewById(R.id.imgVideo);
        // Only counts above 1 get the plural label, so a count of 1 gives "1 view" and 0 gives "0
        // view", with the number formatted by Utility.convertIntToview. A non-null YouTube view
        // count is required because intValue is called on it.
        if (VideoSeriesModel.getYoutubeViewCount().intValue() > 1) {
            holder.tvViews.setText(Utility.convertIntToview(VideoSeriesModel.getYoutubeViewCount().intValue()) + " views");
        } else {
            holder.tvViews.setText(Utility.convertIntToview(VideoSeriesModel.getYoutubeViewCount().intValue()) + " view");
        }
        holder.titleVideo.setText(Utility.capitalize(VideoSeriesModel.getVideoTitle()));
        // With a null or empty path, the thumbnail view is left as the layout inflated it.
        if (VideoSeriesModel.getVideoURLPath() != null && VideoSeriesModel.getVideoURLPath().length() > 0) {
            // Drive links load the portal host prefix joined with the item's thumbnail image path.
            // Any other non-empty link goes to YubtubeHelper to get a thumbnail URL.
            if (VideoSeriesModel.getVideoURLPath().startsWith("https://drive.google.com/")) {
                Glide.with(context).load("https://portal.studyapp.example" + VideoSeriesModel.getThumbnailImage())
                        .into(holder.imgVideothumb);
            } else {
                Glide.with(context).load(YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(VideoSeriesModel.getVideoURLPath()))
                        .into(holder.imgVideothumb);
            }
        }

        // The listener is read at tap time, so a listener set after the tile was built still
        // receives the tap.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGridViewClick != null) {
                    onGridViewClick.onItemSeeAllClickListener(v, position);
                }
            }
        });

        return rowView;
    }

}
